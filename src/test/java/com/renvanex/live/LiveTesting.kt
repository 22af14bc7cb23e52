package com.renvanex.live

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.live.room.LiveRoomActivity
import com.renvanex.testing.eventually
import com.renvanex.testing.nextStartedIntent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** A plain screen holding one fragment, as a tab or a page of another module holds it. */
fun hostFragment(fragment: Fragment): AppCompatActivity {
    val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    shadowOf(Looper.getMainLooper()).idle()
    return host
}

/** The fragment of this type once its view is there. */
inline fun <reified T : Fragment> FragmentActivity.fragment(): T = eventually {
    supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }
}

private val rooms = HashMap<LiveRoomActivity, ActivityController<LiveRoomActivity>>()

/**
 * Opens a live room through its route with a room id only, as links and the calendar do (from
 * this test's application: ARouter keeps the first one of the JVM as its own).
 */
fun openRoom(roomId: Int): LiveRoomActivity {
    ARouter.getInstance().build("/live/room").withInt("roomID", roomId).navigation(RuntimeEnvironment.getApplication())
    val controller = Robolectric.buildActivity(LiveRoomActivity::class.java, nextStartedIntent()).setup()
    return controller.get().also { rooms[it] = controller }
}

/** Leaves a room opened by [openRoom] as the system ends a finished screen. */
fun LiveRoomActivity.leave() {
    finish()
    rooms.remove(this)!!.pause().stop().destroy()
}

/** The shown texts of a view tree. */
fun texts(view: View): List<String> {
    val out = ArrayList<String>()
    fun walk(v: View) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(view)
    return out
}

fun texts(activity: Activity) = texts(activity.window.decorView)

/** The item view at a position, laid out as the list would lay it out on a screen. */
fun RecyclerView.itemAt(position: Int): View = eventually {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    findViewHolderForAdapterPosition(position)?.itemView
}

/**
 * The class a route opens. A route of a module still out of the build gets a plain destination
 * here, so that the navigation to it shows as a started intent.
 */
fun routeDestination(path: String, group: String): String {
    val warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse")
    val groups = warehouse.getDeclaredField("groupsIndex").apply { isAccessible = true }.get(null) as Map<*, *>
    @Suppress("UNCHECKED_CAST")
    val routes = warehouse.getDeclaredField("routes").apply { isAccessible = true }.get(null) as MutableMap<String, RouteMeta>
    if (group !in groups && path !in routes) {
        routes[path] = RouteMeta.build(RouteType.ACTIVITY, Activity::class.java, path, group, null, -1, Int.MIN_VALUE)
    }
    val postcard = ARouter.getInstance().build(path)
    com.alibaba.android.arouter.core.LogisticsCenter.completion(postcard)
    return postcard.destination.name
}
