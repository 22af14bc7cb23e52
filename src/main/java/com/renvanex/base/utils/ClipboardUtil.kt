/*
 * Copies plain text to the system clipboard through the application instance, then shows a
 * confirmation toast. The text can be given directly or as a string resource.
 */
package com.renvanex.base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.renvanex.base.application.BaseApplication

object ClipboardUtil {
    fun copy(strId: Int) {
        copy(BaseApplication.instance.getText(strId).toString())
    }

    fun copy(content: String) {
        val clipboardManager =
            BaseApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The null label leaves the clip without a description.
        val clipData = ClipData.newPlainText(null, content)
            clipboardManager.setPrimaryClip(clipData)
        ToastUtil.show(
            "复制成功"
        )
    }
}
