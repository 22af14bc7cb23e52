/*
 * Robolectric test of changing the bound phone: the user first proves they hold the current number
 * with an SMS code, and only then enters and verifies a new number. The screen is reached through
 * its ARouter path. Each phase waits on the app or the backend before moving on: the sent-code
 * toast, the generated code, the new-phone fields showing, and finally the screen finishing.
 */
package com.renvanex.user

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.startBackend
import com.renvanex.user.login.reset.ChangePhoneNumberActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ChangePhoneTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `the current phone is verified first, then the new one is bound in its place`() {
        val current = "13800000001"
        val next = "13900000008"
        // The user logs in with the current phone, so step 1's code goes to that number.
        loggedInBySms(server, current)
        ARouter.getInstance().build("/user/change_phone").navigation()
        val screen = follow(nextStartedIntent()) as ChangePhoneNumberActivity

        with(screen.viewDataBinding) {
            // step 1: a code to the bound phone
            requestCodeButton.performClick()
            answerCaptcha(server)
            eventually { ShadowToast.getTextOfLatestToast()?.takeIf { it == "验证码已发送" } }
            inputCodeView.setText(eventually { server.smsCode(current) })
            nextStepButton.performClick()
            // Step 2 starts only once the new-phone group is visible, which marks the first code
            // as accepted.
            eventually { groupInputPhoneNum.takeIf { it.visibility == View.VISIBLE } }

            // step 2: the new phone and its code
            inputPhoneView.setText(next)
            requestCodeButton.performClick()
            answerCaptcha(server)
            // Unlike step 1 there is no wait for the toast; eventually alone waits for the code
            // sent to the new number.
            inputCodeView.setText(eventually { server.smsCode(next) })
            nextStepButton.performClick()
        }

        eventually { screen.isFinishing.takeIf { it } }
        // User 1 is the account that logged in with the current phone, so its row now carries the
        // new number.
        assertEquals(next, server.store().get("users", 1)["phone"])
        assertEquals(next, provider.getBindPhoneNumber())
    }
}
