/*
 * Runs the club tag manager as an organizer of club 1. It adds a tag through the add sheet, edits
 * tag 2 through the sheet opened from its row, and deletes tag 1 and then the new tag through each
 * row's delete button and a confirming dialog. Each step is checked in the backend's tags table
 * and then on screen.
 */
package com.renvanex.readingclub

import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.readingclub.tag.list.TagManagerActivity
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

/** C11: a club's tags, through /tag/manager (nothing in the app opens it). */
@RunWith(RobolectricTestRunner::class)
class TagManagerTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `C11 an organizer adds, edits and deletes a club tag`() {
        loggedInBySms(server, "13800000002")
        val tags = open(ARouter.getInstance().build("/tag/manager").withInt("clubId", 1)) as TagManagerActivity
        val root = tags.window.decorView
        within { root.viewWithText("公告") }

        tags.viewDataBinding.addButton.performClick()
        var sheet = latestDialogView()
        within { sheet.findViewById<EditText>(R.id.input_tag_view) }.setText("诗歌")
        sheet.findViewById<View>(R.id.ok_button).performClick()
        within { server.store().first("tags", "tag_name", "诗歌") }
        within { root.viewWithText("诗歌") }

        val history = within { root.viewWithText("历史") }
        var row: View = history
        // Climbs from the name to content_layout, the view whose click opens the edit sheet.
        while (row.id != R.id.content_layout) row = row.parent as View
        row.performClick()
        // The add sheet may still be the latest dialog, so the wait asks for a different one.
        sheet = within { latestDialogView().takeIf { it !== sheet } }
        within { sheet.viewWithText("编辑标签") }
        // The field must be prefilled with the tag's current name before it is replaced.
        within { sheet.findViewById<EditText>(R.id.input_tag_view)?.takeIf { it.text.toString() == "历史" } }.setText("中国历史")
        sheet.findViewById<View>(R.id.ok_button).performClick()
        // Tag 2 is the edited one, and its stored name must become the new text.
        within { server.store().get("tags", 2)["tag_name"]?.takeIf { it == "中国历史" } }
        within { root.viewWithText("中国历史") }

        val prose = within { root.viewWithText("散文") }
        row = prose
        // Climbs to the first ancestor holding delete_button, which is that row.
        while (row.findViewById<View>(R.id.delete_button) == null) row = row.parent as View
        row.findViewById<View>(R.id.delete_button).performClick()
        confirm()
        // Tag 1 is the deleted one, and get gives null once its record is gone.
        within { (server.store().get("tags", 1) == null).takeIf { it } }
        // The names left, in the store's list order: the edited tag, the untouched one and the new
        // one.
        assertEquals(listOf("中国历史", "公告", "诗歌"), server.store().list("tags").map { it["tag_name"] })

        // the tag added here is deleted too, by the id the server gave it
        row = within { root.viewWithText("诗歌") }
        // The same climb as above, starting from the new tag's text.
        while (row.findViewById<View>(R.id.delete_button) == null) row = row.parent as View
        row.findViewById<View>(R.id.delete_button).performClick()
        confirm()
        within { (server.store().first("tags", "tag_name", "诗歌") == null).takeIf { it } }
    }
}
