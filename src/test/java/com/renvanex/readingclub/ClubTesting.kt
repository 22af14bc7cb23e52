package com.renvanex.readingclub

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.readingclub.blog.detail.BlogDetailActivity
import com.renvanex.readingclub.detail.ClubDetailActivity
import com.renvanex.readingclub.setting.ClubSettingActivity
import com.renvanex.router.bean.ReadingClub
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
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
    return follow(nextStartedIntent())
}

/** The shown TextView (or subclass) in this tree whose text is exactly [text], or null. */
fun View.viewWithText(text: String): TextView? {
    if (!isShown) return null
    if (this is TextView && this.text.toString() == text) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).viewWithText(text)?.let { return it }
    return null
}

/** Waits for a shown view with this text and taps it where it listens: itself or the row holding it. */
fun View.tapText(text: String) {
    var target: View = within { viewWithText(text) }
    while (!target.hasOnClickListeners() && target.parent is View && target !== this) target = target.parent as View
    target.performClick()
}

/** The views of the dialog shown last (dialogs, bottom sheets and dialog fragments alike). */
fun latestDialogView(): View = within { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }

/** A person's tap on a check box: listeners that answer only pressed changes see it. */
fun CompoundButton.pressToggle() {
    isPressed = true
    performClick()
    isPressed = false
}

/**
 * Registers a plain activity under [path] when no module in this build provides it, so that a
 * navigation to a screen of a module still out of the build is recorded as a started intent.
 */
fun routeIfMissing(path: String, group: String) {
    val warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse")
    @Suppress("UNCHECKED_CAST")
    val groups = warehouse.getDeclaredField("groupsIndex").apply { isAccessible = true }.get(null) as Map<String, *>
    @Suppress("UNCHECKED_CAST")
    val routes = warehouse.getDeclaredField("routes").apply { isAccessible = true }.get(null) as MutableMap<String, RouteMeta>
    if (group !in groups && path !in routes) {
        routes[path] = RouteMeta.build(RouteType.ACTIVITY, Activity::class.java, path, group, null, -1, Int.MIN_VALUE)
    }
}

/**
 * Probes until it answers, letting the main looper's clock run on in between, so that delayed
 * work (the refresh layouts' animated auto-refresh, posted callbacks) happens as on a device.
 */
fun <T> within(timeoutMillis: Long = 10_000, probe: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        probe()?.let { return it }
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
    within { club.window.decorView.viewWithText("周末读书会") }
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
    within { screen.findViewById<TextView>(R.id.comment_content_view)?.text?.takeIf { it.isNotEmpty() } }
    screen.viewDataBinding.toolbar.menu.performIdentifierAction(R.id.club_blog_more, 0)
    val sheet = latestDialogView()
    within { sheet.viewWithText("取消") }
    return sheet.shownTexts()
}

/** The texts this tree shows, in layout order. */
fun View.shownTexts(): List<String> {
    val texts = ArrayList<String>()
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(this)
    return texts
}
