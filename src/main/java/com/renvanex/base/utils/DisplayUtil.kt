/*
 * Converts between dp and pixels using the display density and reads dimension resources. It also
 * hit-tests screen coordinates against a view's on-screen bounds and copies a view's drawing cache
 * into a bitmap, optionally with rounded corners.
 */
package com.renvanex.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View

object DisplayUtil {
    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp(dip)
     */
    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive values to the nearest integer. For example,
        // 31 px at density 2.0 gives 15.5 + 0.5 = 16.
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 dp(dip) 的单位 转成为 px(像素)
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 获取dimension文件中定义的尺寸
     *
     * @param context
     * @param id      dimension资源id
     * @return 实际像素值
     */
    fun getDimen(context: Context, id: Int): Int {
        return context.resources.getDimension(id).toInt()
    }

    /**
     * 用户触控点是否在某一个view上
     *
     * @param view
     * @param ev
     * @return true 在控件范围内;    false 在控件外
     */
    fun isTouchInView(view: View, ev: MotionEvent): Boolean {
        return isTouchInView(view, ev.rawX, ev.rawY)
    }

    fun isTouchInView(view: View, x: Float, y: Float): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        // Edges are inclusive, so a touch exactly on the right or bottom edge counts as inside.
        return y >= top && y <= bottom && x >= left && x <= right
    }

    /**
     * 某个view生成一个bitmap,有些背景图需要处理圆角效果
     */
    fun createBitmap(view: View, roundPx: Float = 0f): Bitmap? {
        // The cache is turned on just long enough to copy it and then turned off.
        view.isDrawingCacheEnabled = true
        var bitmap: Bitmap? =
            view.drawingCache?.let { Bitmap.createBitmap(it) }
        view.isDrawingCacheEnabled = false
        // A missing or empty bitmap returns null. Rounding applies only when the radius is
        // positive.
        if (bitmap == null || bitmap.byteCount <= 0) {
            bitmap = null
        } else if (roundPx > 0) {
            bitmap = BitmapUtil.getRoundedCornerBitmap(bitmap, roundPx)
        }
        return bitmap
    }
}
