/*
 * Exercises the live module's screens and shared widgets under Robolectric, against a fresh
 * StandInServer for each test. It covers the on-air and upcoming lists, reminder booking, the room
 * player across live states, the room introduction, watch history, search, the calendar, the
 * provider's small live cards and the payment dialog. Screens are reached through ARouter routes
 * and followed from the intents they start; rooms are opened with openRoom and closed with leave.
 * Effects on the server, such as bookings and watch records, are read straight from the server's
 * store, so each test can compare what the UI shows with what the backend holds.
 */
package com.renvanex.live

import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.live.calendar.LiveCalendarActivity
import com.renvanex.live.databinding.LiveItemSmallTrailerViewBinding
import com.renvanex.live.history.WatchHistoryActivity
import com.renvanex.live.home.LiveFragment
import com.renvanex.live.living.LivingActivity
import com.renvanex.live.room.LiveRoomActivity
import com.renvanex.live.room.detail.DetailFragment
import com.renvanex.live.search.SearchLiveResultFragment
import com.renvanex.live.trailer.TrailerActivity
import com.renvanex.live.view.PayItemView
import com.renvanex.live.view.PaymentDialog
import com.renvanex.router.bean.LiveBean
import com.renvanex.router.providers.ILiveProvider
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.shownTexts
import com.renvanex.testing.startBackend
import com.renvanex.testing.viewWithText
import com.renvanex.user.loggedInBySms
import com.renvanex.user.prepareDevice
import com.renvanex.user.provider
import com.renvanex.zegoplayer.ZegoLiveMedia
import com.renvanex.zegoplayer.ZegoMedia
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import java.time.Duration

/** The live jobs J2-J6 and J10-J14 and the rules of the player and the booking button. */
@RunWith(RobolectricTestRunner::class)
class LiveJobsTest {
    /**
     * Recreated for every test, so bookings and view records never carry over between tests.
     */
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
    }

    @After
    fun stop() = server.shutdown()

    /**
     * A getter, so every use reads the store's live_appointments rows as they are at that moment.
     */
    private val bookings get() = server.store().list("live_appointments")

    /**
     * The tab count depends on the room. Rooms 101, 102, 105 and 106 show three tabs and the
     * upcoming room 103 shows two, so tests wait on this list before touching a room.
     */
    private fun tabTitles(room: LiveRoomActivity): List<String> = room.viewDataBinding.tabLayout.let { tabs ->
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    @Test
    fun `J2 all lives on air, a card opens its room`() {
        val host = hostFragment(ARouter.getInstance().build("/live/home").navigation() as Fragment)
        host.fragment<LiveFragment>().viewDataBinding.liveMoreButton.performClick()
        val living = follow(nextStartedIntent()) as LivingActivity
        val list = living.viewDataBinding.recyclerView
        // Waits for exactly the two lives on air that the backend serves.
        eventually { list.adapter!!.itemCount.takeIf { it == 2 } }
        // The screen heading is looked for anywhere among the texts the decor view shows.
        assertTrue("正在直播-主播正在讲书" in living.window.decorView.shownTexts())
        assertTrue("城市书房里的诗歌夜" in list.itemAt(0).shownTexts())
        // The second card is clicked, and it opens room 101.
        list.itemAt(1).performClick()
        assertEquals(101, nextStartedIntent().getIntExtra("roomID", 0))
    }

    @Test
    fun `J3 J4 all upcoming lives, booking and cancelling a start reminder`() {
        // Booking needs a logged-in user, so the SMS login comes before the list is opened.
        loggedInBySms(server, "13800000001")
        val host = hostFragment(ARouter.getInstance().build("/live/home").navigation() as Fragment)
        host.fragment<LiveFragment>().viewDataBinding.trailerMoreButton.performClick()
        val trailer = follow(nextStartedIntent()) as TrailerActivity
        val list = trailer.viewDataBinding.recyclerView
        eventually { list.adapter!!.itemCount.takeIf { it == 2 } }
        val card = DataBindingUtil.getBinding<LiveItemSmallTrailerViewBinding>(list.itemAt(0))!!
        assertEquals("新年书单：二〇三〇年读什么", card.liveTitleView.text.toString())
        assertEquals("预约", card.orderButton.text.toString())

        // The button is marked pressed, as a touch would mark it, before the click.
        card.orderButton.isPressed = true
        card.orderButton.performClick()
        // The label changes only after the booking call returns, and the count then reads one
        // booking.
        eventually { card.orderButton.text.toString().takeIf { it == "已预约" } }
        assertEquals("1人已预约", card.orderCountView.text.toString())
        // The store holds exactly one booking, for room 103, the first card's room.
        assertEquals(listOf(103L), bookings.map { it["room_id"] })
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast())

        card.orderButton.isPressed = true
        card.orderButton.performClick()
        // A second click cancels the booking: the label goes back and the store's row is removed.
        eventually { card.orderButton.text.toString().takeIf { it == "预约" } }
        assertTrue(bookings.isEmpty())
    }

    @Test
    fun `rule the booking button follows the start time and the booking`() {
        // A blank Fragment host supplies the lifecycle scope and context the adapter needs,
        // without loading any screen.
        val host = hostFragment(Fragment())
        val adapter = (ARouter.getInstance().build("/live/provider").navigation() as ILiveProvider)
            .createSmallLiveAdapter(host.lifecycleScope, 0, true)
        val list = RecyclerView(host).apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(host)
            this.adapter = adapter
        }
        host.setContentView(list)
        // Only the room id, start time, status, title, booking count and booked flag are set; the
        // eight leading constructor fields stay null.
        fun live(start: String, booked: Boolean) = LiveBean(null, null, null, null, null, null, null, null,
            room_id = 1, start_at = start, status = 0, title = "t", apintmt_count = 3, is_apoitmt = booked)
        // The three cases are a later start not yet booked, a later start already booked, and a
        // start that has already passed.
        adapter.setList(listOf(live("2030-01-01 10:00:00", false), live("2030-01-01 10:00:00", true),
            live("2020-01-01 10:00:00", false)))
        val buttons = (0..2).map { DataBindingUtil.getBinding<LiveItemSmallTrailerViewBinding>(list.itemAt(it))!!.orderButton }
        // An upcoming live shows the book or booked label; a live whose start has passed shows the
        // watch label.
        assertEquals(listOf("预约", "已预约", "观看"), buttons.map { it.text.toString() })
        // Only the booked card is selected.
        assertEquals(listOf(false, true, false), buttons.map { it.isSelected })
        // Both upcoming cards stay clickable, and the past one does not.
        assertEquals(listOf(true, true, false), buttons.map { it.isClickable })
    }

    @Test
    fun `J5 a live on air plays for a logged-in viewer, shows the no-stream layer and goes full screen`() {
        loggedInBySms(server, "13800000001")
        // Room 101 is on air, so a logged-in viewer gets three tabs and a ZegoLiveMedia that
        // starts playing.
        val room = openRoom(101)
        eventually { tabTitles(room).takeIf { it.size == 3 } }
        assertEquals(listOf("详情", "互动", "商品"), tabTitles(room))
        val player = room.viewDataBinding.player
        assertTrue(player.decodeMedia is ZegoLiveMedia)
        assertTrue(player.isPlaying)

        // Advancing the main looper by ten seconds lets the player's delayed work run. With no
        // stream arriving, playback stops and the layer with its ivBg image appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertFalse(player.isPlaying)
        assertTrue(player.extendLayerLayout.findViewById<ImageView>(R.id.ivBg) != null)

        // The full-screen button moves currentMode from 100 to 101 and asks for sensor landscape.
        // The first back press only returns the mode to 100 and leaves the room open.
        player.findViewById<View>(com.renvanex.zegoplayer.R.id.help_fullscreen).performClick()
        assertEquals(101, player.currentMode)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, room.requestedOrientation)
        room.onBackPressed()
        assertEquals(100, player.currentMode)
        assertFalse(room.isFinishing)
    }

    @Test
    fun `rule the player by live status - a replay plays its video, a replay without one is being generated, a live needs a login`() {
        provider.deleteLoginUserInfo() // a visitor
        // A live on air opened by a visitor leaves the player with no media at all.
        val live = openRoom(102)
        eventually { tabTitles(live).takeIf { it.size == 3 } }
        assertNull(live.viewDataBinding.player.decodeMedia)
        live.leave()

        val replay = openRoom(105)
        eventually { tabTitles(replay).takeIf { it.size == 3 } }
        // A replay that has its video gets a ZegoMedia that plays.
        assertTrue(replay.viewDataBinding.player.decodeMedia is ZegoMedia)
        assertTrue(replay.viewDataBinding.player.isPlaying)
        replay.leave()

        val generating = openRoom(106)
        eventually { tabTitles(generating).takeIf { it.size == 3 } }
        // A replay without its video stays stopped, and its player layer shows the message that
        // the replay is being generated.
        assertFalse(generating.viewDataBinding.player.isPlaying)
        assertTrue("回放生成中，请稍后再来" in generating.viewDataBinding.player.extendLayerLayout.shownTexts())
        generating.leave()

        // Room 0 does not exist, so the empty layout and a toast appear and there are no tabs to
        // wait for.
        val none = openRoom(0)
        assertEquals(View.VISIBLE, none.viewDataBinding.layoutEmpty.visibility)
        assertEquals("直播间不存在", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `J6 the introduction of an upcoming live shows its time, hosts and outline, and books the reminder`() {
        loggedInBySms(server, "13800000001")
        // Room 103 is upcoming, so it has only the two tabs, and its DetailFragment shows hosts,
        // outline and a countdown.
        val room = openRoom(103)
        eventually { tabTitles(room).takeIf { it.size == 2 } }
        val detail = room.fragment<DetailFragment>()
        val shown = detail.requireView().shownTexts()
        assertTrue("周末读书会老周" in detail.viewDataBinding.speakerRecyclerView.itemAt(0).shownTexts())
        assertTrue("新年书单：二〇三〇年读什么" in shown)
        assertTrue("编辑们推荐新一年的书。" in shown)
        // The countdown line shows the start time as year, month, day, hours and minutes.
        assertTrue("距离 2030年01月08日 20:00 直播开始还有" in shown)
        assertEquals(1, detail.viewDataBinding.recycleView.adapter!!.itemCount)

        // Booking from the introduction writes the same store row as booking from the list does.
        detail.viewDataBinding.orderButton.performClick()
        eventually { detail.viewDataBinding.orderButton.text.toString().takeIf { it == "已预约" } }
        assertEquals(listOf(103L), bookings.map { it["room_id"] })
    }

    @Test
    fun `J10 the rooms watched show in the history until it is cleared`() {
        loggedInBySms(server, "13800000001")
        // Opening and leaving a replay as a logged-in user records the view that the history then
        // lists.
        val watched = openRoom(105)
        eventually { tabTitles(watched).takeIf { it.size == 3 } }
        watched.leave()
        ARouter.getInstance().build("/live/history").navigation(RuntimeEnvironment.getApplication())
        val history = follow(nextStartedIntent()) as WatchHistoryActivity
        val list = history.viewDataBinding.recyclerView
        eventually { list.adapter!!.itemCount.takeIf { it == 1 } }
        assertTrue("读书会年终分享（回放）" in list.itemAt(0).shownTexts())
        list.itemAt(0).performClick()
        assertEquals(105, nextStartedIntent().getIntExtra("roomID", 0))

        // The clear button is found by its text once it shows up.
        eventually { history.window.decorView.viewWithText("清空") }.performClick()
        // Clearing asks for confirmation in a dialog fragment tagged "clear". Its OK button is
        // found by the platform's ok string.
        val dialog = eventually { history.supportFragmentManager.findFragmentByTag("clear")?.view }
        val ok = ArrayList<View>().also { dialog.findViewsWithText(it, history.getString(android.R.string.ok), View.FIND_VIEWS_WITH_TEXT) }
        ok.first().performClick()
        eventually { list.adapter!!.itemCount.takeIf { it == 0 } }
        // Confirming empties the server's live_views records as well as the list.
        assertTrue(server.store().list("live_views").isEmpty())
    }

    @Test
    fun `J11 searching lives by keyword and listing a host's lives`() {
        // The same route serves two searches: one by keyword and one by host through userId.
        val search = hostFragment(ARouter.getInstance().build("/live/search").withString("keyword", "读书会")
            .navigation() as Fragment).fragment<SearchLiveResultFragment>()
        eventually { search.viewDataBinding.recyclerView.adapter!!.itemCount.takeIf { it == 1 } }
        assertTrue("读书会年终分享（回放）" in search.viewDataBinding.recyclerView.itemAt(0).shownTexts())

        val hosted = hostFragment(ARouter.getInstance().build("/live/search").withInt("userId", 2)
            .navigation() as Fragment).fragment<SearchLiveResultFragment>()
        // User 2 hosts three lives.
        eventually { hosted.viewDataBinding.recyclerView.adapter!!.itemCount.takeIf { it == 3 } }
    }

    @Test
    fun `J12 the live calendar screen opens through its route`() {
        ARouter.getInstance().build("/live/calendar").navigation(RuntimeEnvironment.getApplication())
        val calendar = follow(nextStartedIntent()) as LiveCalendarActivity
        assertTrue("直播日历" in calendar.window.decorView.shownTexts())
    }

    @Test
    fun `J13 the live cards other modules get from the provider show a live and open its room`() {
        val host = hostFragment(Fragment())
        val adapter = (ARouter.getInstance().build("/live/provider").navigation() as ILiveProvider)
            .createSmallLiveAdapter(host.lifecycleScope, 0, false)
        val list = RecyclerView(host).apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(host)
            this.adapter = adapter
        }
        host.setContentView(list)
        val room = openRoom(101)
        // The LiveBean is taken from a real room load, not built by hand, so the card shows
        // exactly what the server returns for room 101.
        val live = eventually { room.viewModel.liveData.value }
        room.leave()
        adapter.setList(listOf(live))
        val card = list.itemAt(0)
        assertTrue("夜读《红楼梦》第五回" in card.shownTexts())
        // With the last argument false, the card's status_layout is hidden.
        assertEquals(View.GONE, card.findViewById<View>(R.id.status_layout).visibility)
        card.performClick()
        assertEquals(101, nextStartedIntent().getIntExtra("roomID", 0))
    }

    @Test
    fun `J14 the payment dialog keeps one way of paying chosen and reports it`() {
        val host = hostFragment(Fragment())
        val dialog = PaymentDialog(host, com.google.android.material.R.style.Theme_Design_Light_BottomSheetDialog)
        val chosen = ArrayList<String>()
        // The listener records every reported pay type, in order.
        dialog.setOnItemClickListener(object : PaymentDialog.OnItemClickListener {
            override fun onItemClick(payType: String) {
                chosen += payType
            }
        })
        dialog.show()
        val ali = dialog.findViewById<PayItemView>(R.id.layout_ali_pay)!!
        val wx = dialog.findViewById<PayItemView>(R.id.layout_wx_pay)!!
        // Choosing one item deselects the other. Each click reports its key, so the two clicks
        // give wx and then zfb.
        wx.performClick()
        assertTrue(wx.isSelected && !ali.isSelected)
        ali.performClick()
        assertTrue(ali.isSelected && !wx.isSelected)
        assertEquals(listOf("wx", "zfb"), chosen)
        assertTrue(dialog.getPayButton().text.isNotBlank())
    }
}
