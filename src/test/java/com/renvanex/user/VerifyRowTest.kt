/*
 * Walks the settings screen's verification row through verify_status 0 to 3 with verify at 1,
 * checking the row's text and where a tap leads. Not verified (0) and failed (3) must open
 * AccountAuthActivity; pending (1) and passed (2) must open VerifyStatusActivity.
 */
package com.renvanex.user

import com.renvanex.testing.eventually
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.shownTexts
import com.renvanex.user.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VerifyRowTest : LoggedInJobTest() {

    @Test
    fun `the verification row tells the verify_status and leads on by it`() {
        val controller = openSettings()
        val row = (controller.get() as SettingActivity).viewDataBinding.verifyView
        me["verify"] = 1
        for ((status, text, next) in listOf(
            Triple(0, "去认证", "AccountAuthActivity"), Triple(1, "审核中", "VerifyStatusActivity"),
            Triple(2, "已认证", "VerifyStatusActivity"), Triple(3, "认证失败", "AccountAuthActivity"),
        )) {
            me["verify_status"] = status
            controller.pause().resume() // the row is read again on every resume
            eventually { row.shownTexts().takeIf { text in it } }
            row.performClick()
            // Only the simple class name is compared, so the package of the next screen goes
            // unchecked.
            assertEquals(next, nextStartedIntent().component?.className?.substringAfterLast('.'))
        }
    }
}
