/*
 * Stores consent, an SMS-login session and an empty flash record before launching, so
 * WelcomeActivity goes straight to MainActivity with no dialog and no ad. The test then selects
 * each of the four tabs by its title and checks the pager index. It waits for the matching
 * fragment to be resumed and visible before it takes a screenshot.
 */
package com.renvanex.main

import android.content.Intent
import com.renvanex.goods.home.HomeGoodsListFragment
import com.renvanex.home.HomeFragment
import com.renvanex.main.welcome.WelcomeActivity
import com.renvanex.readingdaily.ReadingFragment
import com.renvanex.root.MMkvUtil
import com.renvanex.root.global.GlobalConstant
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.printScreen
import com.renvanex.testing.showTab
import com.renvanex.testing.startBackend
import com.renvanex.user.loggedInBySms
import com.renvanex.user.my.MyFragment
import com.renvanex.user.prepareDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** A start with consent given and a session stored lands on the four main tabs. */
@RunWith(RobolectricTestRunner::class)
class StoredSessionStartTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
        // With consent already stored no consent dialog opens, so the first start WelcomeActivity
        // records is MainActivity.
        MMkvUtil.getInstance().put(GlobalConstant.KEY_AGREE_PRIVACY_POLICY, true)
        loggedInBySms(server, "13800000001")
        server.store().putObject("flash", HashMap<String, Any>()) // no ad this time
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `a start with a stored session lands on the main screen, each tab showing its page`() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // Only the launch matters here; the next screen is read from the recorded starts, so the
        // controller is not kept.
        Robolectric.buildActivity(WelcomeActivity::class.java, launcher).setup()
        val main = follow(nextStartedIntent()) as MainActivity
        val binding = main.viewDataBinding
        // Order matters: each title's index in this list must equal the pager item its tab
        // selects, e.g. the third title must make currentItem 2.
        val pages = listOf("首页" to HomeFragment::class.java, "商城" to HomeGoodsListFragment::class.java,
            "日读" to ReadingFragment::class.java, "我的" to MyFragment::class.java)
        pages.forEachIndexed { index, (title, page) ->
            main.showTab(title)
            assertEquals(index, binding.content.currentItem)
            // A page must be both resumed and shown, because a pager can keep neighbouring pages
            // created and an instance check alone would match a page off screen.
            eventually { main.supportFragmentManager.fragments.firstOrNull { page.isInstance(it) && it.isResumed && it.view?.isShown == true } }
            printScreen(main)
        }
    }
}
