package com.renvanex.user

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.main.MainActivity
import com.renvanex.testing.eventually
import com.renvanex.testing.nextStartedIntent
import com.renvanex.user.my.MyFragment
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import standin.server.StandInServer
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** The texts a person sees under a view, in screen order. */
fun shownTexts(view: View): List<String> {
    val texts = ArrayList<String>()
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(view)
    return texts
}

/** The first shown view under [root] whose text is [text]. */
fun shownView(root: View, text: String): TextView {
    fun find(v: View): TextView? {
        if (!v.isShown) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return null
    }
    return eventually { find(root) }
}

/** The main screen as the app opens it after a login (/main/main), on its "我的" tab. */
fun openMyTab(): Pair<ActivityController<MainActivity>, MyFragment> {
    ARouter.getInstance().build("/main/main").navigation()
    val controller = Robolectric.buildActivity(MainActivity::class.java, nextStartedIntent()).setup()
    val main = controller.get()
    ArrayList<View>().also {
        main.viewDataBinding.bottomNavigation.findViewsWithText(it, "我的", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
    }.single().performClick()
    val my = eventually { main.supportFragmentManager.fragments.firstOrNull { it is MyFragment && it.isResumed } as MyFragment? }
    return controller to my
}

/** "yyyy-MM-dd HH:mm:ss" this many hours from now, as the backend writes times. */
fun hoursFromNow(hours: Long): String =
    LocalDateTime.now().plusHours(hours).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

/** The row of a list that shows this text (the row takes the taps). */
fun rowOf(list: androidx.recyclerview.widget.RecyclerView, text: String): View =
    eventually { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in shownTexts(it) } }

/** A live (the lives area's record, with the fields LiveBean reads) and this user's booking of it. */
fun bookedLive(server: StandInServer, ucode: Int, roomId: Int, title: String, status: Int, startAt: String) {
    server.store().insert("lives", mapOf("room_id" to roomId, "title" to title, "status" to status,
        "start_at" to startAt, "cover_img" to ""))
    server.store().insert("live_appointments", mapOf("user_id" to ucode, "room_id" to roomId))
}

/**
 * Until the club module is in the build, a plain page stands under /club/like (the collections
 * screen hosts it); once the module's "club" routes are registered they are used instead.
 */
@Suppress("UNCHECKED_CAST")
fun clubLikePageIfMissing() {
    val warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse")
    val groups = warehouse.getDeclaredField("groupsIndex").apply { isAccessible = true }.get(null) as Map<String, *>
    if ("club" in groups) return
    val routes = warehouse.getDeclaredField("routes").apply { isAccessible = true }.get(null) as MutableMap<String, RouteMeta>
    routes["/club/like"] = RouteMeta.build(RouteType.FRAGMENT, Fragment::class.java, "/club/like", "club", null, -1, Int.MIN_VALUE)
}
