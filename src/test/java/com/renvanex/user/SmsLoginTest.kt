/*
 * Drives an SMS login end to end through the real screens, against a backend that start opens
 * fresh before each test and stop shuts down after it. The guide screen leads to the phone screen.
 * Its code request raises the captcha dialog, and once that is answered the code screen takes the
 * SMS code the server issued for the phone. The test then checks the route to the main screen, the
 * session the user provider holds (user 1, SMS type), and that all three login screens finish.
 */
package com.renvanex.user

import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.main.MainActivity
import com.renvanex.router.providers.LoginType
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.startBackend
import com.renvanex.user.login.guide.LoginGuideActivity
import com.renvanex.user.login.sms.PhoneSmsLoginActivity
import com.renvanex.user.login.sms.VerifyCodeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SmsLoginTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `guide, phone, captcha and SMS code log a known user in and open the main screen`() {
        val phone = "13800000001"
        ARouter.getInstance().build("/login/guide").navigation()
        val guide = follow(nextStartedIntent()) as LoginGuideActivity
        guide.viewDataBinding.agreementButton.isChecked = true
        guide.viewDataBinding.phoneLoginButton.performClick()

        val phoneLogin = follow(nextStartedIntent()) as PhoneSmsLoginActivity
        with(phoneLogin.viewDataBinding) {
            inputView.setText(phone)
            agreementButton.isChecked = true
            requestCodeButton.performClick()
        }
        answerCaptcha(server)

        val verify = follow(nextStartedIntent()) as VerifyCodeActivity
        assertEquals(phone, verify.phoneNumber)
        // Typing the full code is the only input and no confirm button is pressed. The main screen
        // must still open next, so the code screen submits on its own once the code is in.
        verify.viewDataBinding.inputView.setText(server.smsCode(phone))

        assertEquals(MainActivity::class.java.name, nextStartedIntent().component?.className)
        assertTrue(provider.isLogin())
        assertEquals(1, provider.getLoginUserInfo()?.ucode)
        assertEquals(LoginType.SMS, provider.getLastLoginType())
        assertTrue(guide.isFinishing && phoneLogin.isFinishing && verify.isFinishing)
    }
}
