/*
 * Checks the daily-reading feed's calendar and its card rules on top of ReadingTestBase, whose
 * server, openReadingTab and cards the tests use. The first test seeds eleven March dailies from
 * last year and jumps to them through the year picker, the month group and the day list. It hands
 * the calendar's result back to the feed, then swipes to load the days after. The second test
 * drags the year wheel to an earlier year. The last two check the card adapter's views per type on
 * a bare host, and the date header's format for one fixed date.
 */
package com.renvanex.readingdaily

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout
import com.renvanex.common.view.selector.YearSelectorDialog
import com.renvanex.readingdaily.bean.ReadingDaily
import com.renvanex.readingdaily.calendar.CalendarActivity
import com.renvanex.readingdaily.calendar.DayAdapter
import com.renvanex.readingdaily.databinding.CalendarItemDayViewBinding
import com.renvanex.readingdaily.databinding.ReadingItemViewBinding
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

/** D2: the calendar jump and the earlier-page paging; the feed's display rules (no route taken). */
@RunWith(RobolectricTestRunner::class)
class ReadingCalendarTest : ReadingTestBase() {

    @Test
    fun `the calendar jumps to another day, and a forward swipe at the first card brings in the days after it`() {
        // Last year is used so that every seeded March day lies in the past, whatever today is.
        val year = Calendar.getInstance().get(Calendar.YEAR) - 1
        for (day in 10..20) {
            // Days 10 to 20 give eleven dailies published at 08:00. Day 15 becomes <year>-03-15
            // 08:00:00, the exact string compared later.
            server.store().insert("dailies", mapOf("daily_type" to 0, "daily_title" to "三月${day}日",
                "daily_content" to "三月${day}日的日读", "daily_cover_img" to "/placeholder/march-$day.png",
                "daily_publish_at" to "%d-03-%02d 08:00:00".format(year, day)))
        }
        val feed = openReadingTab()
        eventually { feed.cards().data.takeIf { it.isNotEmpty() } }
        feed.viewDataBinding.dayView.performClick()
        val calendarIntent = nextStartedIntent()
        val calendar = follow(calendarIntent) as CalendarActivity

        // the year from the year selector: a tap on the row that many rows from the centre (years ascend downwards)
        val rows = year - calendar.getToolbarTitleView().text.toString().toInt()
        calendar.getToolbarTitleView().performClick()
        val dialog = eventually { calendar.supportFragmentManager.findFragmentByTag("year") as YearSelectorDialog? }
        // A height of 0 means the wheel has not been laid out, so the tap waits for layout.
        val wheel = eventually {
            (dialog.requireView().findViewById<NumberWheelLayout>(com.renvanex.common.R.id.year_wheel).getChildAt(0))
                .takeIf { it.height > 0 }
        }
        // One row is the padded height over five. A 500 px wheel with 50 px padding at top and
        // bottom gives 400 / 5 = 80 px rows, so rows = -1 taps at 250 - 80 = 170.
        val row = (wheel.height - wheel.paddingTop - wheel.paddingBottom) / 5f
        val y = wheel.height / 2f + rows * row
        // A down and an up at the same point make a tap on that row.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, y, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10f, y, 0))
        eventually {
            // Each probe advances the looper 100 ms so the wheel's settling and the dialog's
            // callback can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            calendar.getToolbarTitleView().text.takeIf { it == "$year" }
        }

        calendar.viewDataBinding.monthGroup.check(2)
        val days = calendar.viewDataBinding.recyclerView.adapter as DayAdapter
        // The day list must then show 31 down to 1.
        assertEquals((31 downTo 1).toList(), days.data)
        // Days run in descending order, so in 31 down to 1 the day 15 sits at index 16.
        calendar.viewDataBinding.recyclerView.holderAt<BaseViewHolder>(days.data.indexOf(15)).itemView.performClick()
        assertEquals(98, shadowOf(calendar).resultCode)
        // The calendar's result is delivered to the feed's activity by hand, with the code checked
        // just above.
        shadowOf(feed.requireActivity()).receiveResult(calendarIntent, 98, shadowOf(calendar).resultIntent)

        // The feed must reload with the chosen day first.
        eventually { feed.cards().data.firstOrNull()?.takeIf { it.daily_publish_at == "$year-03-15 08:00:00" } }
        assertEquals("15", feed.viewDataBinding.dayView.text)
        assertEquals("${year}年03月", feed.viewDataBinding.yearMonthView.text)
        // Calendar months are zero-based, so 2 is March. DAY_OF_WEEK gives 1 for Sunday up to 7,
        // hence the -1 when indexing the weekday array.
        val weekday = Calendar.getInstance().apply { set(year, 2, 15) }.get(Calendar.DAY_OF_WEEK)
        assertEquals(feed.resources.getStringArray(R.array.weekday)[weekday - 1], feed.viewDataBinding.weekdayView.text)
        // The next card is the day before, since the feed runs newest first.
        assertEquals("$year-03-14 08:00:00", feed.cards().data[1].daily_publish_at)

        // a rightward drag on the first card asks for the days after it, which go in front, newest first
        val surface = feed.viewDataBinding.gestureDetectConstraintLayout
        // A down, a move and an up make a drag 100 px to the right.
        surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 300f, 0))
        surface.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 200f, 300f, 0))
        surface.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 200f, 300f, 0))
        // Waits until more than 21 cards are held, the count the test takes as the later days
        // having arrived.
        val dates = eventually { feed.cards().data.map { it.daily_publish_at!! }.takeIf { it.size > 21 } }
        // Newest first with no repeats, so a page added out of order or twice fails here.
        assertEquals(dates.sortedDescending(), dates)
        assertEquals(dates.distinct(), dates)
        // The card in front of the chosen day must be the next day, so the new page joins with no
        // gap.
        assertEquals("$year-03-16 08:00:00", dates[dates.indexOf("$year-03-15 08:00:00") - 1])
    }

    @Test
    fun `the year picker - a drag on the wheel picks an earlier year, and the calendar shows that year's January`() {
        val feed = openReadingTab()
        eventually { feed.cards().data.takeIf { it.isNotEmpty() } }
        feed.viewDataBinding.dayView.performClick()
        val calendar = follow(nextStartedIntent()) as CalendarActivity
        // The target is three years before the title's year, matching the three rows the drag
        // covers.
        val year = calendar.getToolbarTitleView().text.toString().toInt() - 3

        calendar.getToolbarTitleView().performClick()
        val dialog = eventually { calendar.supportFragmentManager.findFragmentByTag("year") as YearSelectorDialog? }
        val wheel = eventually {
            dialog.requireView().findViewById<NumberWheelLayout>(com.renvanex.common.R.id.year_wheel).takeIf { it.height > 0 }
        }
        // the finger pulls the wheel down a little over three rows, holds, and lets go: it snaps to the row
        val row = wheel.getChildAt(0).run { (height - paddingTop - paddingBottom) / 5f }
        val x = wheel.width / 2f
        val top = wheel.height / 2f
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, top, 0))
        // Ten moves 100 ms apart pull the finger down 3.3 rows in total. With 100 px rows, each
        // step is 33 px.
        for (step in 1..10) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, step * 100L, MotionEvent.ACTION_MOVE, x, top + row * 3.3f * step / 10, 0))
        }
        // The last move comes 1.5 s after the tenth at the same point, so the finger lifts with
        // almost no speed.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 2500, MotionEvent.ACTION_MOVE, x, top + row * 3.3f, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 2600, MotionEvent.ACTION_UP, x, top + row * 3.3f, 0))
        eventually {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            calendar.getToolbarTitleView().text.takeIf { it == "$year" }
        }
        // The year dialog must close by itself after a pick.
        eventually { calendar.takeIf { it.supportFragmentManager.findFragmentByTag("year") == null } }

        val months = calendar.viewDataBinding.monthGroup
        assertEquals((12 downTo 1).map { "${it}月" }, (0 until months.childCount).map { (months.getChildAt(it) as TextView).text.toString() })
        val days = calendar.viewDataBinding.recyclerView.adapter as DayAdapter
        assertEquals((31 downTo 1).toList(), days.data)
        // The first day holder's header must read January of the picked year.
        assertEquals("${year}年01月", calendar.viewDataBinding.recyclerView
            .holderAt<BaseDataBindingHolder<CalendarItemDayViewBinding>>(0).dataBinding!!.yearMonthView.text.toString())
    }

    @Test
    fun `rule - each daily type has its card - link and live show their icon, the empty one a placeholder and no tap`() {
        // A bare FragmentActivity hosts the adapter, so the card rules are checked without the
        // feed or the backend.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false) }
        // The fixed 1080 by 1920 size lets the horizontal list lay out its children, so the
        // holders exist.
        host.setContentView(list, FrameLayout.LayoutParams(1080, 1920))
        val adapter = ReadingAdapter()
        list.adapter = adapter
        // Four dailies with itemType 0 to 3, one per type, all with the same origin url.
        adapter.setList((0..3).map { ReadingDaily(daily_id = it + 1, daily_title = "t$it", daily_origin_url = "x?obscode=2&daily_id=7").apply { itemType = it } })
        val cards = (0..3).map { list.holderAt<BaseDataBindingHolder<ReadingItemViewBinding>>(it).dataBinding!! }
        // Types 1 and 2 show relatedView, while 0 and 3 keep it invisible, which still holds its
        // space.
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE), cards.map { it.relatedView.visibility })
        // Only types 1 and 2 carry a left icon, and the next check requires the two icons to
        // differ.
        assertEquals(listOf(false, true, true), cards.take(3).map { it.relatedView.compoundDrawables[0] != null })
        assertTrue(cards[1].relatedView.compoundDrawables[0] !== cards[2].relatedView.compoundDrawables[0])
        // Only type 3 shows the empty group and hides the cover, and it alone has no click
        // listener.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.VISIBLE), cards.map { it.groupEmpty.visibility })
        assertEquals(View.INVISIBLE, cards[3].ivCover.visibility)
        assertEquals(listOf(true, true, true, false), cards.map { it.itemLayout.hasOnClickListeners() })
    }

    @Test
    fun `rule - the date header pads the day and names the weekday from Sunday`() {
        val feed = openReadingTab()
        eventually { feed.cards().data.takeIf { it.isNotEmpty() } }
        // Calendar months are zero-based, so month 0 is January. The day and the month are both
        // padded to two digits.
        feed.updateCalendarView(Calendar.getInstance().apply { set(2023, 0, 1) })
        assertEquals(listOf("01", "星期日", "2023年01月"),
            listOf(feed.viewDataBinding.dayView.text, feed.viewDataBinding.weekdayView.text, feed.viewDataBinding.yearMonthView.text).map { it.toString() })
    }
}
