/*
 * Top-level helpers that save and read the logged-in user through the disk cache under the single
 * key "login_user", and that show an SMS captcha dialog whose confirmed input is passed to a
 * callback.
 */
package com.renvanex.user.utils

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.renvanex.base.utils.ClickUtil
import com.renvanex.network.cache.LocaleDiskCache
import com.renvanex.router.bean.UserInfo
import com.renvanex.user.login.sms.SmsCaptchaDialog

fun getLastSavedUser(): UserInfo? {
    return LocaleDiskCache.getInstance().load("login_user", UserInfo::class.java)
}

/**
 * Property form of getLastSavedUser; JvmName makes the Java getter lastSavedUser(), and each read
 * loads from the cache again.
 */
val lastSavedUser: UserInfo?
    @JvmName("lastSavedUser") get() = getLastSavedUser()

fun saveUser(userInfo: UserInfo) {
    LocaleDiskCache.getInstance().save("login_user", userInfo)
}

fun getSmsCaptcha(activity: AppCompatActivity, phone: String, func: (String) -> Unit) {
    val dialog = SmsCaptchaDialog(activity, phone)
    dialog.builder = SmsCaptchaDialog.Builder().setMessage("请输入验证码").setOkText("确认")
        .setOnClickListener(object : SmsCaptchaDialog.OnDialogClickListener {
            override fun onLeftClick() {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }

            // Ignores rapid repeat taps and empty input; otherwise func receives the typed text
            // before the dialog is dismissed, so func runs while the dialog is still showing.
            override fun onRightClick() {
                if (ClickUtil.isDoubleClick) {
                    return;
                }
                if (TextUtils.isEmpty(dialog.etGraphic.text.toString())) {
                    return;
                }

                func(dialog.etGraphic.text.toString())
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        })
    dialog.show()
}
