/*
 * Posts to club 1 as an organizer. The test writes text, puts a local image straight into the
 * image grid's adapter, and adds a new tag through the tag picker, whose result it hands back to
 * the post screen by hand. After posting, it reads the stored blog from the backend. It checks the
 * tag id, a single uploaded image path and a status of 0, and that the post screen finishes.
 */
package com.renvanex.readingclub

import android.net.Uri
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.readingclub.blog.post.PostBlogActivity
import com.renvanex.readingclub.tag.select.TagActivity
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.startBackend
import com.renvanex.testing.viewWithText
import com.renvanex.user.loggedInBySms
import com.renvanex.user.prepareDevice
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import java.io.File

/** C5: posting from /blog/post with an image and a tag added in the picker. */
@RunWith(RobolectricTestRunner::class)
class PostBlogTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `C5 a post with text, a local image and a tag added in the picker is uploaded and submitted for review`() {
        loggedInBySms(server, "13800000002") // 周末读书会老周, an organizer of club 1, may add tags
        val screen = open(ARouter.getInstance().build("/blog/post").withInt("clubId", 1)
            .withBoolean("isManager", false)) as PostBlogActivity
        // The picture is copied from the test resources into the cache directory so that it has a
        // file Uri like a picked one. The !! fails at once if the resource is absent.
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png").apply {
            writeBytes(PostBlogTest::class.java.getResourceAsStream("/com/renvanex/readingclub/picked.png")!!.readBytes())
        }
        with(screen.viewDataBinding) {
            contentEditText.setText("第二章读完了")
            // what the picker hands the grid
            imageGridView.defaultAdapter!!.addDataList(listOf(Uri.fromFile(picture)))
        }
        // the tag picker (/tag/add): add a tag, tap it, then 完成; its result comes back to the post screen
        screen.onClickSelectTag()
        // The picker intent is kept because receiveResult below needs that same intent to route
        // the result to the screen that started it.
        val pickerIntent = nextStartedIntent()
        val picker = follow(pickerIntent) as TagActivity
        picker.window.decorView.tapText("+新增标签")
        val sheet = latestDialogView()
        within { sheet.findViewById<EditText>(R.id.input_tag_view) }.setText("诗歌")
        sheet.findViewById<View>(R.id.ok_button).performClick()
        // Waits for the backend to store the new tag, and keeps the record for the id check at the
        // end.
        val tag = within { server.store().first("tags", "tag_name", "诗歌") }
        picker.window.decorView.tapText("诗歌")
        picker.window.decorView.tapText("完成")
        // Robolectric does not hand a finished activity's result to its caller on its own, so the
        // picker's code and intent are delivered here.
        shadowOf(screen).receiveResult(pickerIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        within { screen.window.decorView.viewWithText("诗歌") }
        assertTrue(screen.viewDataBinding.postButton.isEnabled)
        screen.viewDataBinding.postButton.performClick()
        // The post is matched by its text, and the screen must then finish.
        val post = within { server.store().first("blogs", "content", "第二章读完了") }
        within { screen.isFinishing.takeIf { it } }
        // tag_ids must hold exactly the id the backend gave the new tag.
        assertEquals(listOf(tag["id"]), post["tag_ids"])
        val images = post["img_url"] as List<*>
        assertEquals(1, images.size)
        // The stored path must contain /files/, which the cache file's own path does not.
        assertTrue(images[0].toString().contains("/files/"))
        // The test's name takes status 0 as submitted for review.
        assertEquals(0, (post["status"] as Number).toInt())
    }
}
