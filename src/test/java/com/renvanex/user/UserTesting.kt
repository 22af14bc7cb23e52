/*
 * Shared setup for the user tests. It gives the device an identity and storage grant, reaches the
 * user provider through its ARouter route, answers the SMS captcha dialog, and opens a session
 * straight through LoginRepository rather than through the screens. prepareDevice runs before
 * anything reads the device id. answerCaptcha must be called only after a code request has opened
 * the captcha dialog.
 */
package com.renvanex.user

import android.Manifest
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.router.providers.LoginType
import com.renvanex.testing.eventually
import com.renvanex.user.login.LoginRepository
import com.renvanex.user.login.sms.SmsCaptchaDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/** The device as a phone has it: an android_id (DeviceUtil) and the storage grant /login/guide asks for. */
fun prepareDevice() {
    val app = RuntimeEnvironment.getApplication()
    Settings.System.putString(app.contentResolver, "android_id", "0123456789abcdef0123456789abcdef")
    shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
}

val provider: UserProvider
    get() = ARouter.getInstance().build("/provider/user").navigation() as UserProvider

/** Types the captcha the open dialog shows, once its picture has come, and confirms it. */
fun answerCaptcha(server: StandInServer) {
    val dialog = eventually { ShadowDialog.getLatestDialog() as? SmsCaptchaDialog }
    eventually { dialog.findViewById<ImageView>(R.id.iv_graphic).drawable }
    val text = server.lastCaptchaText()
    Thread.sleep(500) // ClickUtil takes taps within 500 ms of the last one for double taps
    dialog.etGraphic.setText(text)
    dialog.findViewById<View>(R.id.btn_right).performClick()
}

/** A session opened as the app's login screens open one, for jobs that start logged in. */
fun loggedIn(type: LoginType, phone: String? = null, smsCode: String? = null, openId: String? = null) {
    // first() takes the first value the login flow emits. data!! throws if that answer carries no
    // user, which fails the test's setup before the provider is touched.
    val user = runBlocking { LoginRepository().login(type, phone, smsCode = smsCode, openId = openId).first() }.data!!
    provider.setLoginType(type)
    provider.setLoginUserInfo(user)
}

fun loggedInBySms(server: StandInServer, phone: String) =
    loggedIn(LoginType.SMS, phone, smsCode = server.store().issueSmsCode(phone))
