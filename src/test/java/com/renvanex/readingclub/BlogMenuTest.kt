/*
 * Robolectric test of the post menu's actions. The organizer pins post 2 and features it, and each
 * change is awaited in the store. The author then deletes it, which flags it deleted and closes
 * the screen. The same member reports post 1 through a second dialog of reasons.
 */
package com.renvanex.readingclub

import com.renvanex.testing.startBackend
import com.renvanex.user.loggedInBySms
import com.renvanex.user.prepareDevice
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** C4: the post menu's pin, feature, delete and report. */
@RunWith(RobolectricTestRunner::class)
class BlogMenuTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `C4 a manager pins and features a post, its author deletes it, another member reports one`() {
        loggedInBySms(server, "13800000002") // the organizer of club 1
        val managed = openPost(2)
        menuOf(managed)
        latestDialogView().tapText("置顶")
        within { server.store().get("blogs", 2)["top"]?.takeIf { it == true } }
        // Reopens the menu through the toolbar's club_blog_more item on the same screen.
        managed.viewDataBinding.toolbar.menu.performIdentifierAction(R.id.club_blog_more, 0)
        latestDialogView().tapText("设为精华")
        within { server.store().get("blogs", 2)["selected"]?.takeIf { it == true } }
        // The organizer's screen is closed before switching to the author.
        managed.finish()

        loggedInBySms(server, "13800000001") // the author of post 2
        val own = openPost(2)
        menuOf(own)
        latestDialogView().tapText("删除帖子")
        within { server.store().get("blogs", 2)["deleted"]?.takeIf { it == true } }
        // Deleting also finishes the detail screen.
        within { own.isFinishing.takeIf { it } }

        val other = openPost(1)
        menuOf(other)
        latestDialogView().tapText("举报")
        // Report opens a second dialog, and the reason tapped becomes report_msg.
        latestDialogView().tapText("营销广告")
        within { server.store().first("blog_reports", "report_msg", "营销广告") }
    }
}
