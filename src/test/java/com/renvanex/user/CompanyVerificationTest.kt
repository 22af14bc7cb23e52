/*
 * Robolectric test of company verification: it picks the company form, fills it in, attaches two
 * licence photos through the gallery picker, and submits. Because it extends LoggedInJobTest, a
 * backend and a logged-in user 1 exist before it runs. The result is checked against that user's
 * row and the backend's file store.
 */
package com.renvanex.user

import android.view.View
import com.renvanex.testing.eventually
import com.renvanex.testing.nextStartedIntent
import com.renvanex.user.setting.account.CompanyAuthFragment
import com.renvanex.user.verify.VerifyStatusActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the form shows the picked photos through ImageDecoder
class CompanyVerificationTest : LoggedInJobTest() {

    @Test
    fun `a company verification uploads the licences and sends the form`() {
        val screen = openVerification()
        screen.findViewById<View>(R.id.radioCompany).performClick()
        // The company form is a fragment added after the radio click, so the test waits until the
        // fragment manager holds one.
        val page = eventually { screen.supportFragmentManager.fragments.filterIsInstance<CompanyAuthFragment>().firstOrNull() }
        with(page.viewDataBinding) {
            verifyOrganizationName.setText("街角书店")
            verifyName.setText("陈静")
            verifyId.setText("330106199001010022")
            // The drawable is kept before the click so the wait below can tell when a new one
            // replaced it; the identity check (!==) counts any new drawable object.
            val verifyBusinessLicenseBefore = verifyBusinessLicense.drawable
            verifyBusinessLicense.performClick()
            // pickPhoto must follow the click directly, since it takes the picker intent that the
            // click just started.
            pickPhoto(screen, "business-licence")
            eventually { verifyBusinessLicense.drawable.takeIf { it !== verifyBusinessLicenseBefore } } // the cropped photo shows
            val verifyLicenseBefore = verifyLicense.drawable
            verifyLicense.performClick()
            pickPhoto(screen, "licence")
            eventually { verifyLicense.drawable.takeIf { it !== verifyLicenseBefore } } // the cropped photo shows
            submit.performClick()
        }
        assertEquals(VerifyStatusActivity::class.java.name, nextStartedIntent().component?.className)
        assertEquals(2, me["verify"])
        assertEquals("街角书店", me["verify_organization_name"])
        // The last path segment of the licence url is the file name the backend stored the upload
        // under.
        assertTrue(server.store().file(me["verify_license"].toString().substringAfterLast('/')) != null)
    }
}
