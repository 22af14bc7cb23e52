/*
 * Drives the home tab, the search screen and the search results screen through their routes and
 * clicks under Robolectric, against a StandInServer started fresh for each test. Each test first
 * brings up the backend and a device with a logged-in user. It then opens a screen, waits with
 * eventually for content that loads asynchronously, and checks views, started intents, toasts and
 * the Room search history. Intents the app starts are read with nextStartedIntent and turned into
 * running activities with follow, so each step relies on the one before it having started exactly
 * that intent.
 */
package com.renvanex.home

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.renvanex.common.R as CommonR
import com.renvanex.common.search.CommonSearchResultFragment
import com.renvanex.common.view.CommonEditText
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.common.db.AppDatabase
import com.renvanex.common.view.web.WebActivity
import com.renvanex.home.search.SearchActivity
import com.renvanex.home.search.result.SearchResultActivity
import com.renvanex.live.home.LiveFragment
import com.renvanex.live.search.SearchLiveResultFragment
import com.renvanex.goods.search.GoodsSearchFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.printScreen
import com.renvanex.testing.startBackend
import com.renvanex.testing.viewsOf
import com.renvanex.user.provider
import com.renvanex.user.search.SearchUserResultFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer

/** J4 the home tab, J5 search, J6 search results. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Created in start and shut down in stop, so each test works against its own backend state.
     */
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        // Runs after the backend is up, because the SMS login it performs needs that server.
        loggedInDevice(server)
    }

    @After
    fun stop() = server.shutdown()

    /** My saved keywords (Room refuses the main thread). */
    private fun history(): List<String> = runBlocking(Dispatchers.IO) {
        // Records are queried by the logged-in user's ucode, so only that user's keywords come
        // back. The double-bang fails the test if no user info is stored.
        AppDatabase.getInstance().searchRecordDao().queryList(provider.getLoginUserInfo()!!.ucode!!).map { it.keyword }
    }

    @Test
    fun `the home tab shows its styled title, the live page and opens search`() {
        val main = openMain()
        // The lookup repeats until a HomeFragment is resumed, because the fragment attaches after
        // the activity starts.
        val home = eventually { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull { it.isResumed } }
        val title = home.viewDataBinding.tvTitle.text as Spanned
        assertTrue(title.toString().startsWith("视频/直播"))
        // Only the first two characters are checked for a bold StyleSpan, so only the leading part
        // of the title is asserted as bold.
        assertTrue(title.getSpans(0, 2, StyleSpan::class.java).any { it.style == Typeface.BOLD })
        eventually { home.childFragmentManager.fragments.filterIsInstance<LiveFragment>().firstOrNull { it.isResumed } }
        printScreen(main)

        home.viewDataBinding.btnSearch.performClick()
        // The search button starts SearchActivity directly; the intent is only inspected here, not
        // followed.
        assertEquals(SearchActivity::class.java.name, nextStartedIntent().component?.className)
    }

    @Test
    fun `search shows hot words and my history, refuses an empty keyword, saves one and clears`() {
        // ARouter records the activity start; follow then builds SearchActivity from that intent.
        ARouter.getInstance().build("/search/search").navigation()
        val search = follow(nextStartedIntent()) as SearchActivity
        val hot = search.viewDataBinding.topSearchFlow
        // Waits until exactly four hot words are laid out, the number the backend serves.
        eventually { hot.childCount.takeIf { it == 4 } }
        assertEquals("读书月", (hot.getChildAt(0) as TextView).text.toString())
        printScreen(search)

        search.findViewById<View>(CommonR.id.search_button).performClick()
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast())
        // An empty keyword only shows a toast, so no activity start may be queued.
        assertEquals(null, shadowOf(search).nextStartedActivity)

        search.findViewById<CommonEditText>(CommonR.id.search_edit_text).setText("绘本")
        search.findViewById<View>(CommonR.id.search_button).performClick()
        val result = nextStartedIntent()
        assertEquals(SearchResultActivity::class.java.name, result.component?.className)
        assertEquals("绘本", result.getStringExtra("keyword"))
        // The history is saved after the search starts, so the flow is polled before Room is read.
        eventually { search.viewDataBinding.historySearchFlow.childCount.takeIf { it > 0 } }
        assertTrue("绘本" in history())

        search.viewDataBinding.deleteHistoryButton.performClick()
        eventually { search.viewDataBinding.historySearchFlow.childCount.takeIf { it == 0 } }
        assertEquals(emptyList<String>(), history())

        hot.getChildAt(0).performClick() // 读书月 carries a link: it opens, no search
        // Because this hot word carries a link, the next intent is a WebActivity, and the URL its
        // WebView loads is checked instead of a search.
        val web = follow(nextStartedIntent()) as WebActivity
        assertEquals("http://localhost:18080/pages/reading-month",
            shadowOf(web.findViewById<WebView>(CommonR.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun `search results show the live, goods and user tabs for the keyword, the selected one in a colour of its own, and search again from the bar`() {
        ARouter.getInstance().build("/search/result").withString("keyword", "绘本").navigation()
        val results = follow(nextStartedIntent()) as SearchResultActivity
        val tabs = results.viewDataBinding.tabLayout
        // The tabs keep a fixed order: live, goods, user.
        assertEquals(listOf("直播", "商品", "用户"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val selectedTitle = tabs.getTabAt(tabs.selectedTabPosition)!!.view.viewsOf<TextView>().single()
        // The selected tab's text colour is compared with the tab strip's fill colour, and the two
        // must differ.
        assertNotEquals((tabs.background as MaterialShapeDrawable).fillColor!!.defaultColor, selectedTitle.currentTextColor)
        val pager = results.viewDataBinding.viewPager
        // Each page is made current without smooth scrolling. ViewPager2's FragmentStateAdapter
        // tags a page "f" followed by its item id, so the fragment is found by that tag once it
        // exists.
        fun pages() = (0..2).map { i ->
            pager.setCurrentItem(i, false)
            eventually { results.supportFragmentManager.findFragmentByTag("f${pager.adapter!!.getItemId(i)}") as? CommonSearchResultFragment<*, *, *> }
        }
        assertEquals(listOf(SearchLiveResultFragment::class, GoodsSearchFragment::class, SearchUserResultFragment::class),
            pages().map { it::class })
        // Every page gets the keyword the screen was opened with.
        assertEquals(listOf("绘本", "绘本", "绘本"), pages().map { it.keyword })
        printScreen(results)

        results.findViewById<CommonEditText>(CommonR.id.search_edit_text).setText("散文")
        // After a new search from the bar, the fragments under the same page tags carry the new
        // keyword. This is read at once, without waiting on the looper.
        results.findViewById<View>(CommonR.id.search_button).performClick()
        // (the main looper is left alone here: the tabs' lists are other areas' endpoints, served elsewhere)
        assertEquals(listOf("散文", "散文", "散文"), (0..2).map {
            (results.supportFragmentManager.findFragmentByTag("f${pager.adapter!!.getItemId(it)}") as CommonSearchResultFragment<*, *, *>).keyword })
        // Saving to history runs off the main thread, so Room is polled every 50 ms for up to five
        // seconds before the final assertion.
        val end = System.currentTimeMillis() + 5000
        while ("散文" !in history() && System.currentTimeMillis() < end) Thread.sleep(50)
        assertTrue("散文" in history())
    }
}
