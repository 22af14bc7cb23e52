/*
 * Walks from the message centre into two notification lists. The first is the official channel:
 * its rows render as a picture, as text with a link, or as plain text, and opening it marks its
 * notices read for user 1. The second is a club's list: its rows show the sender, and the sender's
 * avatar opens his home page. Each opened list is reached by following the intent that the tap
 * started.
 */
package com.renvanex.user

import android.view.View
import com.renvanex.router.bean.UserInfo
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.rows
import com.renvanex.testing.shownTexts
import com.renvanex.user.home.UserHomeActivity
import com.renvanex.user.my.message.MyMessageActivity
import com.renvanex.user.my.message.list.NotificationListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.Store

@RunWith(RobolectricTestRunner::class)
class NotificationListTest : LoggedInJobTest() {

    @Test
    fun `a notification list opens from its channel, is read, and its rows link on through DynamicLink and to the sender`() {
        val centre = openMessageCentre()
        // The tap goes to item_content_layout inside the first row, the view that opens the
        // channel.
        centre.viewDataBinding.officialRecyclerView.rows(2)[0].findViewById<View>(R.id.item_content_layout).performClick()
        val official = nextStartedIntent()
        assertEquals("官方通知", official.getStringExtra("title"))
        val list = follow(official) as NotificationListActivity
        val rows = list.viewDataBinding.recyclerView.rows(3)
        // newest first: the picture, the text with its link, the plain text
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.image_view).visibility)
        assertEquals(View.VISIBLE, rows[1].findViewById<View>(R.id.textLinkView).visibility)
        assertTrue(rows[2].shownTexts().contains("欢迎来到书店，每天一篇好书导读，读书会和直播等你加入。"))
        // Opening the list is what marks the notices. Every notice of channel 1 must now carry
        // user 1 in its read_by list, not only the notices that are shown.
        assertTrue(server.store().where("notices") { Store.same(it["official_id"], 1) }
            .all { (it["read_by"] as List<*>).any { id -> Store.same(id, 1) } })

        rows[1].findViewById<View>(R.id.textLinkView).performClick() // obscode=8: the message centre
        // The row's link leads back to the message centre screen itself.
        assertEquals(MyMessageActivity::class.java.name, nextStartedIntent().component?.className)

        // a club's messages, whose sender's avatar opens his home page
        centre.viewDataBinding.recyclerView.rows(2)[0].findViewById<View>(R.id.item_content_layout).performClick()
        val club = nextStartedIntent()
        // The default of -1 makes a missing clubId fail the check instead of matching by chance.
        assertEquals(1, club.getIntExtra("clubId", -1))
        assertEquals("周末读书会", club.getStringExtra("title"))
        val first = (follow(club) as NotificationListActivity).viewDataBinding.recyclerView.rows(2)[0]
        assertTrue(first.shownTexts().containsAll(listOf("周末读书会老周", "共读书单已更新。")))
        first.findViewById<View>(R.id.user_icon_image).performClick()
        val home = nextStartedIntent()
        assertEquals(UserHomeActivity::class.java.name, home.component?.className)
        // User 2 sent the club message, so the avatar passes his UserInfo rather than the
        // logged-in user's.
        assertEquals(2, home.getParcelableExtra<UserInfo>("userInfo")?.ucode)
    }
}
