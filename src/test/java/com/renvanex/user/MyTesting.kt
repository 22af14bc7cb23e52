/*
 * Shared helpers for the user tests: opening the main screen on its My tab, formatting backend
 * times, finding a list row by its text, and seeding a booked live. openMyTab navigates through
 * the router first, so MainActivity is built with the same intent that /main/main produces.
 * Robolectric then builds the activity from that intent.
 */
package com.renvanex.user

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.main.MainActivity
import com.renvanex.testing.eventually
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.showTab
import com.renvanex.testing.shownTexts
import com.renvanex.user.my.MyFragment
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import standin.server.StandInServer
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** The main screen as the app opens it after a login (/main/main), on its "我的" tab. */
fun openMyTab(): Pair<ActivityController<MainActivity>, MyFragment> {
    ARouter.getInstance().build("/main/main").navigation()
    // setup takes the activity through create, start and resume. The controller is returned so
    // that tests can pause and resume it later.
    val controller = Robolectric.buildActivity(MainActivity::class.java, nextStartedIntent()).setup()
    val main = controller.get()
    main.showTab("我的")
    // Only a MyFragment that is already resumed is accepted, so callers get a fragment whose views
    // are live.
    val my = eventually { main.supportFragmentManager.fragments.firstOrNull { it is MyFragment && it.isResumed } as MyFragment? }
    return controller to my
}

/** "yyyy-MM-dd HH:mm:ss" this many hours from now, as the backend writes times. */
fun hoursFromNow(hours: Long): String =
    LocalDateTime.now().plusHours(hours).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

/** The row of a list that shows this text (the row takes the taps). */
fun rowOf(list: androidx.recyclerview.widget.RecyclerView, text: String): View =
    eventually { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in it.shownTexts() } }

/** A live (the lives area's record, with the fields LiveBean reads) and this user's booking of it. */
fun bookedLive(server: StandInServer, ucode: Int, roomId: Int, title: String, status: Int, startAt: String) {
    // The live row and the appointment row share roomId. The appointment is what ties that live to
    // ucode.
    server.store().insert("lives", mapOf("room_id" to roomId, "title" to title, "status" to status,
        "start_at" to startAt, "cover_img" to ""))
    server.store().insert("live_appointments", mapOf("user_id" to ucode, "room_id" to roomId))
}
