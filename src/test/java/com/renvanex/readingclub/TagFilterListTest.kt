/*
 * Opens club 1's post list filtered by tag 2, as a member. It checks that the tag's header and a
 * post carrying the tag appear, and that a post without the tag does not.
 */
package com.renvanex.readingclub

import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.readingclub.bean.TagBean
import com.renvanex.readingclub.blog.list.TagFilterListActivity
import com.renvanex.testing.startBackend
import com.renvanex.testing.viewWithText
import com.renvanex.user.loggedInBySms
import com.renvanex.user.prepareDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** C6: a club's posts with one tag, from /blog/filterlist. */
@RunWith(RobolectricTestRunner::class)
class TagFilterListTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
        loggedInBySms(server, "13800000001") // 林间读书人, a member of club 1
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `C6 a tag chip opens the club's posts with that tag`() {
        val screen = open(ARouter.getInstance().build("/blog/filterlist").withInt("clubId", 1)
            .withParcelable("tag", TagBean(tag_club_id = 1, tag_id = 2, tag_name = "历史"))) as TagFilterListActivity
        val root = screen.window.decorView
        // The header shows the tag name with a leading #.
        within { root.viewWithText("#历史") }
        within { root.viewWithText("有没有人一起读宋史？") }
        // The absent post is checked only after the tagged one has shown, so the list has loaded.
        // viewWithText gives null when no view holds the text.
        assertEquals(null, root.viewWithText("读完第一章，湖边的清晨写得真好。"))
    }
}
