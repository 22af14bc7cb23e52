package com.renvanex.user

import com.renvanex.router.bean.UserInfo
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.shownTexts
import com.renvanex.testing.startBackend
import com.renvanex.user.focus.FocusListActivity
import com.renvanex.user.home.UserHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** J14: who I follow, from the My tab (user 1 follows user 2). */
@RunWith(RobolectricTestRunner::class)
class FocusListTest {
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
    fun `the users I follow are listed and a row opens that user's home page`() {
        val (_, my) = openMyTab()
        my.viewDataBinding.topLayoutInclude.textFocus.performClick()
        val focus = follow(nextStartedIntent()) as FocusListActivity
        val list = focus.viewDataBinding.recyclerView
        // The list fills after the request returns, so the test waits until the adapter holds the
        // one followed user.
        eventually { list.adapter?.itemCount?.takeIf { it == 1 } }
        assertTrue(list.shownTexts().containsAll(listOf("周末读书会老周", "组织线下读书会八年。", "已关注")))

        list.getChildAt(0).performClick()
        val home = nextStartedIntent()
        assertEquals(UserHomeActivity::class.java.name, home.component?.className)
        // The home page gets its user as a parcelable UserInfo extra; ucode 2 is the followed
        // user.
        assertEquals(2, home.getParcelableExtra<UserInfo>("userInfo")?.ucode)
    }
}
