/*
 * Binds each image URL string into the item layout's liveOutlineImage with Glide, using the
 * adapter's context; a holder without a binding throws at the !! assertion.
 */
package com.renvanex.live.room.detail

import com.renvanex.live.databinding.LiveItemImageViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class DetailImageListAdapter(layoutResId: Int) :
    BaseQuickAdapter<String, BaseDataBindingHolder<LiveItemImageViewBinding>>(
        layoutResId
    ) {
    override fun convert(holder: BaseDataBindingHolder<LiveItemImageViewBinding>, item: String) {
        // Loads each image at the source's full size and caches both the source and the
        // transformed data on disk. It prefers RGB_565 decoding, which uses two bytes per pixel
        // and drops alpha.
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL) //设置缓存
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .format(DecodeFormat.PREFER_RGB_565)
        Glide.with(context)
            .setDefaultRequestOptions(options)
            .load(item)
            .into(holder.dataBinding!!.liveOutlineImage)
    }
}
