/*
 * Checks the daily feed on the reading tab. The tab loads twelve cards with daily ids 12 down to
 * 1, and the header shows the newest day's date. Tapping a plain card passes the whole daily as a
 * parcel, while cards that link elsewhere pass only an id to the detail screen or to the live
 * room.
 */
package com.renvanex.readingdaily

import com.renvanex.live.room.LiveRoomActivity
import com.renvanex.readingdaily.bean.ReadingDaily
import com.renvanex.readingdaily.detail.ReadingDetailActivity
import com.renvanex.testing.eventually
import com.renvanex.testing.nextStartedIntent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D1: the daily feed on the main screen's reading tab. */
@RunWith(RobolectricTestRunner::class)
class ReadingFeedTest : ReadingTestBase() {

    @Test
    fun `the feed shows the days newest first under their date, a tap opens the article or the link`() {
        val feed = openReadingTab()
        val cards = eventually { feed.cards().data.takeIf { it.size == 12 } }
        // Newest first: position 0 holds daily 12 and position 11 holds daily 1.
        assertEquals((12 downTo 1).toList(), cards.map { it.daily_id })
        assertEquals("05", feed.viewDataBinding.dayView.text)
        assertEquals("星期五", feed.viewDataBinding.weekdayView.text)
        assertEquals("2025年12月", feed.viewDataBinding.yearMonthView.text)

        feed.card(0).itemLayout.performClick()
        val article = nextStartedIntent()
        assertEquals(ReadingDetailActivity::class.java.name, article.component?.className)
        assertEquals(12, article.getParcelableExtra<ReadingDaily>("readingDaily")?.daily_id)

        // daily 3 links to the first daily's article, daily 6 to the live room
        feed.card(9).itemLayout.performClick()
        val linked = nextStartedIntent()
        assertEquals(ReadingDetailActivity::class.java.name, linked.component?.className)
        assertEquals(1, linked.getIntExtra("readingId", 0))
        feed.card(6).itemLayout.performClick()
        val live = nextStartedIntent()
        assertEquals(LiveRoomActivity::class.java.name, live.component?.className)
        assertEquals(1, live.getIntExtra("roomID", 0))
    }
}
