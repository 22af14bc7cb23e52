/*
 * Registers itself as a layout listener from construction on. It keeps its state in
 * isSoftKeyboardOpened and lastSoftKeyboardHeightInPx, and a listener added later hears only
 * future changes.
 */
package com.renvanex.base.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches whether the soft keyboard covers the window of [activityRootView]: on each layout the
 * visible frame is compared with the root view's height, and a gap above a threshold (150dp) counts
 * as an open keyboard of that height. Listeners hear each change once.
 */
class SoftKeyboardStateWatcher(
    private val activityRootView: View,
    context: Context?
) : ViewTreeObserver.OnGlobalLayoutListener {

    interface SoftKeyboardStateListener {
        fun onSoftKeyboardOpened(keyboardHeightInPx: Int)
        fun onSoftKeyboardClosed()
    }

    private val listeners = mutableListOf<SoftKeyboardStateListener>()

    /**
     * 150dp converted to pixels; for example, density 3 gives 450px. The passed context is used
     * when present, and the view's own context otherwise.
     */
    private val threshold: Int =
        ((context ?: activityRootView.context).resources.displayMetrics.density * 150).toInt()

    var isSoftKeyboardOpened: Boolean = false
        private set

    var lastSoftKeyboardHeightInPx: Int = 0
        private set

    init {
        activityRootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val visible = Rect()
        activityRootView.getWindowVisibleDisplayFrame(visible)
        // Root height minus visible frame height. Example: root 2400 and visible 0..1500 give 900,
        // which is above a 450 threshold, so the keyboard counts as open with height 900.
        val heightDiff = activityRootView.rootView.height - (visible.bottom - visible.top)
        if (!isSoftKeyboardOpened && heightDiff > threshold) {
            isSoftKeyboardOpened = true
            lastSoftKeyboardHeightInPx = heightDiff
            // Iterates over a copy so a listener can add or remove listeners during its callback.
            listeners.toList().forEach { it.onSoftKeyboardOpened(heightDiff) }
        } else if (isSoftKeyboardOpened && heightDiff < threshold) {
            // Reached only when the gap drops below the threshold. A gap exactly equal to it
            // changes neither state, and lastSoftKeyboardHeightInPx keeps the last open height
            // after closing.
            isSoftKeyboardOpened = false
            listeners.toList().forEach { it.onSoftKeyboardClosed() }
        }
    }

    fun addSoftKeyboardStateListener(listener: SoftKeyboardStateListener) {
        listeners.add(listener)
    }

    fun removeSoftKeyboardStateListener(listener: SoftKeyboardStateListener) {
        listeners.remove(listener)
    }
}
