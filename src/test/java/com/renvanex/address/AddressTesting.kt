/*
 * Helpers shared by the address tests: a tap that sets the pressed flag, a host activity to
 * navigate from, and a wait for the region database copy.
 */
package com.renvanex.address

import android.view.View
import com.renvanex.testing.eventually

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
    // The asset's byte count is the finished size; a copy still in progress is shorter, so the
    // wait ends only when the lengths match.
    val size = app.assets.open("region.db").use { it.readBytes().size.toLong() }
    eventually { app.getDatabasePath("region.db").takeIf { it.length() == size } }
}
