/*
 * Holds one resize workaround that installs a global layout listener on the content view's first
 * child. The listener keeps rewriting that child's height for as long as the view tree lives.
 */
package com.renvanex.base.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.Window
import android.widget.FrameLayout

/**
 * Workarounds for platform bugs.
 */
object AndroidBug {

    /**
     * Android issue 5497: in a full-screen (or translucent status bar) window, adjustResize does
     * not shrink the content when the soft keyboard opens. This resizes the content view's child
     * to the visible part of the window on every layout, and gives it back its full height when
     * the keyboard closes.
     */
    @JvmStatic
    fun fixAndroidBug5497(window: Window, activity: Activity) {
        val content = window.decorView.findViewById<FrameLayout>(android.R.id.content) ?: return
        val child: View = content.getChildAt(0) ?: return
        val params = child.layoutParams as? FrameLayout.LayoutParams ?: return
        // Captured once, before any resize, so the keyboard-closed branch can restore the height
        // the layout declared.
        val originalHeight = params.height
        // Starts at 0 so the first pass with a nonzero visible bottom always applies a height;
        // later passes do nothing unless that bottom moves.
        var usableHeightPrevious = 0
        child.viewTreeObserver.addOnGlobalLayoutListener {
            if (activity.isFinishing) return@addOnGlobalLayoutListener
            val r = Rect()
            child.getWindowVisibleDisplayFrame(r)
            val usableHeightNow = r.bottom
            if (usableHeightNow != usableHeightPrevious) {
                val usableHeightSansKeyboard = child.rootView.height
                val heightDifference = usableHeightSansKeyboard - usableHeightNow
                // Example: root 2000px and visible bottom 1200px give a difference of 800, which
                // is above 500, so the height becomes 1200. A bottom of 1950 gives 50, which is
                // below 500, so the original height returns.
                params.height = if (heightDifference > usableHeightSansKeyboard / 4) {
                    // The keyboard is probably open: fit the content above it.
                    usableHeightSansKeyboard - heightDifference
                } else {
                    originalHeight
                }
                child.requestLayout()
                usableHeightPrevious = usableHeightNow
            }
        }
    }
}
