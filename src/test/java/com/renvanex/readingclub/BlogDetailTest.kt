package com.renvanex.readingclub

import android.view.View
import android.widget.CheckBox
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
    fun `C3 a post shows its replies, a reply is sent for review and a reply is liked`() {
        loggedInBySms(server, "13800000001")
        val screen = openPost(1)
        val root = screen.window.decorView
        within { root.viewWithText("本周共读《湖边》，周六下午三点见。") }
        within { root.viewWithText("请问在哪个书店？") }

        screen.viewDataBinding.sendMessageView.editText.setText("我也来")
        screen.viewDataBinding.sendActionButton.performClick()
        within { server.store().first("blog_replies", "content", "我也来") }
        assertEquals(0, (server.store().first("blog_replies", "content", "我也来")["status"] as Number).toInt())

        val reply = within { root.viewWithText("请问在哪个书店？") }
        var row: View = reply
        while (row.findViewById<CheckBox>(R.id.like_count_view) == null) row = row.parent as View
        row.findViewById<CheckBox>(R.id.like_count_view).pressToggle()
        within { server.store().where("blog_collections") { it["type"] == "click" && it["blog_record_id"] == 2L && it["uid"] == 1L }.firstOrNull() }
    }
}
