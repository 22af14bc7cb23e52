/*
 * Opens user 2's home page through the /user/home route with a UserInfo that carries only the
 * ucode, so everything else shown must come from the server. An SMS login as user 1 runs before
 * each test. The server's user 2 is edited before the page opens so that the verified layout is
 * the one shown. The test then checks the name, follow and fan counts, verified profile, tabs and
 * follow button, and taps the fans part of the counts text to reach the fans list.
 */
package com.renvanex.user

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.router.bean.UserInfo
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.startBackend
import com.renvanex.user.fans.FansListActivity
import com.renvanex.user.home.UserHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** J11: a user's home page, opened as the app opens it (/user/home with userInfo). */
@RunWith(RobolectricTestRunner::class)
class UserHomeTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
        loggedInBySms(server, "13800000001")
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `a user's home page shows the profile, counts and tabs, and its fans count opens their fans`() {
        server.store().get("users", 2).apply { put("verify_status", 2); put("verify_address", "上海市 静安区") }
        ARouter.getInstance().build("/user/home").withParcelable("userInfo", UserInfo(ucode = 2, name = null, nickname = null, platform = null)).navigation()
        val home = follow(nextStartedIntent()) as UserHomeActivity
        val b = home.viewDataBinding
        // The block gives null until the server's name has reached the view, so the checks below
        // run only after the profile has been loaded.
        eventually { b.nameView.text.toString().takeIf { it == "周末读书会老周" } }
        assertEquals("1关注 | 1粉丝", b.tvFocusNum.text.toString())
        assertEquals(View.VISIBLE, b.verifyLayout.visibility)
        assertEquals("组织线下读书会八年。", b.profileViewVerified.text.toString())
        assertEquals(listOf("直播", "动态"), (0 until b.tabLayout.tabCount).map { b.tabLayout.getTabAt(it)!!.text.toString() })
        assertEquals("已关注", b.focusButton.text.toString())

        val text = b.tvFocusNum.text as Spanned
        // Only a span lying from the index of "1粉丝" to the end is taken, and single() fails the
        // test if there is none there or more than one.
        text.getSpans(text.indexOf("1粉丝"), text.length, ClickableSpan::class.java).single().onClick(b.tvFocusNum)
        val fans = nextStartedIntent()
        assertEquals(FansListActivity::class.java.name, fans.component?.className)
        assertEquals(2, fans.getIntExtra("ucode", 0))
    }
}
