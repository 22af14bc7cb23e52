/*
 * Checks the live home tab by itself, with a prepared device and no logged-in user. The fragment
 * comes from the /live/home route and is hosted by hostFragment. Once the backend's lists arrive,
 * the test counts the on-air, upcoming and replay lists and the banner pages. It then clicks a
 * replay card and a banner page to see which room each would open.
 */
package com.renvanex.live

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.live.home.LiveFragment
import com.renvanex.live.room.LiveRoomActivity
import com.renvanex.router.bean.LiveBean
import com.renvanex.testing.eventually
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.startBackend
import com.renvanex.user.prepareDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** J1 the live home tab (alone: a banner's link navigates from ARouter's own application, the JVM's first). */
@RunWith(RobolectricTestRunner::class)
class LiveHomeTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `J1 the live home shows banners, lives on air, upcoming lives and replays, whose cards and banners open rooms`() {
        val host = hostFragment(ARouter.getInstance().build("/live/home").navigation() as Fragment)
        val home = host.fragment<LiveFragment>().viewDataBinding
        // Only the on-air list is waited on. By then the upcoming and replay lists are expected to
        // hold two items each as well.
        eventually { home.liveRecyclerView.adapter!!.itemCount.takeIf { it > 0 } }
        assertEquals(2, home.liveRecyclerView.adapter!!.itemCount)
        assertEquals(2, home.trailerRecyclerView.adapter!!.itemCount)
        assertEquals(2, home.playbackRecyclerView.adapter!!.itemCount)
        assertEquals(View.VISIBLE, home.bannerView.visibility)
        // The banner's first child is taken as its ViewPager2, and that pager's first child as the
        // RecyclerView holding the pages.
        val banner = home.bannerView.getChildAt(0) as ViewPager2
        assertEquals(2, banner.adapter!!.itemCount)

        home.playbackRecyclerView.itemAt(0).performClick()
        val replay = nextStartedIntent()
        assertEquals(LiveRoomActivity::class.java.name, replay.component?.className)
        // The replay card passes both the room id and the whole LiveBean to LiveRoomActivity.
        assertEquals(106, replay.getIntExtra("roomID", 0))
        assertEquals("散文写作课第一讲", replay.getParcelableExtra<LiveBean>("liveBean")!!.title)

        (banner.getChildAt(0) as RecyclerView).itemAt(0).performClick()
        // The first banner page leads to room 101, a different room from the one the replay card
        // opens.
        assertEquals(101, nextStartedIntent().getIntExtra("roomID", 0))
    }
}
