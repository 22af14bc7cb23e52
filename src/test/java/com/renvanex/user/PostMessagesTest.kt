/*
 * Opens the like, reply and collect lists on the user's own posts from the top area of the message
 * centre. The like list's first row must name the post, show its three likers without a more
 * button, and open the blog detail with club and blog ids. Leaving that screen must clear the like
 * badge and mark every type 0 message read. Reply rows show who replied and what they wrote, and
 * collect rows open the reading detail.
 */
package com.renvanex.user

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renvanex.readingclub.blog.detail.BlogDetailActivity
import com.renvanex.readingdaily.detail.ReadingDetailActivity
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.rows
import com.renvanex.testing.shownTexts
import com.renvanex.user.my.message.collect.CollectListActivity
import com.renvanex.user.my.message.givelike.GiveLikeListActivity
import com.renvanex.user.my.message.reply.ReplyListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.Store

@RunWith(RobolectricTestRunner::class)
class PostMessagesTest : LoggedInJobTest() {

    @Test
    fun `likes, replies and collects on my posts show who did it, open the post, and are read when left`() {
        val top = openMessageCentre().viewDataBinding.topLayout
        // The like badge must first read 3, matching the three likers checked below.
        eventually { top.giveLikeView.badge().takeIf { it == "3" } }

        top.giveLikeLayout.performClick()
        // followController is used instead of follow so that the test can later pause, stop and
        // destroy this screen itself.
        val likes = followController(nextStartedIntent())
        val likeRow = (likes.get() as GiveLikeListActivity).viewDataBinding.recyclerView.rows()[0]
        assertTrue(likeRow.shownTexts().contains("《额尔古纳河右岸》读后感"))
        assertEquals(3, likeRow.findViewById<RecyclerView>(R.id.user_recycler_view).adapter?.itemCount)
        assertEquals(View.GONE, likeRow.findViewById<View>(R.id.more_image_button).visibility)
        likeRow.findViewById<View>(R.id.original_layout).performClick()
        val post = nextStartedIntent()
        assertEquals(BlogDetailActivity::class.java.name, post.component?.className)
        assertEquals(1, post.getIntExtra("clubId", 0))
        assertEquals(1, post.getIntExtra("blogId", 0))
        // Leaving the screen is played as the full pause, stop and destroy sequence. Only after
        // that are the badge and the read flags checked.
        likes.pause().stop().destroy()
        eventually { top.giveLikeView.badge().takeIf { it.isEmpty() } }
        // Every type 0 message in the store must be read afterwards, not only the ones shown.
        assertTrue(server.store().where("messages") { Store.same(it["type"], 0) }.all { it["read"] == true })

        top.replyLayout.performClick()
        val replies = follow(nextStartedIntent()) as ReplyListActivity
        assertTrue(replies.viewDataBinding.recyclerView.rows()[0].shownTexts()
            .containsAll(listOf("周末读书会老周", "写得真好，下次读书会一起聊聊。")))

        // likeLayout opens the collect list, while giveLikeLayout above opened the likes.
        top.likeLayout.performClick()
        val collects = follow(nextStartedIntent()) as CollectListActivity
        collects.viewDataBinding.recyclerView.rows()[0].findViewById<View>(R.id.original_layout).performClick()
        val reading = nextStartedIntent()
        assertEquals(ReadingDetailActivity::class.java.name, reading.component?.className)
        assertEquals(1, reading.getIntExtra("readingId", 0))
    }
}
