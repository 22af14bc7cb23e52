package com.renvanex.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** The stand-in backend on the port the manifest's base_url names. */
fun startBackend(): StandInServer = StandInServer().apply { start(18080) }

/** Probes until it answers, running the main looper in between (network calls end there). */
fun <T> eventually(timeoutMillis: Long = 10_000, probe: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        probe()?.let { return it }
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
        Thread.sleep(20)
    }
}

/** The next activity the app starts, by whatever route or context it used. */
fun nextStartedIntent(): Intent = eventually { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

/** Creates, starts and resumes the activity an intent names, as the system would. */
@Suppress("UNCHECKED_CAST")
fun follow(intent: Intent): Activity {
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Prints a screen as a person sees it: the activity and the texts it shows. */
fun printScreen(activity: Activity) {
    val texts = ArrayList<String>()
    fun walk(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString().replace('\n', ' ')
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(activity.window.decorView)
    println("== ${activity.javaClass.simpleName}: ${texts.joinToString(" | ")}")
}
