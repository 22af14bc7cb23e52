/*
 * Robolectric test of my live calendar. It books four lives for user 1 at different times and
 * states, then checks the count on the My tab strip. It then checks the calendar's order, the
 * state text of each row, and that tapping a row starts that live with its room id.
 */
package com.renvanex.user

import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.shownTexts
import com.renvanex.testing.startBackend
import com.renvanex.user.my.calendar.LiveCalendarActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** J16: my live calendar, from the My tab. */
@RunWith(RobolectricTestRunner::class)
class LiveCalendarTest {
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
    fun `the live calendar lists every booked live with its state and opens a live`() {
        // Rooms 81 to 84 are booked for user 1, starting one hour ago, in 74 hours, in 2 hours and
        // 48 hours ago.
        bookedLive(server, 1, 81, "正在直播的读书夜", 3, hoursFromNow(-1))
        bookedLive(server, 1, 82, "三天后的新书发布", 0, hoursFromNow(74))
        bookedLive(server, 1, 83, "两小时后的作者访谈", 0, hoursFromNow(2))
        bookedLive(server, 1, 84, "已结束的签售会", 1, hoursFromNow(-48))

        val (_, my) = openMyTab()
        val strip = my.viewDataBinding.liveCalendarInclude
        eventually { strip.liveCountView.text.toString().takeIf { it == "4" } }
        strip.liveCountView.performClick()
        val calendar = follow(nextStartedIntent()) as LiveCalendarActivity
        val list = calendar.viewDataBinding.recyclerView
        eventually { list.adapter?.itemCount?.takeIf { it == 4 } }
        // Each row shows two texts, title then state, so chunking by 2 gives one pair per row.
        val rows = list.shownTexts().chunked(2)
        // Rows are ordered ended first, then live, then upcoming by nearest start, not in booking
        // order.
        assertEquals(listOf("已结束的签售会", "正在直播的读书夜", "两小时后的作者访谈", "三天后的新书发布"), rows.map { it[0] })
        assertEquals(listOf("已结束", "直播中"), rows.take(2).map { it[1] })
        // A live starting within hours shows a countdown: 2 hours ahead, checked moments later,
        // reads 01:5x:xx; the text is passed as the message so a failure shows it.
        assertTrue(rows[2][1], rows[2][1].matches(Regex("01:5\\d:\\d\\d")))
        // A live 74 hours ahead shows whole days, 3天后.
        assertEquals("3天后", rows[3][1])

        rowOf(list, "正在直播的读书夜").performClick()
        assertEquals(81, nextStartedIntent().getIntExtra("roomID", 0))
    }
}
