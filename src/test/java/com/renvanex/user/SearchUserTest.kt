/*
 * Hosts SearchUserResultFragment, obtained from the /user/search route with a keyword, in a bare
 * AppCompatActivity. It checks which users match by nickname: two for the first keyword, then a
 * different set once search is called with another keyword.
 */
package com.renvanex.user

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.testing.eventually
import com.renvanex.testing.shownTexts
import com.renvanex.testing.startBackend
import com.renvanex.user.search.SearchUserResultFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** J15: the user tab of the search results. */
@RunWith(RobolectricTestRunner::class)
class SearchUserTest {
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
    fun `the user tab of the search results finds users by nickname`() {
        // A plain AppCompatActivity is enough as a host, since only the fragment is under test.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/user/search").withString("keyword", "读书").navigation() as SearchUserResultFragment
        // commitNow attaches the fragment at once, so its binding can be read on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page as Fragment).commitNow()
        val list = page.viewDataBinding.recyclerView
        // The test waits for exactly two items before reading the texts, so no name is missed
        // while rows are still arriving.
        eventually { list.adapter?.itemCount?.takeIf { it == 2 } }
        val names = list.shownTexts()
        assertTrue(names.containsAll(listOf("林间读书人", "周末读书会老周")))
        assertFalse("微信书友" in names)

        page.search("微信")
        // The old match must be gone as well as the new one present, and both are checked in one
        // pass.
        eventually { list.shownTexts().takeIf { "微信书友" in it && "林间读书人" !in it } }
    }
}
