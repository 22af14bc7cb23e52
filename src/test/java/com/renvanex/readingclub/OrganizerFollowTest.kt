/*
 * Checks following a club organizer from two screens, with user 1 signed in before each test. On a
 * joined club's detail, the fourth page's fragment lists one organizer whose button starts
 * checked. Two pressed toggles there must remove and then restore the follows record. On a club
 * not joined, the simple detail's first organizer is followed, and its button text must change.
 * Each step is checked in the backend's follows table through follows.
 */
package com.renvanex.readingclub

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.readingclub.detail.ClubDetailActivity
import com.renvanex.readingclub.detail.ClubDetailFragment
import com.renvanex.readingclub.detail.ClubSimpleDetailActivity
import com.renvanex.router.bean.ReadingClub
import com.renvanex.testing.startBackend
import com.renvanex.user.loggedInBySms
import com.renvanex.user.prepareDevice
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** C13: following a club organizer from the club's detail tab and from a club not joined. */
@RunWith(RobolectricTestRunner::class)
class OrganizerFollowTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
        loggedInBySms(server, "13800000001") // 林间读书人 (user 1) follows the organizer 老周 (user 2)
    }

    @After
    fun stop() = server.shutdown()

    /**
     * True when the backend holds a follows record from user 1 to the given organizer. The default
     * 2 is club 1's organizer, and 4 is the one followed from club 2.
     */
    private fun follows(organizer: Long = 2L) = server.store().where("follows") { it["uid"] == 1L && it["ucode"] == organizer }.isNotEmpty()

    @Test
    fun `C13 the organizer row shows the follow and its button unfollows and follows again, and a club not joined's organizer is followed`() {
        val screen = open(ARouter.getInstance().build("/club/detail")
            .withParcelable("club", ReadingClub(club_id = 1, is_join = true))) as ClubDetailActivity
        // Page index 3 is the detail tab. Its fragment is awaited below because the pager creates
        // it only after the switch.
        screen.viewDataBinding.viewPager.currentItem = 3
        val detail = within { screen.supportFragmentManager.fragments.filterIsInstance<ClubDetailFragment>().firstOrNull() }
        // Waits for exactly one row, so the button read next belongs to the only organizer listed.
        val list = within { detail.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount == 1 } }
        val button = list.getChildAt(0).findViewById<CompoundButton>(R.id.focus_button)
        assertTrue(button.isChecked)

        button.pressToggle()
        // within needs a non-null answer, so the boolean is turned into null until it holds.
        // Waiting on a plain false would return at once.
        within { (!follows()).takeIf { it } }
        button.pressToggle()
        within { follows().takeIf { it } }

        val notJoined = open(ARouter.getInstance().build("/club/simpledetail")
            .withParcelable("club", ReadingClub(club_id = 2, is_join = false))) as ClubSimpleDetailActivity
        val organizers = notJoined.viewDataBinding.clubDetailInclude.recyclerView
        within { organizers.getChildAt(0) }.findViewById<CompoundButton>(R.id.focus_button).pressToggle()
        within { follows(organizer = 4L).takeIf { it } }
        // Besides the stored follow, the row's button text must change, which needs the screen to
        // update from the reply.
        within { organizers.getChildAt(0).findViewById<CompoundButton>(R.id.focus_button).text.toString().takeIf { it == "已关注" } }
    }
}
