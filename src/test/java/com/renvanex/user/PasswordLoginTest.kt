/*
 * Reaches the password login screen the way a user would, from the password button on the SMS
 * login screen. It then checks when the login button is enabled, that a wrong password is refused,
 * and that the right one logs in. No login happens in setup here, so isLogin starts false and only
 * the final login may flip it.
 */
package com.renvanex.user

import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.main.MainActivity
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.startBackend
import com.renvanex.user.login.password.PhonePasswordLoginActivity
import com.renvanex.user.login.sms.PhoneSmsLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class PasswordLoginTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `a phone and its password over six characters log the user in, a wrong password is refused`() {
        ARouter.getInstance().build("/login/phone").navigation()
        val phoneLogin = follow(nextStartedIntent()) as PhoneSmsLoginActivity
        phoneLogin.viewDataBinding.passwordLoginButton.performClick()
        val screen = follow(nextStartedIntent()) as PhonePasswordLoginActivity

        with(screen.viewDataBinding) {
            // The password is typed before the phone, so the first check shows that the phone
            // alone still gates the button.
            inputPasswordView.setText("1234567")
            assertFalse(loginButton.isEnabled) // no phone yet
            inputView.setText("13800000001")
            assertTrue(loginButton.isEnabled)
            // Six characters disable the button while seven enabled it, so the rule is strictly
            // more than six.
            inputPasswordView.setText("123456")
            assertFalse(loginButton.isEnabled) // six characters are not enough

            inputPasswordView.setText("1234567")
            loginButton.performClick()
            // A refusal is visible only as the latest toast. After it, the provider must still
            // report no login.
            eventually { ShadowToast.getTextOfLatestToast()?.takeIf { it == "密码错误" } }
            assertFalse(provider.isLogin())

            inputPasswordView.setText("reader2024")
            loginButton.performClick()
        }
        // The successful login starts MainActivity straight away.
        assertEquals(MainActivity::class.java.name, nextStartedIntent().component?.className)
        assertTrue(provider.isLogin())
        // ucode 1 shows that this phone and password belong to the seeded user 1.
        assertEquals(1, provider.getLoginUserInfo()?.ucode)
    }
}
