/*
 * Robolectric test that a user logged in through WeChat with no phone on record is sent to the
 * binding screen, and that binding updates both the backend and the provider. The screen is driven
 * as a user would drive it: phone number, code request, captcha answer, then the SMS code read
 * back from the server and the next step. Each test starts its own backend in start and shuts it
 * down in stop.
 */
package com.renvanex.user

import com.renvanex.router.providers.LoginType
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.startBackend
import com.renvanex.user.login.reset.VerifyPhoneNumberActivity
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
class BindPhoneTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `a WeChat user without a phone is sent to bind one, and the bound phone is stored`() {
        loggedIn(LoginType.WECHAT, openId = "wx-openid-demo-0003")
        val phone = "13900000007"

        // Returns false when no phone is bound and also starts the binding screen, whose intent is
        // read next.
        assertFalse(provider.checkBindPhoneNumber())
        val intent = nextStartedIntent()
        assertEquals("绑定手机号", intent.getStringExtra("title"))
        val screen = follow(intent) as VerifyPhoneNumberActivity
        with(screen.viewDataBinding) {
            inputPhoneView.setText(phone)
            requestCodeButton.performClick()
            // The captcha is answered before the test waits for the toast that confirms the code
            // was sent.
            answerCaptcha(server)
            eventually { ShadowToast.getTextOfLatestToast()?.takeIf { it == "验证码已发送" } }
            assertFalse(requestCodeButton.isEnabled) // counting down 60 s
            // eventually retries until the server holds a code for this phone, then types that
            // code in.
            inputCodeView.setText(eventually { server.smsCode(phone) })
            assertTrue(nextStepButton.isEnabled)
            nextStepButton.performClick()
        }

        eventually { screen.isFinishing.takeIf { it } }
        // The server row for user 3 and the provider must both hold the new phone.
        assertEquals(phone, server.store().get("users", 3)["phone"])
        assertEquals(phone, provider.getBindPhoneNumber())
    }
}
