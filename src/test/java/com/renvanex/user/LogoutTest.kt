/*
 * Robolectric test that logging out, once confirmed, ends the session in the app and on the server
 * and opens the login guide, while the account itself stays.
 */
package com.renvanex.user

import android.view.View
import com.renvanex.testing.nextStartedIntent
import com.renvanex.user.login.guide.LoginGuideActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogoutTest : LoggedInJobTest() {

    @Test
    fun `log out, confirmed, ends the session and opens the login guide`() {
        // The token is read before logout so that the server's session for it can be checked
        // afterwards.
        val token = provider.getAccessToken()
        openSettings().get().findViewById<View>(R.id.logout_button).performClick()
        confirmDialog()
        assertEquals(LoginGuideActivity::class.java.name, nextStartedIntent().component?.className)
        assertFalse(provider.isLogin())
        assertNull(server.store().session(token))
        // Unlike deleting the account, logging out leaves user 1's row on the server.
        assertTrue(server.store().get("users", 1) != null)
    }
}
