/*
 * Robolectric helpers shared by the app's tests. startBackend and bindSingletonsToThisApp prepare
 * the environment, and eventually is the polling loop that every wait is built on.
 * nextStartedIntent and follow turn a started intent into a running activity. The view helpers
 * walk a tree depth first in child order, and rows and showTab drive layout and tab switches
 * without a real screen.
 */
package com.renvanex.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.renvanex.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** The stand-in backend on the port the manifest's base_url names. */
fun startBackend(): StandInServer = StandInServer().apply { start(18080) }

/**
 * ARouter and utilcode keep the Application of the JVM's first test (each test gets a new one):
 * hands them this test's, so a navigation() without a context starts from it.
 */
fun bindSingletonsToThisApp() {
    val app = RuntimeEnvironment.getApplication()
    // Reflection sets the static mContext field on ARouter's internal class; this throws if the
    // class or the field is not found.
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, app)
    Utils.init(app)
}

/** Probes until it answers, running the main looper in between (network calls end there). */
fun <T> eventually(timeoutMillis: Long = 10_000, probe: () -> T?): T {
    // The deadline is wall-clock time: with the default 10,000 ms and a 20 ms sleep, a probe gets
    // roughly 500 tries.
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        // Idling first runs the callbacks posted to the main looper, such as network results, so
        // the probe sees their effects.
        shadowOf(Looper.getMainLooper()).idle()
        probe()?.let { return it }
        // The timeout is checked only after a failed probe, so the probe always runs at least
        // once, even with a zero timeout.
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
        // The sleep gives background threads time to post their results before the next idle.
        Thread.sleep(20)
    }
}

/** The next activity the app starts, by whatever route or context it used. */
fun nextStartedIntent(): Intent = eventually { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

/** Creates, starts and resumes the activity an intent names, as the system would. */
@Suppress("UNCHECKED_CAST")
fun follow(intent: Intent): Activity {
    // Throws if the intent has no component; implicit intents are not resolved here.
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    // setup() takes the activity through create, start, resume and visible, as a normal launch
    // does.
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Prints a screen as a person sees it: the activity and the texts it shows. */
fun printScreen(activity: Activity) {
    // Newlines are flattened so that each screen prints on one line.
    val texts = activity.window.decorView.shownTexts().map { it.replace('\n', ' ') }
    println("== ${activity.javaClass.simpleName}: ${texts.joinToString(" | ")}")
}

/** The texts this tree shows, in layout order (shown text views, depth first). */
fun View.shownTexts(): List<String> {
    val texts = ArrayList<String>()
    fun walk(v: View) {
        // A hidden view is skipped along with its whole subtree; isShown is false if any ancestor
        // is hidden.
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(this)
    return texts
}

/** The first shown view in this tree, depth first, that passes [test], or null. */
fun View.shownView(test: (View) -> Boolean): View? {
    if (!isShown) return null
    if (test(this)) return this
    // Returns the first match found in child order, which stops the walk.
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).shownView(test)?.let { return it }
    return null
}

/** The shown TextView (or subclass) in this tree whose text is exactly [text], or null. */
fun View.viewWithText(text: String): TextView? = shownView { it is TextView && it.text.toString() == text } as TextView?

/** Every view of a type under this one, in layout order. */
inline fun <reified T : View> View.viewsOf(): List<T> = viewsOf(T::class.java)

fun <T : View> View.viewsOf(type: Class<T>): List<T> {
    val out = ArrayList<T>()
    fun walk(v: View) {
        // Unlike shownView, this includes hidden views, and it still walks a matching view's
        // children, so nested matches are all returned.
        if (type.isInstance(v)) out += type.cast(v)!!
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(this)
    return out
}

/** The list's row views once it holds at least [count] rows, laid out as on a phone screen. */
fun RecyclerView.rows(count: Int = 1): List<View> = eventually {
    // Measuring and laying out by hand at 1080 by 4000 px makes the list bind as many rows as fit.
    // Only attached children are counted, so rows beyond that height never appear; the measure and
    // layout repeat on each probe until count rows exist.
    measure(
        View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
    )
    layout(0, 0, 1080, 4000)
    (0 until childCount).map { getChildAt(it) }.takeIf { it.size >= count }
}

/** Switches the main screen to the bottom tab titled [title] (its content description), as a tap does. */
fun MainActivity.showTab(title: String) = ArrayList<View>().also {
    // single() fails if no tab, or more than one tab, has this content description.
    viewDataBinding.bottomNavigation.findViewsWithText(it, title, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
}.single().performClick()
