/*
 * Drives the reading detail screen end to end: the feed is opened, its first card is tapped, and
 * the started intent is followed into ReadingDetailActivity. The test then checks the content, the
 * comment order, a like, a new comment, the cover viewer and a live card. Each action is confirmed
 * by reading back server.store(), and every wait goes through eventually so that pending network
 * callbacks run on the main looper. The steps depend on one another: the like and the comment act
 * on the activity opened from card 0, and the live daily needs its lives row inserted before it is
 * opened.
 */
package com.renvanex.readingdaily

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvanex.common.view.web.ShowWebImageActivity
import com.renvanex.readingdaily.detail.CommentDialog
import com.renvanex.readingdaily.detail.ReadingCommentAdapter
import com.renvanex.readingdaily.detail.ReadingDetailActivity
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** D3: an article from the feed, its comments, and a live daily's card. */
@RunWith(RobolectricTestRunner::class)
class ReadingDetailTest : ReadingTestBase() {

    /**
     * Casts the adapter on each call, so it reflects whatever the activity holds at that moment.
     * It throws ClassCastException if the list has another adapter type.
     */
    private fun comments(detail: ReadingDetailActivity) =
        detail.viewDataBinding.commentRecyclerView.adapter as ReadingCommentAdapter

    @Test
    fun `an article shows its content and sorted comments, takes a like and a comment, opens its cover and live card`() {
        val feed = openReadingTab()
        // Waits for all twelve cards before clicking, because card(0) can only find a holder once
        // the adapter has data.
        eventually { feed.cards().data.takeIf { it.size == 12 } }
        feed.card(0).itemLayout.performClick()
        // The click only records an intent; follow builds the activity that the intent names, so
        // the test can reach that activity's binding.
        val detail = follow(nextStartedIntent()) as ReadingDetailActivity
        val b = detail.viewDataBinding
        eventually { b.contentView.text.toString().takeIf { it.startsWith("学了又时常温习") } }
        // The default order is by likes: the expected counts 5, 1, 0 show that the list is sorted
        // by record_click, largest first.
        val hot = eventually { comments(detail).data.takeIf { it.size == 3 } }
        assertEquals(listOf(5, 1, 0), hot.map { it.record_click })

        // After switching to newest first, the wait keys on the first item's text, because that is
        // what changes when the list reorders.
        b.newRadioButton.performClick()
        eventually { comments(detail).data.takeIf { it.firstOrNull()?.record_content == "店里新到了几本《论语》注本，欢迎来翻。" } }

        // like the second-newest comment (user 1's own, 1 like)
        val like = b.commentRecyclerView.holderAt<BaseViewHolder>(1).getView<CheckBox>(R.id.like_count_view)
        // Sets the pressed state before the click, as a real touch would.
        like.isPressed = true
        like.performClick()
        eventually { like.text.toString().takeIf { it == "2" } }
        // The stored row confirms the like reached the backend: the count rose from 1 to 2, and
        // user 1 is now in click_users.
        val liked = server.store().first("daily_comments", "content", "温故而知新，可以为师矣。")
        assertEquals(2L, liked["record_click"])
        assertEquals(listOf<Any>(1L), liked["click_users"])

        // a comment goes to review
        b.sendMessageView.performClick()
        // The dialog is found by its fragment tag, and its view is awaited separately, because a
        // fragment's view exists only after the fragment is attached and created.
        val dialog = eventually { detail.supportFragmentManager.findFragmentByTag("comment") as CommentDialog? }
        val dialogView = eventually { dialog.view }
        dialogView.findViewById<TextView>(R.id.input_message_view).text = "读到这里，想起了小时候背书。"
        dialogView.findViewById<View>(R.id.send_button).performClick()
        // A toast confirms the submit, since the comment is held for review rather than added to
        // the list.
        eventually { ShadowToast.getTextOfLatestToast()?.takeIf { it == "提交成功，请等待审核" } }
        val sent = server.store().first("daily_comments", "content", "读到这里，想起了小时候背书。")
        // The row ties the comment to daily 12, the one opened from card 0, and to user 1, with
        // status 0.
        assertEquals(listOf<Any>(12L, 1L, 0), listOf(sent["daily_id"], sent["user_id"], sent["status"]))

        b.readingdailyTextview.performClick()
        // The cover tap starts the image viewer with a URL list; single() fails unless exactly one
        // URL is passed.
        val cover = nextStartedIntent()
        assertEquals(ShowWebImageActivity::class.java.name, cover.component?.className)
        assertTrue(cover.getStringArrayExtra("imgUrlList")!!.single()!!.endsWith("/placeholder/daily-12.png?w=600&h=400"))
        follow(cover)

        // a live daily, opened by id, shows its live as a card
        server.store().insert("lives", mapOf("id" to 1L, "live_id" to 1L, "room_id" to 1L, "title" to "老周聊《红楼梦》",
            "cover_img" to "/placeholder/live-1.png", "status" to 1L, "start_at" to "2025-11-29 20:00:00"))
        // The lives row is inserted first, so daily 6's detail can find its live. Routing with a
        // readingId opens the detail by id rather than with a parcelled daily.
        ARouter.getInstance().build("/reading/detail").withInt("readingId", 6).navigation()
        val liveDaily = follow(nextStartedIntent()) as ReadingDetailActivity
        // Waits until exactly one live card is bound, then checks that the list has been made
        // visible.
        eventually { liveDaily.viewDataBinding.liveRecyclerView.adapter?.takeIf { it.itemCount == 1 } }
        assertEquals(View.VISIBLE, liveDaily.viewDataBinding.liveRecyclerView.visibility)
    }
}
