/*
 * Data binding adapters that let layout XML drive Glide image loading, image resources or bitmaps,
 * and fake-bold text on views. loadImage builds a list of Glide bitmap transformations in a fixed
 * order: first a scale step picked from the view's scale type, then a circle or rounded corners,
 * then a blur. It sends them as one request sized to the view's measured size. When preview is on,
 * it also sets a click listener that finds the hosting AppCompatActivity and opens a single-image
 * preview. The other adapters pass their value straight to the view.
 */
package com.renvanex.common.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter

import com.renvanex.base.utils.StringUtil
import com.renvanex.common.utils.BlurTransformation
import com.renvanex.thirdlibrary.ngv.ImageViewer
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * <pre>
 *     desc   : 使databinding支持以下自定义属性
 * </pre>
 */
object BindingAdapters {

    /**
     * 图片加载
     * imageUrl     网络图片地址
     * isCircle     是否变为圆形
     * isBlur       是否需要模糊效果
     * previewEnable    是否开启预览
     * placeHolderDrawable  图片占位Drawable
     * imageRoundCorner 图片圆角等
     */
    @BindingAdapter(
        value = [
            "imageUrl",
            "isCircle",
            "isBlur",
            "imageRoundCorner",
            "previewEnable",
            "placeHolder"
        ],
        requireAll = false
    )
    @JvmStatic
    fun loadImage(
        imageView: ImageView,
        imageUrl: String?,
        isCircle: Boolean = false,
        isBlur: Boolean = false,
        imageRoundCorner: Float = -1f,
        previewEnable: Boolean = false,
        placeHolderDrawable: Drawable? = null,
    ) {
        // Returns without touching the view when StringUtil.isNull reports the URL as missing and
        // no placeholder is given, so whatever the view already shows stays.
        if (StringUtil.isNull(imageUrl) && placeHolderDrawable == null) {
            return
        }
        // MultiTransformation runs these in list order, so the bitmap is scaled first, then
        // shaped, and the blur is applied to the shaped result.
        val transformationList: MutableList<Transformation<Bitmap>> = ArrayList()

        // Only CENTER_INSIDE and FIT_CENTER get a matching transformation; every other scale type,
        // such as FIT_XY or MATRIX, is cropped with CenterCrop.
        when (imageView.scaleType) {
            ImageView.ScaleType.CENTER_INSIDE -> transformationList.add(CenterInside())
            ImageView.ScaleType.FIT_CENTER -> transformationList.add(FitCenter())
            else -> transformationList.add(CenterCrop())
        }
        // A circle takes precedence over rounding, and the default of -1 means no rounding; a
        // radius of 8.6 is truncated to 8 pixels.
        if (isCircle) transformationList.add(CircleCrop())
        else if (imageRoundCorner > 0) transformationList.add(RoundedCorners(imageRoundCorner.toInt()))
        // The blur always receives 50f, whatever the image size.
        if (isBlur) transformationList.add(
            BlurTransformation(
                imageView.context,
                25f * 2
            )
        )

        // Glide.with(imageView) ties the request to the lifecycle of the view's host.
        val builder = Glide.with(imageView)
            .load(imageUrl)

        // The scale step is always added, so the list is never empty here and these options always
        // apply; the size comes from the view's measured size at bind time.
        if (transformationList.isNotEmpty()) builder.apply(
            RequestOptions.bitmapTransform(MultiTransformation(transformationList))
                .override(imageView.measuredWidth, imageView.measuredHeight)
                .priority(Priority.HIGH)
        )

        placeHolderDrawable?.apply { builder.placeholder(this) }
        builder.into(imageView)

        // Any click listener set earlier on this view is replaced by the preview listener.
        if (previewEnable) {
            if (!imageView.isClickable) imageView.isClickable = true
            imageView.setOnClickListener {
                // Only the context itself or one level of either ContextThemeWrapper's base
                // context is checked; an activity wrapped more deeply gives null, and no preview
                // opens.
                val activity: AppCompatActivity? = when (it.context) {
                    is AppCompatActivity -> it.context as AppCompatActivity
                    is ContextThemeWrapper -> (it.context as ContextThemeWrapper).baseContext as? AppCompatActivity
                    is android.view.ContextThemeWrapper -> (it.context as android.view.ContextThemeWrapper).baseContext as? AppCompatActivity
                    else -> null
                }
                // A view bound with only a placeholder has no URL, so its click does nothing.
                activity?.let { imageViewer ->
                    imageUrl?.let { url -> ImageViewer.singlePreview(imageViewer, imageView, url) }
                }
            }
        }
    }

    /**
     * imageView 加载图片
     */
    @BindingAdapter(value = ["android:src"])
    @JvmStatic
    fun setSrc(view: AppCompatImageView, resId: Int) {
        // Data binding picks this overload when android:src is bound to an Int resource id.
        view.setImageResource(resId)
    }

    /**
     * imageView 加载图片
     */
    @BindingAdapter(value = ["android:src"])
    @JvmStatic
    fun setSrc(view: AppCompatImageView, bitmap: Bitmap?) {
        // Picked when android:src is bound to a Bitmap; a null bitmap clears the image.
        view.setImageBitmap(bitmap)
    }

    /**
     *  BindingAdapters.setTextBold(textView,true)
     *  在xml中使用textMediumBold="@{true}"
     */
    @BindingAdapter("textMediumBold")
    @JvmStatic
    fun setTextBold(view: TextView, textMediumBold: Boolean = false) {
        // Sets the paint's fake-bold flag, which thickens the current typeface's strokes instead
        // of switching to a bold font; false turns it off.
        view.paint.isFakeBoldText = textMediumBold
    }

}
