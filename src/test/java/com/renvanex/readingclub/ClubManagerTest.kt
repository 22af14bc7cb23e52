/*
 * Robolectric test of editing a club. An organizer opens its settings and follows the edit entry
 * to ClubManagerActivity. There the title and then the profile are changed through input sheets.
 * Each saved value is awaited in the store, and the new profile must also show on screen.
 */
package com.renvanex.readingclub

import android.view.View
import android.widget.EditText
import com.renvanex.readingclub.manager.ClubManagerActivity
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.startBackend
import com.renvanex.testing.viewWithText
import com.renvanex.user.loggedInBySms
import com.renvanex.user.prepareDevice
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** C9: editing the club, from its settings. */
@RunWith(RobolectricTestRunner::class)
class ClubManagerTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `C9 an organizer renames the club and changes its profile`() {
        loggedInBySms(server, "13800000002")
        val settings = openSettings()
        settings.window.decorView.tapText("编辑读书会资料")
        // Tapping the edit entry starts the manager screen, which is followed to its activity.
        val manager = follow(nextStartedIntent()) as ClubManagerActivity
        within { manager.window.decorView.viewWithText("周末读书会") }
        manager.viewDataBinding.topClubLayout.editTitleButton.performClick()
        var sheet = latestDialogView()
        // The sheet's input and ok button come from the common module's resources.
        within { sheet.findViewById<EditText>(com.renvanex.common.R.id.input_tag_view) }.setText("周末共读会")
        sheet.findViewById<View>(com.renvanex.common.R.id.ok_button).performClick()
        within { server.store().get("clubs", 1)["club_name"]?.takeIf { it == "周末共读会" } }

        manager.viewDataBinding.editDescButton.performClick()
        // Waits for a different dialog by identity, so the first sheet is not reused for the
        // profile.
        sheet = within { latestDialogView().takeIf { it !== sheet } }
        within { sheet.findViewById<EditText>(com.renvanex.common.R.id.input_tag_view) }.setText("每周六下午共读。")
        sheet.findViewById<View>(com.renvanex.common.R.id.ok_button).performClick()
        within { server.store().get("clubs", 1)["club_profile"]?.takeIf { it == "每周六下午共读。" } }
        within { manager.window.decorView.viewWithText("每周六下午共读。") }
    }
}
