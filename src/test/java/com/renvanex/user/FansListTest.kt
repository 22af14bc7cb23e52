/*
 * Robolectric test of my fans list, opened from the My tab. It is built with a controller so the
 * test can pause, stop and destroy it the way leaving the screen does. It checks each row's name
 * and follow text, the divider that marks an unseen fan, and following a fan back. It also checks
 * that closing the list marks every follow of user 1 as read on the server.
 */
package com.renvanex.user

import android.view.View
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.shownTexts
import com.renvanex.testing.startBackend
import com.renvanex.user.fans.FansListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** J13: my fans, from the My tab (user 1 is followed by user 2, unseen, and user 3). */
@RunWith(RobolectricTestRunner::class)
class FansListTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
        loggedInBySms(server, "13800000001")
    }

    @After
    fun stop() = server.shutdown()

    /**
     * True when a follows row runs from user from to user to; the ids are compared as strings,
     * whatever type the store holds.
     */
    private fun follows(from: Int, to: Int) =
        server.store().where("follows") { it["uid"].toString() == "$from" && it["ucode"].toString() == "$to" }.isNotEmpty()

    @Test
    fun `my fans are listed with their follow state and the unseen mark, a fan can be followed back, and leaving marks them seen`() {
        val (_, my) = openMyTab()
        my.viewDataBinding.topLayoutInclude.textFans.performClick()
        // buildActivity is used instead of follow because the controller is needed below to close
        // the screen.
        val controller = Robolectric.buildActivity(FansListActivity::class.java, nextStartedIntent()).setup()
        val list = controller.get().viewDataBinding.recyclerView
        eventually { list.adapter?.itemCount?.takeIf { it == 2 } }
        // Only these four texts are kept, so other row texts drop out; the order shows the first
        // fan already followed back and the second not.
        assertEquals(listOf("周末读书会老周", "已关注", "微信书友", "关注"),
            list.shownTexts().filter { it in setOf("周末读书会老周", "微信书友", "关注", "已关注") })
        // The divider of row 0, the unseen fan, is visible, while row 1's is gone.
        val unseen = list.getChildAt(0).findViewById<View>(R.id.divider)
        assertEquals(View.VISIBLE, unseen.visibility)
        assertEquals(View.GONE, list.getChildAt(1).findViewById<View>(R.id.divider).visibility)

        val followBack = list.getChildAt(1).findViewById<android.widget.CompoundButton>(R.id.focus_button)
        // The button is set pressed before the click, as a real tap would leave it.
        followBack.isPressed = true
        followBack.performClick()
        assertEquals("已关注", followBack.text.toString())
        eventually { follows(1, 3).takeIf { it } }

        controller.pause().stop().destroy()
        // Every follow whose ucode is 1, meaning a fan of mine, must have is_read true once the
        // list is destroyed.
        eventually { server.store().list("follows").filter { it["ucode"].toString() == "1" }.all { it["is_read"] == true }.takeIf { it } }
    }
}
