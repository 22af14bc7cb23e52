/*
 * Robolectric test of editing the profile from the My tab. It gives user 1 a background awaiting
 * review on the server, then opens the editor from the My tab's edit button. It changes the
 * nickname and then the sex, waiting after each change for the server row to update. That shows
 * each edit is sent on its own.
 */
package com.renvanex.user

import android.view.inputmethod.EditorInfo
import com.renvanex.common.view.selector.GenderSelectorDialog
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.startBackend
import com.renvanex.user.detail.EditProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/** J10: editing my profile, from the My tab. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
        loggedInBySms(server, "13800000001")
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `editing my profile saves the nickname and sex, and shows a background waiting for review`() {
        // These fields are set before the My tab opens, so the editor loads them with the profile
        // and labels the background button as awaiting review.
        server.store().get("users", 1).apply {
            put("upload_bg_status", 2)
            put("upload_bg_url", "/placeholder/pending-cover.png?w=750&h=400")
        }
        val (_, my) = openMyTab()
        my.viewDataBinding.topLayoutInclude.btnEdit.performClick()
        val edit = follow(nextStartedIntent()) as EditProfileActivity
        val b = edit.viewDataBinding
        eventually { b.nicknameView.text.toString().takeIf { it == "林间读书人" } }
        assertEquals("待审核", b.editBackgroundButton.text.toString())

        b.nicknameView.setText("林下读书人")
        // The done action is fired by hand, as the keyboard would fire it, to send the new
        // nickname.
        b.nicknameView.onEditorAction(EditorInfo.IME_ACTION_DONE)
        eventually { server.store().get("users", 1)["nickname"].takeIf { it == "林下读书人" } }

        b.sexView.performClick()
        val genders = eventually { ShadowDialog.getLatestDialog() as? GenderSelectorDialog }
        // Wheel position 1 shows as 男 and is stored on the server as 1.
        genders.genderWheel!!.setDefaultPosition(1)
        genders.findViewById<android.view.View>(com.renvanex.common.R.id.ok_button)!!.performClick()
        assertEquals("男", b.sexView.text.toString())
        // The stored sex is compared as text, so a number of any type matches.
        eventually { server.store().get("users", 1)["sex"].takeIf { it.toString() == "1" } }
    }
}
