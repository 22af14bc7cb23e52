/*
 * Raises the likes on one post to nine by copying an existing type 0 message six times with new
 * senders and times. It then checks that the like row shows its more button and that the button
 * opens UserListActivity listing every liker. The intent carries a count-based title and the post
 * as a MessageNotification.
 */
package com.renvanex.user

import android.view.View
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.rows
import com.renvanex.testing.shownTexts
import com.renvanex.user.bean.MessageNotification
import com.renvanex.user.my.message.givelike.GiveLikeListActivity
import com.renvanex.user.my.message.userlist.UserListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.Store

@RunWith(RobolectricTestRunner::class)
class PostUsersTest : LoggedInJobTest() {

    @Test
    fun `more than eight likes open the list of everyone who liked the post`() {
        val like = server.store().where("messages") { Store.same(it["type"], 0) }[0]
        for (i in 1..6) {
            val reader = server.store().insert("users", mapOf("nickname" to "读者$i", "phone" to "1390000000$i"))
            // Subtracting "id" drops the id so that insert assigns a new one. The copy keeps every
            // other field of the original and replaces only the sender and the time.
            server.store().insert("messages", like - "id" + mapOf("from_user" to reader["id"], "created_at" to "2024-03-05 0$i:00:00"))
        }
        openMessageCentre().viewDataBinding.topLayout.giveLikeLayout.performClick()
        val likes = follow(nextStartedIntent()) as GiveLikeListActivity
        val more = likes.viewDataBinding.recyclerView.rows()[0].findViewById<View>(R.id.more_image_button)
        assertEquals(View.VISIBLE, more.visibility)
        more.performClick()
        val intent = nextStartedIntent()
        // The title is built from the liker count, so nine means the six copies were added to the
        // three seeded likes.
        assertEquals("9人点赞", intent.getStringExtra("title"))
        assertEquals(1, intent.getParcelableExtra<MessageNotification>("messageNotification")?.blog_id)
        val users = follow(intent) as UserListActivity
        // Names are gathered across all nine rows, so both the new readers and the seeded users
        // must appear.
        val names = users.viewDataBinding.recyclerView.rows(9).flatMap { it.shownTexts() }
        assertTrue(names.containsAll(listOf("读者6", "读者1", "周末读书会老周", "微信书友", "街角书店店长")))
    }
}
