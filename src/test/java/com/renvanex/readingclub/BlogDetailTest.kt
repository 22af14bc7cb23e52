/*
 * Robolectric test of the post detail screen. It rewrites post 1's text to three lines and opens
 * it, then checks the text and an existing reply. It sends two replies, one by button and one by
 * the keyboard's send action, and waits for each in the store. Finally it likes a reply and waits
 * for its "click" record.
 */
package com.renvanex.readingclub

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.TextView
import com.renvanex.testing.startBackend
import com.renvanex.testing.viewWithText
import com.renvanex.user.loggedInBySms
import com.renvanex.user.prepareDevice
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** C3: a post and its replies, from /blog/detail. */
@RunWith(RobolectricTestRunner::class)
class BlogDetailTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `C3 a post of several lines shows its replies, a reply is sent for review by button and by the keyboard's send key and a reply is liked`() {
        loggedInBySms(server, "13800000001")
        // Two line breaks are written before the post opens, so its text must render as exactly
        // three lines.
        server.store().get("blogs", 1)["content"] = "本周共读《湖边》。\n周六下午三点，\n湖边书店见。"
        val screen = openPost(1)
        val root = screen.window.decorView
        within { root.viewWithText("本周共读《湖边》。\n周六下午三点，\n湖边书店见。") }
        assertEquals(3, screen.findViewById<TextView>(R.id.comment_content_view).lineCount)
        within { root.viewWithText("请问在哪个书店？") }

        screen.viewDataBinding.sendMessageView.editText.setText("我也来")
        screen.viewDataBinding.sendActionButton.performClick()
        within { server.store().first("blog_replies", "content", "我也来") }
        // A newly sent reply is stored with status 0.
        assertEquals(0, (server.store().first("blog_replies", "content", "我也来")["status"] as Number).toInt())
        screen.viewDataBinding.sendMessageView.editText.setText("同去")
        // The send editor action must submit just as the button does.
        screen.viewDataBinding.sendMessageView.editText.onEditorAction(EditorInfo.IME_ACTION_SEND)
        within { server.store().first("blog_replies", "content", "同去") }

        val reply = within { root.viewWithText("请问在哪个书店？") }
        var row: View = reply
        // Walks up to the row that holds the like box.
        while (row.findViewById<CheckBox>(R.id.like_count_view) == null) row = row.parent as View
        row.findViewById<CheckBox>(R.id.like_count_view).pressToggle()
        // Liking a reply stores a "click" record with that reply's id in blog_record_id.
        within { server.store().where("blog_collections") { it["type"] == "click" && it["blog_record_id"] == 2L && it["uid"] == 1L }.firstOrNull() }
    }
}
