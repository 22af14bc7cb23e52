/*
 * Opens the verification status screen directly with an Intent, once for a pending and once for a
 * passed verification. Each state is written to the record before openStatus is called, and the
 * passed screen's change button must lead to EditProfileActivity. The verification form is then
 * reached through its /user/verify route. Submitting it as a company with a text must leave verify
 * 2, that text and status 1 in the record.
 */
package com.renvanex.user

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.shownTexts
import com.renvanex.user.detail.EditProfileActivity
import com.renvanex.user.verify.VerifyActivity
import com.renvanex.user.verify.VerifyStatusActivity
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VerifyStatusTest : LoggedInJobTest() {

    private fun openStatus() = follow(Intent(RuntimeEnvironment.getApplication(), VerifyStatusActivity::class.java))

    @Test
    fun `the status screen shows a pending and a passed verification, and the short form sends one through its route`() {
        me["verify"] = 1
        me["verify_status"] = 1
        val pending = openStatus()
        eventually { pending.window.decorView.shownTexts().takeIf { "审核中" in it } }

        me["verify_status"] = 2
        val change = eventually { openStatus().findViewById<View>(R.id.tv_change) }
        change.performClick()
        assertEquals(EditProfileActivity::class.java.name, nextStartedIntent().component?.className)

        // the short form nothing opens has its route
        ARouter.getInstance().build("/user/verify").navigation()
        val form = follow(nextStartedIntent()) as VerifyActivity
        form.findViewById<View>(R.id.company_verify_button).performClick()
        (form.viewDataBinding.inputVerifyInfoView as EditText).setText("街角书店，社区书店十年")
        form.viewDataBinding.submitButton.performClick()
        // The stored fields are read only once the form has finished itself, which the test takes
        // as the end of the submit.
        eventually { form.isFinishing.takeIf { it } }
        assertEquals(2, me["verify"])
        assertEquals("街角书店，社区书店十年", me["verify_info"])
        assertEquals(1, me["verify_status"])
    }
}
