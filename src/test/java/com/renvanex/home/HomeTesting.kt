/*
 * Shared setup for the home-area tests. loggedInDevice binds singletons, prepares the device and
 * stores privacy consent before logging a user in by SMS against the given server. openMain
 * follows the /main/main route to its MainActivity, and idleFor advances the main looper's clock
 * for delayed posts.
 */
package com.renvanex.home

import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.main.MainActivity
import com.renvanex.root.MMkvUtil
import com.renvanex.root.global.GlobalConstant
import com.renvanex.testing.bindSingletonsToThisApp
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.user.loggedInBySms
import com.renvanex.user.prepareDevice
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import java.time.Duration

/** A device with consent given and a user logged in by SMS, as the home tab's jobs start. */
fun loggedInDevice(server: StandInServer, phone: String = "13800000001") {
    bindSingletonsToThisApp()
    prepareDevice()
    // Consent is stored before the login, so the login runs on a device that has already accepted
    // the privacy policy.
    MMkvUtil.getInstance().put(GlobalConstant.KEY_AGREE_PRIVACY_POLICY, true)
    loggedInBySms(server, phone)
}

/** The main screen as the app opens it (/main/main), on its first tab. */
fun openMain(): MainActivity {
    ARouter.getInstance().build("/main/main").navigation()
    // The route only records an intent; follow creates the MainActivity that the intent names.
    return follow(nextStartedIntent()) as MainActivity
}

/** Lets the main looper's clock run on, for work the app posts with a delay. */
fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
