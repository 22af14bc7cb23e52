/*
 * Helpers for Robolectric tests of the live module. hostFragment puts a fragment into a bare
 * AppCompatActivity. fragment() waits for a fragment of a type whose view exists. openRoom and
 * leave work as a pair: openRoom opens a room through its route and records the room's
 * ActivityController in a shared map, and leave takes that controller back out to end the room.
 * Every room that is opened must therefore be left exactly once. itemAt forces a RecyclerView
 * through measure and layout so that its view holders exist.
 */
package com.renvanex.live

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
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
    // commitNow attaches the fragment at once, and idling the main looper then runs whatever the
    // fragment posted, so the caller gets a settled screen.
    host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    shadowOf(Looper.getMainLooper()).idle()
    return host
}

/** The fragment of this type once its view is there. */
inline fun <reified T : Fragment> FragmentActivity.fragment(): T = eventually {
    supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }
}

/**
 * Keyed by the activity so that leave can find the controller that drives its lifecycle; an entry
 * stays until leave removes it.
 */
private val rooms = HashMap<LiveRoomActivity, ActivityController<LiveRoomActivity>>()

/**
 * Opens a live room through its route with a room id only, as links and the calendar do (from
 * this test's application: ARouter keeps the first one of the JVM as its own).
 */
fun openRoom(roomId: Int): LiveRoomActivity {
    // Navigating from the application only records the start; buildActivity then creates the room
    // from that recorded intent, so the room gets exactly the extras the route built.
    ARouter.getInstance().build("/live/room").withInt("roomID", roomId).navigation(RuntimeEnvironment.getApplication())
    val controller = Robolectric.buildActivity(LiveRoomActivity::class.java, nextStartedIntent()).setup()
    return controller.get().also { rooms[it] = controller }
}

/** Leaves a room opened by [openRoom] as the system ends a finished screen. */
fun LiveRoomActivity.leave() {
    finish()
    // The !! throws for a room that openRoom did not open or that was already left; the controller
    // then runs pause, stop and destroy in the system's order.
    rooms.remove(this)!!.pause().stop().destroy()
}

/** The item view at a position, laid out as the list would lay it out on a screen. */
fun RecyclerView.itemAt(position: Int): View = eventually {
    // Without an exact measure and layout a RecyclerView makes no view holders, so the lookup
    // stays null; 1080 by 4000 pixels leaves room for many rows, and a position that still does
    // not fit keeps the wait going.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    findViewHolderForAdapterPosition(position)?.itemView
}
