/*
 * Robolectric test of which post menu entries each user sees. An organizer gets pin and feature on
 * a member's post and, on post 1, the undo entries with edit and delete. A plain member on someone
 * else's post gets only report and cancel.
 */
package com.renvanex.readingclub

import com.renvanex.testing.startBackend
import com.renvanex.user.loggedInBySms
import com.renvanex.user.prepareDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** Rule: which post actions a manager, an author and another member see. */
@RunWith(RobolectricTestRunner::class)
class BlogMenuRulesTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `rule - a manager sees pin and feature on any post, the author edit and delete, others report`() {
        loggedInBySms(server, "13800000002") // organizer, on a member's post
        assertEquals(listOf("置顶", "设为精华", "举报", "取消"), menuOf(openPost(2)))
        // Setting post 1's top flag in the store before opening is what turns the first entry into
        // 取消置顶.
        server.store().get("blogs", 1).apply { put("top", true) }
        assertEquals(listOf("取消置顶", "取消精华", "编辑", "删除帖子", "取消"), menuOf(openPost(1)))
        // Logging in again switches the user for every post opened after this.
        loggedInBySms(server, "13800000001") // a plain member, on someone else's post
        assertEquals(listOf("举报", "取消"), menuOf(openPost(3)))
    }
}
