/*
 * Binds each home banner page by loading its cover image into the page's image view with Glide
 * and, on tap, opening the banner's link through DynamicLink.
 */
package com.renvanex.live.home

import android.widget.ImageView
import com.renvanex.live.R
import com.renvanex.live.bean.Banner
import com.renvanex.router.link.DynamicLink
import com.bumptech.glide.Glide
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * @description: The adapter of the home banner.
 */
class BannerAdapter : BaseBannerAdapter<Banner>() {

    /**
     * Every page, whatever its view type, inflates the same banner layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.live_home_banner_view
    }

    override fun bindData(
        holder: BaseViewHolder<Banner>?,
        data: Banner?,
        position: Int,
        pageSize: Int
    ) {
        holder?.apply {
            itemView.setOnClickListener {
                // A null banner or a null or empty link makes the tap do nothing, which is what
                // keeps the !! below from throwing.
                if (data?.url_link.isNullOrEmpty()){
                    return@setOnClickListener
                }
                DynamicLink(data?.url_link!!).action()
            }
            Glide.with(itemView)
                .load(data?.cover_img)
                .into(itemView.findViewById<ImageView>(R.id.image_view))
        }
    }
}
