/*
 * Shows a white text banner across the top of the activity currently on top, and lets it be
 * dismissed later. showPopup waits half a second on the UI thread before calling show, which
 * builds the window and stores it in popupWindow for closePopup to dismiss.
 */
package com.renvanex.common.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils

object PopupManager {

    /**
     * Holds only the most recently created window, so closePopup acts on that one.
     */
    private var popupWindow: PopupWindow? = null

    fun showPopup(message: String) {
        ThreadUtils.runOnUiThreadDelayed(Runnable {
            show(message)
        }, 500)
    }

    fun show(message: String) {
        val currentActivity = ActivityUtils.getTopActivity()
        // Returns without showing anything when there is no top activity or it is no longer alive,
        // since the popup is anchored to that activity's decor view.
        if (currentActivity == null || !ActivityUtils.isActivityAlive(currentActivity)) {
            return
        }

        val view: View = TextView(currentActivity).apply {
            text = message
            setPadding(50, 50, 50, 50) // 设置内边距
            setBackgroundColor(Color.WHITE) // 设置背景颜色为白色
            setTextColor(Color.BLACK) // 设置文字颜色为黑色
        }

        popupWindow = PopupWindow(
            view, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        ).apply {
            setBackgroundDrawable(ColorDrawable(Color.WHITE)) // 设置背景为白色
        }

        val decorView = currentActivity.window.decorView
        popupWindow?.showAtLocation(
            decorView, Gravity.TOP, 0,
            0
        )
    }


    fun closePopup() {
        popupWindow?.dismiss()
    }
}
