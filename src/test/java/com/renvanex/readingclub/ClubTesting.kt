/*
 * Shared helpers for the club tests: they open screens through the app's router, follow the
 * activity each route starts, and drive views by their shown text or by the dialog shown last.
 * Every wait goes through within, which advances the main looper's clock and probes again until it
 * gets a non-null answer or times out. tapText, latestDialogView, openSettings and menuOf all wait
 * through it. open sets the refresh layouts' default header before navigating, so screens are
 * reached through open.
 */
package com.renvanex.readingclub

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.readingclub.blog.detail.BlogDetailActivity
import com.renvanex.readingclub.detail.ClubDetailActivity
import com.renvanex.readingclub.setting.ClubSettingActivity
import com.renvanex.router.bean.ReadingClub
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.shownTexts
import com.renvanex.testing.viewWithText
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import java.time.Duration

/** Navigates as the app does and follows the activity the route starts. */
fun open(postcard: Postcard): Activity {
    // Robolectric ends the material header's opening animation before the refresh layout has been
    // measured (and has handed the header its kernel), which a device never does; the header's
    // wave form opens through the layout's own animator instead, after which the refresh runs.
    SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> MaterialHeader(context).setShowBezierWave(true) }
    postcard.navigation()
    // The activity returned is what follow yields for the intent that navigation() started last.
    // Callers cast it to the screen the route should open, so a wrong route fails at the cast.
    return follow(nextStartedIntent())
}

/** Waits for a shown view with this text and taps it where it listens: itself or the row holding it. */
fun View.tapText(text: String) {
    var target: View = within { viewWithText(text) }
    // Climbs the parents until one has a click listener, stopping at the receiver itself. A text
    // inside a row that has no listener of its own resolves to the row. If nothing up to the
    // receiver listens, the receiver is clicked.
    while (!target.hasOnClickListeners() && target.parent is View && target !== this) target = target.parent as View
    target.performClick()
}

/** The views of the dialog shown last (dialogs, bottom sheets and dialog fragments alike). */
fun latestDialogView(): View = within { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }

/** A person's tap on a check box: listeners that answer only pressed changes see it. */
fun CompoundButton.pressToggle() {
    // Pressed is set around the click because the listener this is meant for counts only changes
    // made while pressed. It is cleared afterwards so the button does not stay pressed.
    isPressed = true
    performClick()
    isPressed = false
}

/**
 * Probes until it answers, letting the main looper's clock run on in between, so that delayed
 * work (the refresh layouts' animated auto-refresh, posted callbacks) happens as on a device.
 */
fun <T> within(timeoutMillis: Long = 10_000, probe: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        // Idling 50 ms of looper time runs whatever was posted or delayed up to then. The real
        // sleep below lets other threads make progress between probes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        probe()?.let { return it }
        // The timeout is wall-clock time, not looper time. If probes take no time, about 10 000 /
        // 20 = 500 rounds run, and the looper's clock moves about 25 seconds.
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
        Thread.sleep(20)
    }
}

/** The session user's membership of club 1 in the backend's store. */
fun StandInServer.membership(uid: Long) =
    store().where("club_members") { it["club_id"] == 1L && it["uid"] == uid }.firstOrNull()

/** The club screen's settings item, as a member opens it. */
fun openSettings(): ClubSettingActivity {
    val club = open(ARouter.getInstance().build("/club/detail")
        .withParcelable("club", ReadingClub(club_id = 1, is_join = true))) as ClubDetailActivity
    // The toolbar menu is used only after the club's name shows, that is, after the detail has
    // loaded.
    within { club.window.decorView.viewWithText("周末读书会") }
    // performIdentifierAction runs the item's handler without drawing the menu. The settings
    // intent it starts is then followed.
    club.viewDataBinding.toolbar.menu.performIdentifierAction(R.id.club_setting, 0)
    return follow(nextStartedIntent()) as ClubSettingActivity
}

/** Confirms the alert dialog shown last. */
fun confirm() = latestDialogView().findViewById<View>(R.id.positive_button).performClick()

/** A post of club 1 as a notification or link opens it, by ids. */
fun openPost(blogId: Int) = open(ARouter.getInstance().build("/blog/detail")
    .withInt("clubId", 1).withInt("blogId", blogId)) as BlogDetailActivity

/** The texts of the post's action sheet as it opens from the toolbar, once the post has loaded. */
fun menuOf(screen: BlogDetailActivity): List<String> {
    // The post counts as loaded once comment_content_view has non-empty text, and only then is the
    // menu opened.
    within { screen.findViewById<TextView>(R.id.comment_content_view)?.text?.takeIf { it.isNotEmpty() } }
    screen.viewDataBinding.toolbar.menu.performIdentifierAction(R.id.club_blog_more, 0)
    val sheet = latestDialogView()
    // The sheet is read only once its cancel text shows, so shownTexts sees the filled sheet and
    // not an empty one.
    within { sheet.viewWithText("取消") }
    return sheet.shownTexts()
}
