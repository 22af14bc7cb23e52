/*
 * Shrinks the source into a pooled bitmap, runs PASSES rounds of a horizontal and then a vertical
 * box blur over its pixel array, and writes the result back. equals, hashCode and the disk cache
 * key all depend on radius, so Glide treats two instances with the same radius as one
 * transformation.
 */
package com.renvanex.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide 高斯模糊 (approximated by three box-blur passes, in plain Kotlin).
 *
 * The bitmap is first scaled down by [SAMPLING] and blurred there with radius / SAMPLING, so a
 * radius counts in pixels of the original bitmap; the smaller result is scaled back up by the
 * ImageView.
 */
class BlurTransformation(context: Context, private val radius: Float) : BitmapTransformation() {

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // Example: a 1000x600 source with SAMPLING 4 gives 250x150; a 1x3 source is clamped to
        // 1x1.
        val width = (toTransform.width / SAMPLING).coerceAtLeast(1)
        val height = (toTransform.height / SAMPLING).coerceAtLeast(1)
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The scale factors use the integer-divided size, so the source exactly fills the smaller
        // bitmap.
        canvas.scale(width.toFloat() / toTransform.width, height.toFloat() / toTransform.height)
        canvas.drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        // Detaches the pooled bitmap from the canvas before its pixels are read and rewritten.
        canvas.setBitmap(null)

        // Example: radius 25 gives 6. Any radius below 4 truncates to 0, and the shrunken bitmap
        // is returned unblurred.
        val blurRadius = (radius / SAMPLING).toInt()
        if (blurRadius < 1) return bitmap
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val buffer = IntArray(pixels.size)
        // Each round blurs rows from pixels into buffer and then columns back into pixels, so
        // pixels holds the result after every round.
        repeat(PASSES) {
            boxBlur(pixels, buffer, width, height, blurRadius, horizontal = true)
            boxBlur(buffer, pixels, width, height, blurRadius, horizontal = false)
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /**
     * One box-blur pass along rows (or columns) from [src] into [dst], a running sum over
     * 2 * radius + 1 pixels per channel with the edge pixels repeated.
     */
    private fun boxBlur(
        src: IntArray, dst: IntArray, width: Int, height: Int, radius: Int, horizontal: Boolean
    ) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        // Example: radius 6 averages 13 pixels for each output pixel.
        val window = radius * 2 + 1
        for (line in 0 until lines) {
            val base = if (horizontal) line * width else line
            val step = if (horizontal) 1 else width
            var a = 0
            var r = 0
            var g = 0
            var b = 0
            // Seeds the sum for position 0. Indices below 0 clamp to the first pixel, so that edge
            // pixel is counted several times.
            for (i in -radius..radius) {
                val pixel = src[base + i.coerceIn(0, length - 1) * step]
                // ushr keeps alpha non-negative, where shr on the sign bit would give a negative
                // value.
                a += pixel ushr 24
                r += (pixel shr 16) and 0xff
                g += (pixel shr 8) and 0xff
                b += pixel and 0xff
            }
            for (i in 0 until length) {
                // Integer division truncates each channel's average, and every sum stays within
                // 255 times the window.
                dst[base + i * step] =
                    ((a / window) shl 24) or ((r / window) shl 16) or ((g / window) shl 8) or (b / window)
                // Slides the window by one step: it drops the pixel at i - radius and adds the one
                // at i + radius + 1, each clamped to the line.
                val outPixel = src[base + (i - radius).coerceIn(0, length - 1) * step]
                val inPixel = src[base + (i + radius + 1).coerceIn(0, length - 1) * step]
                a += (inPixel ushr 24) - (outPixel ushr 24)
                r += ((inPixel shr 16) and 0xff) - ((outPixel shr 16) and 0xff)
                g += ((inPixel shr 8) and 0xff) - ((outPixel shr 8) and 0xff)
                b += (inPixel and 0xff) - (outPixel and 0xff)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // SAMPLING is part of the key, so changing it cannot reuse bitmaps cached under the old
        // value.
        messageDigest.update("$ID$radius$SAMPLING".toByteArray(Charsets.UTF_8))
    }

    override fun equals(other: Any?): Boolean {
        return other is BlurTransformation && other.radius == radius
    }

    override fun hashCode(): Int {
        // Multiplying by 1000 keeps three decimals, so nearby radii usually hash apart, and equal
        // radii always hash the same, as equals requires.
        return ID.hashCode() + (radius * 1000).toInt()
    }

    companion object {
        private const val ID = "com.renvanex.common.utils.BlurTransformation"
        private const val SAMPLING = 4
        private const val PASSES = 3
    }
}
