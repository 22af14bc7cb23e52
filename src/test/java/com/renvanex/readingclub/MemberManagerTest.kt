/*
 * Drives member management as an organizer, starting from the club's settings and going to the
 * member list. It checks the shown members, reorders them by join date through a sort popup,
 * searches, and promotes the found member through its row's more menu and a confirming dialog. The
 * last check reads the backend's club_members record rather than the screen, so the change is
 * proven stored. A fresh backend is started and the device prepared before each test, and the
 * backend is shut down after.
 */
package com.renvanex.readingclub

import android.view.KeyEvent
import android.view.View
import com.renvanex.readingclub.member.ClubMemberManagerActivity
import com.renvanex.readingclub.member.MemberSearchActivity
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.startBackend
import com.renvanex.testing.viewWithText
import com.renvanex.user.loggedInBySms
import com.renvanex.user.prepareDevice
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** C10: members and managers, from the club's settings. */
@RunWith(RobolectricTestRunner::class)
class MemberManagerTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `C10 an organizer lists, sorts and searches members and makes one a manager`() {
        loggedInBySms(server, "13800000002")
        val settings = openSettings()
        settings.window.decorView.tapText("成员管理")
        val members = follow(nextStartedIntent()) as ClubMemberManagerActivity
        val root = members.window.decorView
        // All three rows must show before sorting, so the sort acts on a loaded list.
        within { root.viewWithText("周末读书会老周主理人") }
        within { root.viewWithText("街角书店店长管理员") }
        within { root.viewWithText("微信书友") }

        // sort: earliest joined first
        members.findViewById<View>(R.id.rightImageButton).performClick()
        // The sort menu is a popup window, not a dialog, so it is found through the application's
        // shadow instead of latestDialogView.
        val sortMenu = within { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } }
        sortMenu.contentView.findViewById<View>(R.id.orderByAddPositive).performClick() // 最早加入
        within {
            val list = members.viewDataBinding.rvList
            // Only rows that are laid out are read, and rows without tv_name are dropped.
            val names = (0 until list.childCount).map { (list.getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_name))?.text?.toString() }.filterNotNull()
            // Passes only when the first name's index lies in 0 until the second's, that is, when
            // it is present and earlier. indexOf gives -1 for a missing name, which fails the
            // range. For example, indices 0 and 2 pass, while 2 and 0 do not.
            names.takeIf { it.indexOf("林间读书人") in 0 until it.indexOf("微信书友") }
        }

        // search
        members.viewDataBinding.layoutSearch.performClick()
        val search = follow(nextStartedIntent()) as MemberSearchActivity
        val field = search.viewDataBinding.includeSearch.searchEditText.getmEditText()
        field.setText("林间")
        // The search is started by an Enter key-down, not by setting the text alone.
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        val found = within { search.window.decorView.viewWithText("林间读书人") }

        // make the found member a manager
        var row: View = found
        // findViewById on a parent also searches its children, so the first ancestor containing
        // iv_more is the row of the found name.
        while (row.findViewById<View>(R.id.iv_more) == null) row = row.parent as View
        row.findViewById<View>(R.id.iv_more).performClick()
        latestDialogView().tapText("设置为管理员")
        confirm()
        // uid 1 is the member found by the search. The promotion counts once the backend stores
        // is_mnge as 1.
        within { server.membership(1)?.get("is_mnge")?.takeIf { it == 1 } }
    }
}
