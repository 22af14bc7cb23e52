/*
 * Robolectric test of a joined club's detail screen. It waits for the name, profile and organizer,
 * then checks four tabs. It finds the pinned post and its first reply in the all-posts list, which
 * must hold three rows. Switching the pager to the last tab must bring up a detail fragment that
 * lists one organizer.
 */
package com.renvanex.readingclub

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.readingclub.blog.list.BlogListFragment
import com.renvanex.readingclub.detail.ClubDetailActivity
import com.renvanex.readingclub.detail.ClubDetailFragment
import com.renvanex.router.bean.ReadingClub
import com.renvanex.testing.startBackend
import com.renvanex.testing.viewWithText
import com.renvanex.user.loggedInBySms
import com.renvanex.user.prepareDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** C1: a club I joined, from /club/detail. */
@RunWith(RobolectricTestRunner::class)
class ClubDetailTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
        loggedInBySms(server, "13800000001") // 林间读书人, a member of club 1
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `C1 a joined club shows its header, organizers, the post tabs and the detail tab`() {
        val screen = open(ARouter.getInstance().build("/club/detail")
            .withParcelable("club", ReadingClub(club_id = 1, is_join = true))) as ClubDetailActivity
        val root = screen.window.decorView
        within { root.viewWithText("周末读书会") }
        within { root.viewWithText("每周六下午一起读一本书，线上线下同步。") }
        // The organizer's name must appear somewhere in the names line, not necessarily alone.
        within { screen.viewDataBinding.allUserNameView.text.toString().takeIf { it.contains("周末读书会老周") } }
        assertEquals(4, screen.viewDataBinding.tabLayout.tabCount)
        // the all-posts tab: the pinned organizer post and the others, with their first replies
        within { root.viewWithText("本周共读《湖边》，周六下午三点见。") }
        // The reply may show bare or prefixed with its author's name; the elvis accepts either.
        within { root.viewWithText("一定到！") ?: root.viewWithText("林间读书人：一定到！") }
        val posts = screen.supportFragmentManager.fragments.filterIsInstance<BlogListFragment>().first()
        // Counts the adapter's items, which must reach 3.
        within { posts.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount?.takeIf { it == 3 } }
        // the detail tab lists the organizer
        screen.viewDataBinding.viewPager.currentItem = 3
        // The fragment is looked up inside within after the switch, so the test waits until the
        // pager has created it.
        val detail = within { screen.supportFragmentManager.fragments.filterIsInstance<ClubDetailFragment>().firstOrNull() }
        within { detail.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount?.takeIf { it == 1 } }
    }
}
