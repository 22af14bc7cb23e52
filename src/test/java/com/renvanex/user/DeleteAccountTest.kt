/*
 * Robolectric test that deleting the account, once confirmed in the dialog, removes user 1 on the
 * server, clears the local login and opens the login guide.
 */
package com.renvanex.user

import android.view.View
import com.renvanex.root.MMkvUtil
import com.renvanex.testing.nextStartedIntent
import com.renvanex.user.login.guide.LoginGuideActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest : LoggedInJobTest() {

    @Test
    fun `deleting my account, confirmed, removes it on the server and opens the login guide`() {
        openSettings().get().findViewById<View>(R.id.delete_account_button).performClick()
        confirmDialog()
        assertEquals(LoginGuideActivity::class.java.name, nextStartedIntent().component?.className)
        assertNull(server.store().get("users", 1))
        assertNull(provider.getLoginUserInfo())
        // The value must be "NONE", which differs from the "" default returned when the key is
        // absent.
        assertEquals("NONE", MMkvUtil.getInstance().getString("lastLoginType", ""))
    }
}
