/*
 * Robolectric test of the message centre for the logged-in user 1. It checks the four badge counts
 * and the rows for official channels and clubs, each with its unread count. It checks that
 * deleting a club's row removes that club's notices on the server. It also checks that the
 * official notice route opens its activity.
 */
package com.renvanex.user

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.rows
import com.renvanex.testing.shownTexts
import com.renvanex.user.my.message.official.OfficialNotificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.Store

@RunWith(RobolectricTestRunner::class)
class MessageCentreTest : LoggedInJobTest() {

    @Test
    fun `the message centre shows the four badges, the official channels and the club messages, which swipe away`() {
        val centre = openMessageCentre()
        with(centre.viewDataBinding) {
            // The badges fill after loading, and the wait on the first is the only one before all
            // four are read.
            eventually { topLayout.giveLikeView.badge().takeIf { it.isNotEmpty() } }
            assertEquals(listOf("3", "1", "1", "1"),
                listOf(topLayout.giveLikeView, topLayout.replyView, topLayout.likeView, topLayout.fansView).map { it.badge() })

            // Two rows are taken from each list: the official channels first, then the clubs.
            val officials = officialRecyclerView.rows(2)
            assertTrue(officials[0].shownTexts().containsAll(listOf("官方通知", "四月读书月海报", "3")))
            assertTrue(officials[1].shownTexts().contains("系统通知"))

            val clubs = recyclerView.rows(2)
            assertTrue(clubs[0].shownTexts().containsAll(listOf("周末读书会", "共读书单已更新。", "2")))
            assertTrue(clubs[1].shownTexts().contains("街角书店读书会"))

            clubs[1].findViewById<View>(R.id.delete_button).performClick()
            // The delete drops that row from the adapter, leaving one club.
            eventually { recyclerView.adapter?.itemCount?.takeIf { it == 1 } }
        }
        // Store.same matches club_id against 2 whatever type the store holds, so no notice for
        // that club may remain.
        assertTrue(server.store().where("notices") { Store.same(it["club_id"], 2) }.isEmpty())

        // the official notice screen nothing opens has its route
        ARouter.getInstance().build("/message/official").navigation()
        assertTrue(follow(nextStartedIntent()) is OfficialNotificationActivity)
    }
}
