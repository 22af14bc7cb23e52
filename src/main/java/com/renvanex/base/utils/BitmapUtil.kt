package com.renvanex.base.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF

/**
 * Rounds corners by drawing a mask first and then drawing the source through it.
 */
object BitmapUtil {

    /**
     * A copy of [bitmap] with its corners rounded to [roundPx] pixels (transparent outside).
     */
    @JvmStatic
    fun getRoundedCornerBitmap(bitmap: Bitmap, roundPx: Float): Bitmap {
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        // Clears the new bitmap to fully transparent so the corners outside the mask stay empty.
        canvas.drawARGB(0, 0, 0, 0)
        canvas.drawRoundRect(RectF(rect), roundPx, roundPx, paint)
        // SRC_IN keeps the source only where the rounded rect already drew and takes that rect's
        // alpha, which keeps the anti-aliased edge.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)
        return output
    }
}
