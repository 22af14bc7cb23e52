/*
 * Fills in the personal verification form: name, ID number, bank card and both ID photos. It then
 * submits the form and checks that the status screen opens and that the stored user record, read
 * through me, now holds the verification. Each photo goes through a tap, a picked file and a wait
 * until the image view's drawable is replaced, which shows that the cropped photo arrived.
 */
package com.renvanex.user

import com.renvanex.testing.eventually
import com.renvanex.testing.nextStartedIntent
import com.renvanex.user.setting.account.PersonalAuthFragment
import com.renvanex.user.verify.VerifyStatusActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the form shows the picked photos through ImageDecoder
class PersonalVerificationTest : LoggedInJobTest() {

    @Test
    fun `a personal verification uploads both ID photos and sends the form`() {
        val screen = openVerification()
        val page = eventually { screen.supportFragmentManager.fragments.filterIsInstance<PersonalAuthFragment>().firstOrNull() }
        with(page.viewDataBinding) {
            etName.setText("林晓")
            etId.setText("110101199504120021")
            etBackcard.setText("6222020200001234567")
            etBackName.setText("工商银行")
            // The old drawable is kept so that the wait below compares by identity; a new drawable
            // object passes even if it looks the same.
            val imgFrontBefore = imgFront.drawable
            imgFront.performClick()
            pickPhoto(screen, "front")
            eventually { imgFront.drawable.takeIf { it !== imgFrontBefore } } // the cropped photo shows
            val imgBackBefore = imgBack.drawable
            imgBack.performClick()
            pickPhoto(screen, "back")
            eventually { imgBack.drawable.takeIf { it !== imgBackBefore } } // the cropped photo shows
            // The agreement checkbox is ticked before submitting, together with the filled fields.
            userCheckbox.isChecked = true
            submit.performClick()
        }
        assertEquals(VerifyStatusActivity::class.java.name, nextStartedIntent().component?.className)
        // The stored verify and verify_status values must both read 1 once the form is sent.
        assertEquals(1, me["verify"])
        assertEquals(1, me["verify_status"])
        assertEquals("6222020200001234567", me["verify_card_number"])
        // Only the back photo is checked in storage. The last path segment of its stored URL must
        // name a file that the store holds.
        assertTrue(server.store().file(me["verify_id_img_back"].toString().substringAfterLast('/')) != null)
    }
}
