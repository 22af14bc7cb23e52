/*
 * Robolectric test of collecting a post. A member of club 1 ticks a post's collect box in the club
 * detail list and waits for a "collection" record in the store. The /club/like fragment, hosted in
 * a bare FragmentActivity, must then list that post and not another.
 */
package com.renvanex.readingclub

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.readingclub.detail.ClubDetailActivity
import com.renvanex.router.bean.ReadingClub
import com.renvanex.testing.startBackend
import com.renvanex.testing.viewWithText
import com.renvanex.user.loggedInBySms
import com.renvanex.user.prepareDevice
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** C7: collecting a post and my collected posts (/club/like). */
@RunWith(RobolectricTestRunner::class)
class BlogCollectionTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
        loggedInBySms(server, "13800000001") // 林间读书人, a member of club 1
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `C7 collecting a post from the club list puts it in my collected posts`() {
        val club = open(ARouter.getInstance().build("/club/detail")
            .withParcelable("club", ReadingClub(club_id = 1, is_join = true))) as ClubDetailActivity
        // within waits until the post's text view is laid out, and answers it.
        val post = within { club.window.decorView.viewWithText("本周共读《湖边》，周六下午三点见。") }
        // the row's collect box
        var row: android.view.View = post
        // Walks up parents until the view contains the collect box, which finds the post's row. A
        // non-View parent would throw.
        while (row.findViewById<android.widget.CheckBox>(R.id.love_action_button) == null) row = row.parent as android.view.View
        row.findViewById<android.widget.CheckBox>(R.id.love_action_button).pressToggle()
        // Ids are compared as Long values, so the store must keep them as Long.
        within { server.store().where("blog_collections") { it["type"] == "collection" && it["blog_id"] == 1L && it["uid"] == 1L }.firstOrNull() }

        // /club/like navigates to a Fragment, not an activity, so a plain FragmentActivity is set
        // up to host it.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val likes = ARouter.getInstance().build("/club/like").navigation() as Fragment
        // commitNow attaches the fragment at once, before its text is searched for.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, likes).commitNow()
        within { host.window.decorView.viewWithText("本周共读《湖边》，周六下午三点见。") }
        // Another post must be absent, so the list holds only collected posts.
        assertTrue(host.window.decorView.viewWithText("有没有人一起读宋史？") == null)
    }
}
