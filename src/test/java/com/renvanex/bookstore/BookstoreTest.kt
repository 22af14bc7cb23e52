/*
 * Drives the bookstore check-in screens against the server from startBackend. Before each test the
 * device is prepared, a user is logged in by SMS and location is switched on; after each test
 * location stops and the server shuts down. openClock opens the check-in home, lets its two
 * opening loads finish, then sets a device fix so the list reorders by distance. openDetailOfRow
 * taps a row and waits for the detail's bound data. The tests check list order and counts, paging
 * of the nearby list, the 1 km check-in rule, the navigation request and the success screen.
 */
package com.renvanex.bookstore

import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.navi.AmapNaviPage
import com.blankj.utilcode.util.Utils
import com.renvanex.bookstore.clock.BookstoreDetailsActivity
import com.renvanex.bookstore.clock.ClockActivity
import com.renvanex.bookstore.clock.ClockRepository
import com.renvanex.bookstore.clock.MarkAdapter
import com.renvanex.bookstore.clock.MarkSuccessActivity
import com.renvanex.bookstore.clock.MyClockActivity
import com.renvanex.common.view.HexagonImageView
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.printScreen
import com.renvanex.testing.startBackend
import com.renvanex.testing.viewWithText
import com.renvanex.testing.viewsOf
import com.renvanex.user.loggedInBySms
import com.renvanex.user.prepareDevice
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/** Bookstore check-ins: the check-in home, the paged lists, a bookstore's detail with check-in and route, the success screen. */
@RunWith(RobolectricTestRunner::class)
class BookstoreTest {
    private lateinit var server: StandInServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = startBackend()
        Utils.init(app) // UtilCode keeps the first test's application otherwise, and starts screens from it
        prepareDevice()
        loggedInBySms(server, "13800000001")
        locationOn()
    }

    @After
    fun stop() {
        // Location is stopped before the server goes away, so the next test does not start with a
        // location client left running by this one.
        LocationManager.stopLocation()
        server.shutdown()
    }

    /**
     * Row names in display order, compared with the expected lists.
     */
    private fun MarkAdapter.names() = data.map { it.name }

    private fun openClock(): ClockActivity {
        ARouter.getInstance().build("/bookstore/clock").navigation(app)
        val clock = follow(nextStartedIntent()) as ClockActivity
        val list = clock.viewDataBinding.recyclerView.adapter as MarkAdapter
        eventually { list.data.firstOrNull()?.name } // loaded before the first fix, as the screen opens
        val settle = System.currentTimeMillis() + 500 // and the other load of the opening screen
        // For 500 ms this repeats a probe that is satisfied at once, giving the screen's second
        // opening load time to land before the fix is set.
        while (System.currentTimeMillis() < settle) eventually { Unit }
        deviceAt(39.9087, 116.3975) // the fix: 0.89 km from 街角书店, 1.16 km from 二层书房
        eventually { list.data.getOrNull(1)?.takeIf { it.name == "二层书房" } } // the list by distance
        return clock
    }

    private fun openDetailOfRow(clock: ClockActivity, row: Int): BookstoreDetailsActivity {
        // A row's view holder exists only after layout, so eventually waits for it before the
        // click that opens the detail.
        eventually { clock.viewDataBinding.recyclerView.findViewHolderForAdapterPosition(row)?.itemView }.performClick()
        val detail = follow(nextStartedIntent()) as BookstoreDetailsActivity
        // Callers read page.data straight away, so the bound data must be present before
        // returning.
        eventually { detail.viewDataBinding.data }
        return detail
    }

    @Test
    fun `the check-in home shows my check-ins and the bookstores nearest first`() {
        val clock = openClock()
        printScreen(clock)
        with(clock.viewDataBinding) {
            // The order follows distance from the fix set in openClock: 0.89 km first, then 1.16
            // km, then the other two.
            assertEquals(listOf("街角书店", "二层书房", "胡同里的旧书店", "湖畔书屋"), (recyclerView.adapter as MarkAdapter).names())
            assertEquals("林间读书人", userNameView.text.toString())
            assertEquals("1", markCountView.text.toString())
            assertEquals("2023年03月01日加入@有间书店", joinTimeView.text.toString())
            val first = eventually { recyclerView.findViewHolderForAdapterPosition(0)?.itemView }
            first.viewWithText("距离你：0.89km")!!
            first.viewWithText("累计打卡: 3次")!!
        }
    }

    @Test
    fun `the check-in home gets the fix when a bookstore's detail started locating first`() {
        // The detail is opened before the check-in home so that its locating starts first; the
        // later check shows the home still receives the fix.
        ARouter.getInstance().build("/bookstore/details").withInt("shop_id", 1).navigation(app)
        val detail = follow(nextStartedIntent()) as BookstoreDetailsActivity
        eventually { detail.viewDataBinding.data }
        detail.viewDataBinding.loginButton.performClick() // no fix yet: the detail starts locating
        // With no fix, the check-in click shows the retry toast rather than sending a check-in.
        assertEquals("获取定位失败，正在重试", ShadowToast.getTextOfLatestToast())
        detail.finish()

        val clock = openClock()
        eventually { clock.viewDataBinding.recyclerView.findViewHolderForAdapterPosition(0)?.itemView }.viewWithText("距离你：0.89km")!!
    }

    @Test
    fun `my check-ins and the nearby bookstores open as paged lists`() {
        val clock = openClock()
        clock.viewDataBinding.clockLayout.performClick()
        val mine = follow(nextStartedIntent()) as MyClockActivity
        assertEquals("我的打卡", mine.title.toString())
        val mineList = mine.viewDataBinding.recyclerView.adapter as MarkAdapter
        eventually { mineList.data.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("湖畔书屋"), mineList.names())
        eventually { mine.viewDataBinding.recyclerView.findViewHolderForAdapterPosition(0)?.itemView }.viewWithText("我的打卡: 1次")!!

        for (i in 1..20) {
            // Twenty more bookstores are added at latitudes 40.51 to 40.70, farther than the four
            // sample stores, so the nearby list now has 24 rows.
            server.store().insert("bookstores", mapOf("name" to "远方书店$i", "lat" to 40.5 + i / 100.0, "lng" to 116.4))
        }
        clock.viewDataBinding.nearTitleView.performClick()
        val near = follow(nextStartedIntent()) as MyClockActivity
        assertEquals("附近书店", near.title.toString())
        val nearList = near.viewDataBinding.recyclerView.adapter as MarkAdapter
        // The first page holds 20 rows, and the four sample stores stay nearest, in the same order
        // as on the home list.
        eventually { nearList.data.takeIf { it.size == 20 } }
        assertEquals(listOf("街角书店", "二层书房", "胡同里的旧书店", "湖畔书屋"), nearList.names().take(4))

        near.viewDataBinding.refreshLayout.autoLoadMore()
        // Two seconds of main-looper time let the load-more request and its handling run; the
        // second page brings the last 4 rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        eventually { nearList.data.takeIf { it.size == 24 } }
        // The bookstore added last sits at 40.5 + 20/100 = 40.7, the farthest of all, so it ends
        // the list.
        assertEquals("远方书店20", nearList.data.last().name)
    }

    @Test
    fun `a bookstore within 1 km is checked in, the detail reloads, and the route there is asked for`() {
        val detail = openDetailOfRow(openClock(), 0)
        val page = detail.viewDataBinding
        printScreen(detail)
        assertEquals("街角书店", page.data!!.name)
        assertEquals(2, page.bannerView.viewsOf<ViewPager2>().single().adapter!!.itemCount)
        page.root.viewWithText("0.89km")!!
        page.root.viewWithText("0次")!!
        page.root.viewWithText("3次")!!
        // Full alpha marks the button as usable, since 0.89 km is within 1 km; the 1.16 km store
        // shows half alpha instead.
        assertEquals(1.0f, page.loginButton.alpha)

        page.loginButton.performClick()
        eventually { ShadowToast.getTextOfLatestToast()?.takeIf { it == "打卡成功" } }
        // After the check-in the detail reloads: the own count goes from 0 to 1 and the total from
        // 3 to 4, as the next two lookups check.
        eventually { page.data?.takeIf { it.selfMark == 1 } }
        page.root.viewWithText("1次")!!
        page.root.viewWithText("4次")!!
        val checkIn = server.store().list("checkins").last()
        // The stored check-in names user 1, the user logged in for the test, and shop 1, the store
        // in row 0.
        assertEquals(1L, checkIn["uid"])
        assertEquals(1L, checkIn["shop_id"])

        page.bookstoreTextview1023.performClick()
        // lastParams holds what was last handed to the navigation page: the end is the bookstore's
        // address and coordinates, and the start is the device fix.
        val route = AmapNaviPage.getInstance().lastParams
        assertEquals("北京市东城区南池子大街 12 号", route.end.name)
        assertEquals(39.915, route.end.coordinate.latitude, 1e-9)
        assertEquals(116.404, route.end.coordinate.longitude, 1e-9)
        assertEquals(39.9087, route.start.coordinate.latitude, 1e-9)
    }

    @Test
    fun `a check-in farther than 1 km is refused until the device is within 1 km`() {
        val detail = openDetailOfRow(openClock(), 1)
        val page = detail.viewDataBinding
        assertEquals("二层书房", page.data!!.name)
        page.root.viewWithText("1.16km")!!
        assertEquals(0.5f, page.loginButton.alpha)
        val before = server.store().list("checkins").size

        page.loginButton.performClick()
        assertEquals("您距离书店过远，请在书店附近打卡", ShadowToast.getTextOfLatestToast())
        // Idling lets any request posted by the refused click reach the server before the check-in
        // count is compared.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, server.store().list("checkins").size)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the location client takes a fix every 2 s
        deviceAt(39.9010, 116.3920) // about 200 m from 二层书房
        eventually { LocationManager.latitude.takeIf { it == 39.9010 } }
        // The data object from the 1.16 km load is kept; the next click is judged by that older
        // reading, so it is refused, and the detail then reloads. A new object identity marks the
        // reload.
        val farReading = page.data
        page.loginButton.performClick() // refused by the reading of the last load, and the detail reloads
        eventually { page.data?.takeIf { it !== farReading } }
        assertEquals(1.0f, page.loginButton.alpha)
        page.loginButton.performClick()
        eventually { ShadowToast.getTextOfLatestToast()?.takeIf { it == "打卡成功" } }
        eventually { server.store().list("checkins").takeIf { it.size == before + 1 } }
    }

    @Test
    fun `the check-in success screen shows the bookstore and today's date, and closes`() {
        // Bookstore 1 is fetched directly through the repository and passed as the Parcelable
        // extra the success screen reads.
        val bookstore = runBlocking { ClockRepository().bookstoreDetail(1).first() }.data!!
        ARouter.getInstance().build("/bookstore/mark_success").withParcelable("bookstore", bookstore).navigation(app)
        val success = follow(nextStartedIntent()) as MarkSuccessActivity
        printScreen(success)
        val root = success.viewDataBinding.root
        root.viewWithText("街角书店")!!
        // The expected date is today's date in the default locale with the check-in suffix
        // appended.
        root.viewWithText(SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(Date()) + "打卡")!!
        assertEquals(1, root.viewsOf<HexagonImageView>().size)

        success.viewDataBinding.closeButton.performClick()
        assertTrue(success.isFinishing)
    }
}
