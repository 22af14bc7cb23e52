package com.renvanex.address

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renvanex.testing.eventually

/** The list's row views once it holds at least [count] rows, laid out as on a phone screen. */
fun RecyclerView.rows(count: Int = 1): List<View> = eventually {
    measure(
        View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
    )
    layout(0, 0, 1080, 4000)
    (0 until childCount).map { getChildAt(it) }.takeIf { it.size >= count }
}

/** A tap as a finger makes it: pressed while the click runs (checked-change listeners look at it). */
fun View.tap() {
    isPressed = true
    performClick()
    isPressed = false
}

/** A screen to navigate from: the route interceptors look for the activity the user is on. */
fun hostActivity(): androidx.fragment.app.FragmentActivity =
    org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()

/** Waits until AddressInitiator's copy of the shipped region.db is complete. */
fun regionDatabaseCopied() {
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    val size = app.assets.open("region.db").use { it.readBytes().size.toLong() }
    eventually { app.getDatabasePath("region.db").takeIf { it.length() == size } }
}

/**
 * ARouter keeps the application of the first test of a class for navigations given no screen;
 * points it at this test's application.
 */
fun routeFromThisApp() {
    val field = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
    field.isAccessible = true
    field.set(null, org.robolectric.RuntimeEnvironment.getApplication())
    com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication())
}
