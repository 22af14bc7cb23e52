/*
 * A banner adapter that uses Glide to load each string into the image_view of the common banner
 * item layout.
 */
package com.renvanex.common.view

import android.widget.ImageView

import com.renvanex.common.R
import com.bumptech.glide.Glide
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ImageAdapter : BaseBannerAdapter<String>() {

    override fun bindData(
            holder: BaseViewHolder<String>?,
            data: String?,
            position: Int,
            pageSize: Int
    ) {
        if (holder != null) {
            Glide.with(holder.itemView)
                    .load(data).into(holder.itemView.findViewById<ImageView>(R.id.image_view))
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.common_item_banner_image
    }

    /**
     * Replaces the whole list, and a null list just empties it. Every page is then rebound.
     */
    fun refreshData(list: List<String>?) {
        mList.clear()
        if (list != null) {
            mList.addAll(list)
        }
        notifyDataSetChanged()
    }

}
