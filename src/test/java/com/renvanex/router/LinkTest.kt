/*
 * Checks DynamicLink's routing. Each obscode in a link's query selects one screen, with extras
 * taken from the other parameters; links with no usable code, or missing their id, open nothing. A
 * second test opens a titled plain link and checks that WebActivity shows the title and loads the
 * URL. No backend is started, and bindSingletonsToThisApp runs before each test so that
 * navigations without a context start from this test's Application.
 */
package com.renvanex.router

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.common.R as CommonR
import com.renvanex.common.view.web.WebActivity
import com.renvanex.testing.bindSingletonsToThisApp
import com.renvanex.live.room.LiveRoomActivity
import com.renvanex.order.detail.OrderDetailActivity
import com.renvanex.order.refund.RefundDetailsActivity
import com.renvanex.readingclub.blog.detail.BlogDetailActivity
import com.renvanex.readingclub.detail.ClubDetailActivity
import com.renvanex.readingdaily.detail.ReadingDetailActivity
import com.renvanex.router.bean.ReadingClub
import com.renvanex.router.link.DynamicLink
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.printScreen
import com.renvanex.user.my.message.MyMessageActivity
import com.renvanex.user.my.message.list.NotificationListActivity
import com.renvanex.user.setting.account.AccountAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J7 links: DynamicLink's obscode → screen and extras, and the plain web page it falls back to. */
@RunWith(RobolectricTestRunner::class)
class LinkTest {

    @Before
    fun start() = bindSingletonsToThisApp()

    /** The screen a link opens (the router goes through its interceptors on its own threads first), or null. */
    private fun open(query: String): Intent? {
        // action() can return before the screen starts, so the started intent is polled for.
        DynamicLink("https://app.example/link?$query").action()
        // With the 1.5 second timeout, nothing opened becomes null instead of a failure; the
        // negative cases below depend on this, and each of them costs that full wait.
        return runCatching { eventually(1500) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity } }.getOrNull()
    }

    @Test
    fun `each obscode opens its screen with its extras`() {
        // The query is used as the assertion message, so a failure names the link that broke.
        fun check(query: String, screen: Class<*>, vararg extras: Pair<String, Any?>) {
            val intent = open(query) ?: throw AssertionError("nothing opened for $query")
            assertEquals(query, screen.name, intent.component?.className)
            // Extras are compared with equals, so their type matters: 12345678901 must arrive as a
            // Long, and the club must equal a ReadingClub built with club_id 2.
            extras.forEach { (key, value) -> assertEquals("$query $key", value, intent.extras?.get(key)) }
        }
        check("obscode=2&daily_id=7", ReadingDetailActivity::class.java, "readingId" to 7)
        check("obscode=4&room_id=3", LiveRoomActivity::class.java, "roomID" to 3)
        check("obscode=5&club_id=2&blog_id=9", BlogDetailActivity::class.java, "clubId" to 2, "blogId" to 9)
        check("obscode=6&order_id=12345678901", OrderDetailActivity::class.java, "orderId" to 12345678901L)
        check("obscode=7&club_id=2", ClubDetailActivity::class.java, "club" to ReadingClub(club_id = 2))
        check("obscode=8", MyMessageActivity::class.java)
        check("obscode=9&official_id=5", NotificationListActivity::class.java, "officialId" to 5, "title" to "官方通知")
        check("obscode=10&goods_code=88", LiveRoomActivity::class.java, "goodsCode" to 88)
        // Obscode 11 and a link with no obscode both fall back to the web page, which gets the
        // whole link as its url.
        check("obscode=11", WebActivity::class.java, "url" to "https://app.example/link?obscode=11")
        check("page=1", WebActivity::class.java, "url" to "https://app.example/link?page=1")
        check("obscode=13", AccountAuthActivity::class.java)
        check("obscode=14&refund_no=R1", RefundDetailsActivity::class.java, "refund_no" to "R1")
        // no type, or a link missing its id, opens nothing
        listOf("obscode=0", "obscode=4", "obscode=2&daily_id=x", "obscode=5&club_id=2")
            .forEach { assertNull(it, open(it)) }
    }

    @Test
    fun `a plain link opens the web page showing it under its title`() {
        DynamicLink.open("读书月活动", "http://localhost:18080/pages/reading-month")
        val web = follow(nextStartedIntent()) as WebActivity
        assertEquals("读书月活动", web.getToolbarTitleView().text.toString())
        // The page load is asynchronous, so the test first waits for any loaded URL and then
        // compares the exact one.
        eventually { shadowOf(web.findViewById<WebView>(CommonR.id.web_view)).lastLoadedUrl }
        assertEquals("http://localhost:18080/pages/reading-month",
            shadowOf(web.findViewById<WebView>(CommonR.id.web_view)).lastLoadedUrl)
        // Only prints the screen's texts; it asserts nothing.
        printScreen(web)
    }
}
