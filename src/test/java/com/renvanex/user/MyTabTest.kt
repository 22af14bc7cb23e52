/*
 * Drives the My tab end to end against a seeded backend. A booked live, a club with user 1 as a
 * member and one order are inserted before the tab opens. The test then checks the header, the
 * counts, the badges, the calendar and the club areas as their data arrives. Changing the stored
 * nickname and then pausing and resuming shows that the header reloads on resume. Finally, taps on
 * the fans count, the home button and a calendar row must each start the right screen with the
 * right extras.
 */
package com.renvanex.user

import com.renvanex.live.room.LiveRoomActivity
import com.renvanex.router.bean.UserInfo
import com.renvanex.testing.eventually
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.shownTexts
import com.renvanex.testing.startBackend
import com.renvanex.testing.viewWithText
import com.renvanex.user.fans.FansListActivity
import com.renvanex.user.home.UserHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** J9: the My tab of 林间读书人 (user 1: two fans, one unseen, following one user). */
@RunWith(RobolectricTestRunner::class)
class MyTabTest {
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
    fun `the My tab shows my header, counts, badges, calendar and clubs, reloads on resume and opens its entries`() {
        // The start time is 50 hours ahead, so the live is still upcoming when the calendar loads.
        // Room 71 is the value the calendar row must later pass as roomID.
        bookedLive(server, 1, 71, "周末共读直播", 0, hoursFromNow(50))
        val club = server.store().insert("clubs", mapOf("club_name" to "周末读书会", "club_profile" to "每周六上午共读",
            "user_name" to "周明", "created_at" to "2024-03-01 10:00:00"))
        server.store().insert("club_members", mapOf("club_id" to club["id"], "uid" to 1))
        // This is the only order inserted here, and the order entry is expected to show "1".
        server.store().insert("orders", mapOf("user_id" to 1, "order_status" to 0, "delivery_status" to 0))

        val (controller, my) = openMyTab()
        val top = my.viewDataBinding.topLayoutInclude
        eventually { top.textName.text.toString().takeIf { it == "林间读书人" } }
        assertTrue(top.verifyInfoView.text.contains("北京市 朝阳区"))
        assertEquals("1", top.root.findViewById<android.widget.TextView>(R.id.focus_text).text.toString())
        assertEquals("2", top.root.findViewById<android.widget.TextView>(R.id.fans_text).text.toString())
        val center = my.viewDataBinding.personalCenterInclude
        // The expected message badge is computed from the store rather than fixed. It is the
        // unread messages sent to user 1 plus the unread follows of user 1, so the check still
        // holds if the seeded rows change.
        val unread = server.store().where("messages") { it["to_user"] == 1L && it["read"] != true }.size +
            server.store().where("follows") { it["ucode"] == 1L && it["is_read"] != true }.size
        // Both badges must show in the same pass. The lambda yields null until they do, so an
        // order badge that appears without the message badge does not pass.
        eventually { "1".takeIf { it in center.myOrderView.shownTexts() && "$unread" in center.myMessageView.shownTexts() } }
        eventually { my.viewDataBinding.liveCalendarInclude.root.viewWithText("周末共读直播") }
        eventually { my.viewDataBinding.readingClubInclude.root.viewWithText("周末读书会") }

        // The nickname is written straight into the stored row, so the app can only show the new
        // name by fetching it again.
        server.store().get("users", 1)["nickname"] = "林下读书人"
        // Pausing and resuming the same controller, rather than opening a new activity, is what
        // proves the header reloads on resume.
        controller.pause().resume()
        eventually { top.textName.text.toString().takeIf { it == "林下读书人" } }

        top.textFans.performClick()
        assertEquals(FansListActivity::class.java.name, nextStartedIntent().component?.className)
        top.btnMyHome.performClick()
        val home = nextStartedIntent()
        assertEquals(UserHomeActivity::class.java.name, home.component?.className)
        assertEquals(1, home.getParcelableExtra<UserInfo>("userInfo")?.ucode)
        // rowOf is used because the tap must land on the row view, not on the title text inside
        // it.
        rowOf(my.viewDataBinding.liveCalendarInclude.liveList, "周末共读直播").performClick()
        val room = nextStartedIntent()
        assertEquals(LiveRoomActivity::class.java.name, room.component?.className)
        assertEquals(71, room.getIntExtra("roomID", 0))
    }
}
