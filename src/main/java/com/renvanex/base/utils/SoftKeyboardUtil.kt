package com.renvanex.base.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides and shows the soft keyboard through the activity's InputMethodManager; both calls do
 * nothing when that service is unavailable.
 */
object SoftKeyboardUtil {

    /**
     * Hides the soft keyboard of [activity]'s focused window; nothing happens for a null activity.
     */
    @JvmStatic
    fun hide(activity: Activity?) {
        activity ?: return
        // Falls back to the decor view when nothing has focus, because a window token from the
        // same window is all the hide call needs.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Focuses [view] and shows the soft keyboard for it.
     */
    @JvmStatic
    fun show(activity: Activity, view: View) {
        // The view must be focusable in touch mode before requestFocus can succeed and the
        // keyboard can attach to it.
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
