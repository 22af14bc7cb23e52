package com.renvanex.user

import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.user.login.password.PhonePasswordLoginActivity
import com.renvanex.user.login.sms.PhoneSmsLoginActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PasswordLoginTest {

    @Test
    fun `the password screen enables its login button for a phone and a password over six characters`() {
        ARouter.getInstance().build("/login/phone").navigation()
        val phoneLogin = follow(nextStartedIntent()) as PhoneSmsLoginActivity
        phoneLogin.viewDataBinding.passwordLoginButton.performClick()
        val screen = follow(nextStartedIntent()) as PhonePasswordLoginActivity

        with(screen.viewDataBinding) {
            inputPasswordView.setText("1234567")
            assertFalse(loginButton.isEnabled) // no phone yet
            inputView.setText("13800000001")
            assertTrue(loginButton.isEnabled)
            inputPasswordView.setText("123456")
            assertFalse(loginButton.isEnabled) // six characters are not enough
        }
    }
}
