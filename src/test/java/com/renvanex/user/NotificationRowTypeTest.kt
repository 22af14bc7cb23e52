/*
 * Seeds a new official channel with five notices, one for each display case. It opens the
 * channel's list through the /message/notification route and checks which of the text, link and
 * picture views each row shows. The created_at day runs from 5 down to 1 in insertion order.
 * Because the list shows the newest first, rows 0 to 4 match the five notice calls in order.
 */
package com.renvanex.user

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.rows
import com.renvanex.user.my.message.list.NotificationListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.Store

@RunWith(RobolectricTestRunner::class)
class NotificationRowTypeTest : LoggedInJobTest() {

    @Test
    fun `a row shows text, text with its link, or a picture by itemType, and an obscode=9 link forces text`() {
        val channel = server.store().insert("officials", mapOf("title" to "活动通知"))["id"]
        // The notices differ only in day, itemType and link. The content carries the day so that
        // each row can still be told apart.
        fun notice(time: String, type: Int, link: String?) = server.store().insert("notices",
            mapOf("official_id" to channel, "itemType" to type, "content" to "通知 $time", "link" to link,
                "img" to "/placeholder/n.png", "created_at" to "2024-05-0$time 10:00:00"))
        notice("5", 0, null)
        notice("4", 1, "https://app.shop.example/app?obscode=3")
        // This notice has itemType 1 like its neighbours, but its link holds obscode=9, which row
        // 2 must show as text only.
        notice("3", 1, "https://app.shop.example/app?obscode=9&official_id=1")
        notice("2", 2, null)
        notice("1", 1, null)

        // insert returns the stored id as a generic value, so it goes through Number to become the
        // Int extra that the route takes.
        ARouter.getInstance().build("/message/notification").withInt("officialId", (channel as Number).toInt()).navigation()
        val rows = (follow(nextStartedIntent()) as NotificationListActivity).viewDataBinding.recyclerView.rows(5)
        fun shown(row: View) = listOf(R.id.text_layout, R.id.textLinkView, R.id.image_view)
            .map { row.findViewById<View>(it).visibility == View.VISIBLE }
        assertEquals(listOf(true, false, false), shown(rows[0])) // text
        assertEquals(listOf(true, true, false), shown(rows[1]))  // text and link
        assertEquals(listOf(true, false, false), shown(rows[2])) // obscode=9: text
        // For the picture row only the text layout and the picture are compared. The link view's
        // state is left unchecked.
        assertEquals(listOf(false, true), shown(rows[3]).let { listOf(it[0], it[2]) }) // picture
        assertEquals(listOf(true, false, false), shown(rows[4])) // text and no link: no link shown
    }
}
