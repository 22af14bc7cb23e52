/*
 * Opens the settings screen for user 1. It checks what the account area shows before verification
 * and binding, that the copy button puts the user code on the clipboard, and that each row starts
 * its own screen. The push switch opens the system's app details settings rather than an app
 * screen. The password screen is reached through its route, since no row opens it.
 */
package com.renvanex.user

import android.content.ClipboardManager
import android.content.Context
import android.provider.Settings
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.shownTexts
import com.renvanex.user.login.reset.ChangePhoneNumberActivity
import com.renvanex.user.login.reset.SettingPasswordActivity
import com.renvanex.user.setting.SettingActivity
import com.renvanex.user.setting.about.AboutActivity
import com.renvanex.user.setting.account.AccountAuthActivity
import com.renvanex.user.setting.feedback.FeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest : LoggedInJobTest() {

    @Test
    fun `the settings show my account and each row opens its screen`() {
        val screen = openSettings().get() as SettingActivity
        with(screen.viewDataBinding) {
            // The verify row is waited for first, and the other texts are read once it shows 去认证.
            eventually { verifyView.shownTexts().takeIf { "去认证" in it } }
            assertTrue(root.shownTexts().containsAll(listOf("ID：1", "13800000001")))
            assertTrue(bindWechatView.shownTexts().contains("去绑定"))

            screen.findViewById<View>(R.id.copy_user_code_button).performClick()
            val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The copied text is the user code 1, the same as the ID shown in the account area.
            assertEquals("1", clipboard.primaryClip?.getItemAt(0)?.text?.toString())

            // Each pair is a row and the activity class that its tap must start. The rows are
            // tapped in turn, and each tap's started intent is checked before the next tap.
            for ((row, next) in listOf(
                verifyView to AccountAuthActivity::class.java,
                bindPhoneView to ChangePhoneNumberActivity::class.java,
                screen.findViewById<View>(R.id.about_view) to AboutActivity::class.java,
                screen.findViewById<View>(R.id.feedback_view) to FeedbackActivity::class.java,
            )) {
                row.performClick()
                assertEquals(next.name, nextStartedIntent().component?.className)
            }
            pushSwitchView.performClick()
            // Only the action is checked, because this intent targets a system screen rather than
            // an app class.
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStartedIntent().action)
        }

        // the password screen nothing opens has its route
        ARouter.getInstance().build("/user/setting_password").navigation()
        // The screen opened by route shows 确定, which shows that it was inflated.
        assertTrue((follow(nextStartedIntent()) as SettingPasswordActivity).viewDataBinding.root.shownTexts().contains("确定"))
    }
}
