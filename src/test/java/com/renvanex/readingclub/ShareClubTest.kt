/*
 * Opens club 1's detail as user 1, with consent given before each test, runs the toolbar's share
 * item and follows the share activity it starts. The poster must show the club's name and its
 * organizer's name, and the share screen must still be open.
 */
package com.renvanex.readingclub

import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.readingclub.detail.ClubDetailActivity
import com.renvanex.readingclub.share.ShareClubActivity
import com.renvanex.router.bean.ReadingClub
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.startBackend
import com.renvanex.testing.viewWithText
import com.renvanex.umeng.consented
import com.renvanex.user.loggedInBySms
import com.renvanex.user.prepareDevice
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** C12: a club shared as an image poster from its screen's share menu. */
@RunWith(RobolectricTestRunner::class)
class ShareClubTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
        loggedInBySms(server, "13800000001")
        // consented runs after sign-in and before any screen opens, so the share flow starts in
        // that state.
        consented()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `C12 the club's share menu opens its poster with the club and its organizer`() {
        val club = open(ARouter.getInstance().build("/club/detail")
            .withParcelable("club", ReadingClub(club_id = 1, is_join = true))) as ClubDetailActivity
        // The share item is run only once the club's name shows, that is, once the detail has
        // loaded.
        within { club.window.decorView.viewWithText("周末读书会") }
        club.viewDataBinding.toolbar.menu.performIdentifierAction(R.id.club_share, 0)

        val share = follow(nextStartedIntent()) as ShareClubActivity
        val poster = share.window.decorView
        within { poster.viewWithText("周末读书会") }
        within { poster.viewWithText("周末读书会老周") }
        // Checked after the texts have shown, so a screen that closed itself after drawing would
        // still fail.
        assertTrue(!share.isFinishing)
    }
}
