/*
 * Checks that tapping the like entry on the My tab opens MyCollectionActivity with its two tabs,
 * daily reading then reading club, and that the daily tab ends up showing a resumed
 * ReadingCollectFragment. Before each test a fresh backend is started, the device is prepared and
 * the user logs in by SMS. After each test the backend is shut down.
 */
package com.renvanex.user

import com.renvanex.readingdaily.collect.ReadingCollectFragment
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.startBackend
import com.renvanex.user.my.collection.MyCollectionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** J17: my collections, from the My tab. */
@RunWith(RobolectricTestRunner::class)
class MyCollectionTest {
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
    fun `my collections host the daily and club likes`() {
        val (_, my) = openMyTab()
        my.viewDataBinding.personalCenterInclude.myLikeView.performClick()
        val collection = follow(nextStartedIntent()) as MyCollectionActivity
        val tabs = collection.viewDataBinding.tabLayout
        // The titles are compared as one list, so the tab count and the tab order must both match.
        assertEquals(listOf("日读", "读书会"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The lambda yields null until a ReadingCollectFragment is resumed, so a fragment that is
        // only attached does not pass.
        eventually { collection.supportFragmentManager.fragments.firstOrNull { it is ReadingCollectFragment && it.isResumed } }
    }
}
