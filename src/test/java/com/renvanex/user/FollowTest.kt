/*
 * Robolectric test of the follow button on another user's home page, opened through its ARouter
 * path with a UserInfo built by hand. Following user 3 turns the button to 已关注 at once and adds a
 * follows row and a fan on the server. A second click reverses both.
 */
package com.renvanex.user

import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.router.bean.UserInfo
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.startBackend
import com.renvanex.user.home.UserHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** J12: following and unfollowing from a home page (user lists: FansListTest). */
@RunWith(RobolectricTestRunner::class)
class FollowTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
        loggedInBySms(server, "13800000001")
    }

    @After
    fun stop() = server.shutdown()

    private fun follows(from: Int, to: Int) =
        server.store().where("follows") { it["uid"].toString() == "$from" && it["ucode"].toString() == "$to" }.isNotEmpty()

    @Test
    fun `the follow button on a home page follows and unfollows the user`() {
        // Only ucode and nickname are given; the page loads the rest from the server, and the wait
        // below checks for it through the shown name.
        ARouter.getInstance().build("/user/home").withParcelable("userInfo", UserInfo(ucode = 3, name = null, nickname = "微信书友", platform = null)).navigation()
        val home = follow(nextStartedIntent()) as UserHomeActivity
        val button = home.viewDataBinding.focusButton
        // Both conditions are needed, since the button can read 关注 before the profile has loaded.
        eventually { button.text.toString().takeIf { it == "关注" && home.viewDataBinding.nameView.text.isNotEmpty() } }

        button.isPressed = true
        button.performClick()
        assertEquals("已关注", button.text.toString())
        eventually { follows(1, 3).takeIf { it } }
        // The fans count is read as text and then parsed, whatever numeric type the store holds.
        assertEquals(1, server.store().get("users", 3)["fans"].toString().toInt())

        // The second click unfollows; the text changes back at once, while the follows row
        // disappears only later.
        button.performClick()
        assertEquals("关注", button.text.toString())
        eventually { (!follows(1, 3)).takeIf { it } }
    }
}
