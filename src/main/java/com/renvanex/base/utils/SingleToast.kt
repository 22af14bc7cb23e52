/*
 * Shows one toast at a time by cancelling the previous toast before creating and showing the next
 * one.
 */
package com.renvanex.base.utils

import android.content.Context
import android.widget.Toast

/**
 * 同时只展示一个toast
 */

object SingleToast {
    var toastMessage: Toast? = null
    fun toast(context: Context, msg: String) {
        toastMessage?.cancel()
        toastMessage = ToastUtil.createToast(context, msg)
        toastMessage?.show()
    }
}
