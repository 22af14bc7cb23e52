/*
 * Every show ends in runOnMain on BaseApplication.instance, so callers need no context. The
 * resource-id form resolves the string first and then takes the text path.
 */
package com.renvanex.base.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import com.renvanex.base.application.BaseApplication

/**
 * Toasts on the application context; callable from any thread (a call off the main thread is
 * posted to it). Null or empty text shows nothing.
 */
object ToastUtil {

    /**
     * Built on first use and then reused for every post from a background thread.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmOverloads
    fun show(text: String?, duration: Int = Toast.LENGTH_SHORT) {
        if (text.isNullOrEmpty()) return
        runOnMain { createToast(BaseApplication.instance, text, duration).show() }
    }

    @JvmOverloads
    fun show(@StringRes id: Int, duration: Int = Toast.LENGTH_SHORT) {
        show(BaseApplication.instance.getString(id), duration)
    }

    @JvmOverloads
    fun createToast(context: Context, msg: String?, duration: Int = Toast.LENGTH_SHORT): Toast =
        Toast.makeText(context.applicationContext ?: context, msg, duration)

    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }
}
