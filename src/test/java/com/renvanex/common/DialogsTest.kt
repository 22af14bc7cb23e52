/*
 * Checks the shared dialogs against the test server with a logged-in device. The bottom edit and
 * menu sheets must hand their result to their listeners. Sheets that are showing must be dropped,
 * not restored, when the activity is recreated. The profile's date and gender pickers must update
 * both the view and the stored user, and the clipboard helper and top popup must show what they
 * were given. host builds a plain AppCompatActivity on which fragments are shown.
 */
package com.renvanex.common

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.renvanex.base.utils.ClipboardUtil
import com.renvanex.common.utils.PopupManager
import com.renvanex.common.view.dialog.ActionMenu
import com.renvanex.common.view.dialog.CommonBottomEditDialog
import com.renvanex.common.view.dialog.CommonBottomMenuDialog
import com.renvanex.common.view.selector.DateSelectorDialog
import com.renvanex.common.view.selector.Gender
import com.renvanex.common.view.selector.GenderSelectorDialog
import com.renvanex.home.idleFor
import com.renvanex.home.loggedInDevice
import com.renvanex.readingclub.member.MemberEditDialog
import com.renvanex.router.bean.UserInfo
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.startBackend
import com.renvanex.user.detail.EditProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer

/** J12 the common dialogs, J13 the date and gender pickers, J14 clipboard and the top popup. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        loggedInDevice(server)
    }

    @After
    fun stop() = server.shutdown()

    /**
     * A bare activity built to the resumed state, used only for its fragment manager and as the
     * front screen.
     */
    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun `the bottom edit dialog refuses blank text and hands on what was typed, the menu its choice`() {
        val activity = host()
        var typed: String? = null
        val edit = CommonBottomEditDialog(R.string.app_name, null, null, 15)
        edit.setOnOkClickListener(object : CommonBottomEditDialog.OnOkClickListener {
            override fun onClick(content: String) { typed = content }
        })
        edit.show(activity.supportFragmentManager, "edit")
        eventually { edit.view }
        val input = edit.requireView().findViewById<EditText>(R.id.input_tag_view)
        // Text of only spaces counts as blank: the toast appears and the listener is not called,
        // so typed stays null.
        input.setText("   ")
        edit.requireView().findViewById<View>(R.id.ok_button).performClick()
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast())
        assertNull(typed)
        input.setText("夜读")
        edit.requireView().findViewById<View>(R.id.ok_button).performClick()
        assertEquals("夜读", typed)

        var chosen: String? = null
        val menu = CommonBottomMenuDialog("请选择举报类型", listOf(ActionMenu("广告"), ActionMenu("侵权")),
            object : CommonBottomMenuDialog.OnMenuClickListener {
                override fun onClickMenu(view: View, menu: ActionMenu, position: Int) { chosen = menu.title }
            })
        menu.show(activity.supportFragmentManager, "menu")
        // Waits until both menu rows are laid out as children, so getChildAt(1) is the second row.
        val list = eventually { menu.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount == 2 } }
        assertEquals("请选择举报类型", menu.requireView().findViewById<TextView>(R.id.title_view).text.toString())
        list.getChildAt(1).performClick()
        assertEquals("侵权", chosen)
    }

    @Test
    fun `sheets and dialogs showing when the screen is rebuilt close instead of crashing`() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val dialogs = screen.get().supportFragmentManager
        CommonBottomEditDialog(R.string.app_name, "夜读", null, 15).show(dialogs, "edit")
        CommonBottomMenuDialog("请选择举报类型", listOf(ActionMenu("广告")), null).show(dialogs, "menu")
        MemberEditDialog(UserInfo(name = null, nickname = "林间读书人", platform = null)) {}.show(dialogs, "member")
        // Waiting for the last sheet's view makes sure the earlier show transactions have run
        // before the activity is recreated.
        eventually { dialogs.findFragmentByTag("member")?.view }

        screen.recreate() // a rotation
        // idleFor(500) runs the rebuilt activity's pending work before the fragment manager is
        // checked.
        idleFor(500)
        val rebuilt = screen.get().supportFragmentManager
        // null for every tag means the rebuilt manager restored none of the three sheets.
        assertEquals(listOf<Any?>(null, null, null), listOf("edit", "menu", "member").map { rebuilt.findFragmentByTag(it) })
    }

    @Test
    fun `the profile's birthday and gender pickers send the chosen values`() {
        ARouter.getInstance().build("/user/edit").navigation()
        val profile = follow(nextStartedIntent()) as EditProfileActivity
        profile.viewDataBinding.birthdayView.performClick()
        val date = ShadowDialog.getLatestDialog() as DateSelectorDialog
        // setDefaultValue selects the date on the wheel before ok is pressed, so ok reads
        // 1990-05-06; month and day appear zero-padded both in the view and in the stored value.
        date.findViewById<DateWheelLayout>(R.id.date_wheel)!!.setDefaultValue(DateEntity.target(1990, 5, 6))
        date.findViewById<View>(R.id.ok_button)!!.performClick()
        assertEquals("1990-05-06", profile.viewDataBinding.birthdayView.text.toString())
        // The update request completes on its own schedule, so the stored birthday is polled for
        // rather than read once.
        eventually { server.store().get("users", 1)["birthday"]?.takeIf { it == "1990-05-06" } }

        profile.viewDataBinding.sexView.performClick()
        val gender = ShadowDialog.getLatestDialog() as GenderSelectorDialog
        gender.genderWheel!!.setDefaultPosition(Gender.MALE)
        gender.findViewById<View>(R.id.ok_button)!!.performClick()
        // The expected label is taken from the dialog itself, so the check does not depend on the
        // label text.
        assertEquals(gender.getCurrentGenderString(), profile.viewDataBinding.sexView.text.toString())
        // The stored sex is compared as a Number converted to Int, whatever numeric type the store
        // holds.
        eventually { server.store().get("users", 1)["sex"]?.takeIf { (it as Number).toInt() == Gender.MALE } }
    }

    @Test
    fun `copied text lands on the clipboard and a top popup shows its message`() {
        val activity = host()
        ClipboardUtil.copy("10001")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text must be the first item of the primary clip; the next check expects the
        // confirmation toast.
        assertEquals("10001", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())

        PopupManager.showPopup("打卡成功")
        // 600 ms of looper time runs before the popup is looked up on the shadow application.
        idleFor(600)
        val popup = eventually { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } }
        assertEquals("打卡成功", (popup.contentView as TextView).text.toString())
        // The popup's content is built on the activity in front, the one host created.
        assertEquals(activity, popup.contentView.context)
        PopupManager.closePopup()
        // closePopup dismisses at once, so isShowing is checked immediately after.
        assertTrue(!popup.isShowing)
    }
}
