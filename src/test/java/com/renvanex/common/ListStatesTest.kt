/*
 * Drives the watch-history screen through its list states against a local test backend whose
 * history endpoint answers from the watched field. The first test needs its steps in order: a
 * failed first load, a retry, the first page, a load-more, then a refresh to empty. Each step sets
 * watched before the action that reads it. The second test hands the screen's view model a flow
 * that throws, and checks that both loading styles are cleared afterwards. Each test gets a fresh
 * backend and a logged-in device in start, and shuts the backend down in stop.
 */
package com.renvanex.common

import android.view.View
import android.widget.ProgressBar
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.R as BaseR
import com.renvanex.base.viewmodel.BaseMVPViewModel.LoadingStyle
import com.renvanex.home.idleFor
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.renvanex.home.loggedInDevice
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.shownView
import com.renvanex.testing.startBackend
import com.renvanex.testing.viewWithText
import com.renvanex.live.history.WatchHistoryActivity
import com.renvanex.network.ResponseData
import kotlinx.coroutines.flow.flow
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.ApiError
import standin.server.StandInServer
import java.io.IOException

/** J17 the list framework (LoadSir error, loading and empty states, retry, load more) on a list screen, the watch history. */
@RunWith(RobolectricTestRunner::class)
class ListStatesTest {
    private lateinit var server: StandInServer

    /** What the history endpoint answers: a failure, or these rooms page by page. */
    @Volatile private var watched: List<Map<String, Any>>? = null

    @Before
    fun start() {
        // While watched is null the handler throws a failure, so a screen opened before any rooms
        // are set shows its error state.
        server = startBackend()
        loggedInDevice(server)
        // the live area's endpoint, answered here as the list states need
        server.on("api/user/view_history") { req -> StandInServer.page(req, watched ?: throw ApiError.fail("服务繁忙")) }
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Each index gives a distinct room: room(3) has room_id 3 and a title and cover path ending in
     * 3.
     */
    private fun room(i: Int): Map<String, Any> = mapOf("room_id" to i, "title" to "直播$i", "cover_img" to "/placeholder/room$i.png")

    @Test
    fun `a list shows its error, retries with loading, pages on, and shows its empty page`() {
        // ARouter only records the start; follow builds the activity from the next started intent,
        // and with watched still null its first load fails.
        ARouter.getInstance().build("/live/history").navigation()
        val list = follow(nextStartedIntent()) as WatchHistoryActivity
        val error = eventually { list.window.decorView.viewWithText("加载失败，点击重试") }

        // Set before the click so that the retry is answered with 25 rooms.
        watched = (1..25).map(::room)
        // Walks up the parents from the text view to the first view with a click listener, because
        // the retry click is not necessarily on the text itself.
        generateSequence<View>(error) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() // the page retries
        // Checked straight after the click, before the backend has answered, so the loading view
        // must already be showing.
        assertTrue(list.window.decorView.shownView { it is ProgressBar } != null)
        val rows = list.viewDataBinding.recyclerView
        // With a page size of 20, the first page holds 20 of the 25 rooms and leaves 5 for
        // load-more.
        eventually { rows.adapter?.itemCount?.takeIf { it == 20 } }

        val refresh = list.findViewById<SmartRefreshLayout>(BaseR.id.base_refresh_layout)!!
        refresh.autoLoadMore() // swiped up at the end
        // Lets the refresh layout's animation and the page request run before the count is
        // checked.
        idleFor(2000)
        eventually { rows.adapter?.itemCount?.takeIf { it == 25 } }

        watched = emptyList()
        refresh.autoRefresh() // pulled down after the history was emptied elsewhere
        idleFor(2000)
        eventually { list.window.decorView.viewWithText("暂无数据") }
    }

    @Test
    fun `a request that throws ends its loading view and its loading dialog`() {
        // Three rooms let the screen reach its content state first, so the error view must then
        // replace real rows.
        watched = (1..3).map(::room)
        ARouter.getInstance().build("/live/history").navigation()
        val list = follow(nextStartedIntent()) as WatchHistoryActivity
        eventually { list.viewDataBinding.recyclerView.adapter?.itemCount?.takeIf { it == 3 } }
        // The lambda returns a flow that throws only when collected, as a broken connection would.
        val throwing = suspend { flow<ResponseData<Any>> { throw IOException("connection reset") } }

        list.viewModel.launch(throwing, loadingStyle = LoadingStyle.STYLE_VIEW)
        eventually { list.window.decorView.viewWithText("加载失败，点击重试") }

        list.viewModel.launch(throwing, loadingStyle = LoadingStyle.STYLE_DIALOG)
        idleFor(500)
        // A null lookup under this tag means the loading dialog was dismissed after the failure
        // and not left on screen.
        assertNull(list.supportFragmentManager.findFragmentByTag("WatchHistoryActivity"))
    }
}
