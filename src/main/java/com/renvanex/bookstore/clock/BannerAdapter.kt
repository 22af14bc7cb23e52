/*
 * Shows each banner page by loading its string, such as an image URL, with Glide into the page
 * layout's image view. Every view type uses the same layout, and a null holder binds nothing.
 */
package com.renvanex.bookstore.clock

import android.widget.ImageView
import com.renvanex.bookstore.R
import com.bumptech.glide.Glide
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerAdapter : BaseBannerAdapter<String>() {
    override fun bindData(holder: BaseViewHolder<String>?, data: String?, position: Int, pageSize: Int) {
        holder?.let {
            Glide.with(it.itemView)
                .load(data)
                .into(it.itemView.findViewById<ImageView>(R.id.image_view))
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.live_home_banner_view
    }
}
