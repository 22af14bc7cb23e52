/*
 * Checks the live room's share screen. A LiveBean parsed by Moshi is passed in the intent, and the
 * screen shows its title and its reformatted start time. The report entry opens a menu of four
 * reasons, and choosing one writes a single live_reports row for live 7 and user 1, shows a
 * thank-you toast and finishes the screen.
 */
package com.renvanex.umeng

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvanex.common.view.dialog.CommonBottomMenuDialog
import com.renvanex.live.room.share.ShareRoomActivity
import com.renvanex.readingdaily.holderAt
import com.renvanex.router.bean.LiveBean
import com.renvanex.testing.eventually
import com.renvanex.testing.shownTexts
import com.renvanex.testing.startBackend
import com.renvanex.testing.viewsOf
import com.renvanex.user.loggedInBySms
import com.renvanex.user.prepareDevice
import com.squareup.moshi.Moshi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer

/** J29 on the live room's share screen: its card, and the report entry only a live room has. */
@RunWith(RobolectricTestRunner::class)
class ShareRoomTest {
    private lateinit var server: StandInServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val moshi = Moshi.Builder().build()

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
        loggedInBySms(server, "13800000001")
        consented()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `a live room shared from the room shows its card, and its report entry sends the chosen reason`() {
        val live = moshi.adapter(LiveBean::class.java).fromJson("""{"live_id": 7, "room_id": 7, "title": "老周聊《红楼梦》",
            "desc": "宝黛初见", "start_at": "2025-11-29 20:00:00", "status": 1, "puid_list": []}""")
        val intent = Intent(app, ShareRoomActivity::class.java).putExtra("liveBean", live)
        val share = Robolectric.buildActivity(ShareRoomActivity::class.java, intent).setup().get()
        // start_at is expected to be shown without its year or seconds.
        assertTrue(share.window.decorView.shownTexts().containsAll(listOf("老周聊《红楼梦》", "11月29日 20:00")))

        // a live room: the report entry shows, with its four reasons
        val report = share.boardItem { it.isReport }
        assertEquals(View.VISIBLE, report.visibility)
        report.performClick()
        // The menu dialog is found by its fragment tag once the report tap has shown it.
        val dialog = eventually { share.supportFragmentManager.findFragmentByTag("report") as CommonBottomMenuDialog? }
        // The first RecyclerView in the dialog's view is the reason list; the wait covers the
        // dialog view not existing yet.
        val reasons = eventually { dialog.view?.viewsOf<RecyclerView>()?.firstOrNull() }
        assertEquals(4, reasons.adapter?.itemCount)
        // The dialog is not laid out on a screen, so the list is measured at 1080 px wide and at
        // most 1920 px tall, then laid out at its measured height before a holder is requested.
        reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        reasons.layout(0, 0, 1080, reasons.measuredHeight)
        // Position 1 is the second reason, and its item view is the TextView itself.
        val reason = reasons.holderAt<RecyclerView.ViewHolder>(1).itemView as TextView
        assertEquals("营销广告", reason.text)
        reason.performClick()
        eventually { ShadowToast.getTextOfLatestToast()?.takeIf { it == "感谢你和我们一起维护社区环境" } }
        // single() also checks that exactly one report was stored.
        val sent = server.store().list("live_reports").single()
        assertEquals(listOf<Any>(7L, 1L, "营销广告"), listOf(sent["live_id"], sent["user_id"], sent["report_msg"]))
        assertTrue(share.isFinishing)
    }
}
