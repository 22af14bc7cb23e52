/*
 * Supplies the Glide requests that Matisse's ImageEngine calls to draw thumbnails and previews,
 * plus two extra circle-crop loaders for a Uri or a path string. Thumbnails, GIF ones included,
 * are decoded as still bitmaps and center-cropped into a resize-by-resize square, with the given
 * placeholder. Full images load at high priority and are fit-centered within resizeX by resizeY,
 * with GIFs kept animated.
 */
package com.renvanex.common.view.selector

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.zhihu.matisse.engine.ImageEngine

/**
 * Matisse 图片加载框架管理 - Glide版本
 */
class GlideLoadEngine : ImageEngine {

    override fun loadThumbnail(context: Context, resize: Int, placeholder: Drawable, imageView: ImageView, uri: Uri) {
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView)
    }

    /**
     * asBitmap makes a GIF thumbnail show a single still frame instead of animating.
     */
    override fun loadGifThumbnail(context: Context, resize: Int, placeholder: Drawable, imageView: ImageView, uri: Uri) {
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(
                        RequestOptions()
                                .override(resize, resize)
                                .placeholder(placeholder)
                                .centerCrop()
                )
                .into(imageView)
    }

    /**
     * fitCenter scales the whole image to fit inside the override size without cropping.
     */
    override fun loadImage(context: Context, resizeX: Int, resizeY: Int, imageView: ImageView, uri: Uri) {
        Glide.with(context)
                .load(uri)
                .apply(
                        RequestOptions()
                                .override(resizeX, resizeY)
                                .priority(Priority.HIGH)
                                .fitCenter()
                )
                .into(imageView)
    }

    /**
     * Glide加载圆形图片
     */
    fun loadCircleImage(context: Context, resizeX: Int, resizeY: Int, imageView: ImageView, uri: Uri, @DrawableRes placeholder: Int = -1) {
        // bitmapTransform(CircleCrop()) crops the decoded image to a circle. HIGH priority asks
        // Glide to start this load ahead of normal-priority ones.
        Glide.with(context)
                .load(uri)
                .placeholder(placeholder)
                .apply(
                        RequestOptions.bitmapTransform(CircleCrop())
                                .override(resizeX, resizeY)
                                .priority(Priority.HIGH)
                )
                .into(imageView)
    }

    /**
     * Same circle-cropped, high-priority request as the Uri overload, but it loads from a path
     * string.
     */
    fun loadCircleImage(context: Context, resizeX: Int, resizeY: Int, imageView: ImageView, path: String, @DrawableRes placeholder: Int = -1) {
        Glide.with(context)
                .load(path)
                .apply(
                        RequestOptions.bitmapTransform(CircleCrop())
                                .override(resizeX, resizeY)
                                .priority(Priority.HIGH)
                )
                .placeholder(placeholder)
                .into(imageView)
    }

    /**
     * asGif keeps the animation, unlike the bitmap thumbnails above.
     */
    override fun loadGifImage(context: Context, resizeX: Int, resizeY: Int, imageView: ImageView, uri: Uri) {
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(
                        RequestOptions()
                                .override(resizeX, resizeY)
                                .priority(Priority.HIGH)
                                .fitCenter()
                )
                .into(imageView)
    }

    /**
     * Returning true tells Matisse this engine can show animated GIFs, which loadGifImage
     * provides.
     */
    override fun supportAnimatedGif(): Boolean {
        return true
    }
}
