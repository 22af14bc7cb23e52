/*
 * Robolectric test of a member's club settings. A member turns notifications off and confirms,
 * then the store's club_alert must become 0. They then leave the club and confirm, which removes
 * the membership, finishes the screen and shows the success toast.
 */
package com.renvanex.readingclub

import com.renvanex.testing.startBackend
import com.renvanex.testing.viewWithText
import com.renvanex.user.loggedInBySms
import com.renvanex.user.prepareDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer

/** C8: club settings, from the club screen's settings item. */
@RunWith(RobolectricTestRunner::class)
class ClubSettingTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `C8 a member turns club notifications off and leaves the club`() {
        loggedInBySms(server, "13800000001")
        val settings = openSettings()
        // The join date is shown in the settings screen.
        within { settings.window.decorView.viewWithText("2024年1月10日加入读书会") }
        // setChecked changes the switch directly; the change waits on the confirm dialog.
        settings.viewDataBinding.notifyManagerView.setChecked(false)
        confirm()
        within { server.membership(1)?.get("club_alert")?.takeIf { it == 0 } }

        settings.window.decorView.tapText("退出读书会")
        confirm()
        // Leaving deletes the membership record, so it reads as null.
        within { (server.membership(1) == null).takeIf { it } }
        within { settings.isFinishing.takeIf { it } }
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast())
    }
}
