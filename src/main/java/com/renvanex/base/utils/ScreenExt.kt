/*
 * Reads screen and status bar sizes from the context's resources. Width and size come from display
 * metrics, while the status bar height comes from a framework dimension looked up by name.
 */
package com.renvanex.base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.Size

/**
 * The status bar height in pixels, from the system dimension `status_bar_height`; 0 when the
 * system has none.
 */
@SuppressLint("InternalInsetResource", "DiscouragedApi")
fun getStatusBarHeight(context: Context): Int {
    val resources = context.resources
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier gives 0 for an unknown name, and reading id 0 would throw, so the check
    // returns 0 before any lookup.
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

/**
 * Extension form of [getStatusBarHeight].
 */
@JvmName("statusBarHeight")
fun Context.getStatusBarHeight(): Int = getStatusBarHeight(this)

/**
 * The screen (display) width in pixels.
 */
fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

/**
 * The screen (display) size in pixels.
 */
fun Context.getScreenSize(): Size =
    resources.displayMetrics.let { Size(it.widthPixels, it.heightPixels) }
