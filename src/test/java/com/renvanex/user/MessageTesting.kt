/*
 * Shared helpers for the user tests. LoggedInJobTest gives a test class a running backend and a
 * logged-in user 1 before each test, and shuts the backend down afterwards. The top-level
 * functions open screens through ARouter or by class, confirm dialogs, read badges and answer the
 * gallery picker. The open helpers take the intent that navigation just started, so each must be
 * called right after the action that starts its screen.
 */
package com.renvanex.user

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.startBackend
import com.renvanex.user.my.message.MyMessageActivity
import com.renvanex.user.setting.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import standin.server.Images
import standin.server.StandInServer
import java.io.File

/** Like follow(), but hands back the controller, so a test can close the screen as the user does. */
@Suppress("UNCHECKED_CAST")
fun followController(intent: Intent): ActivityController<Activity> {
    // The class is loaded from the intent's component name; an intent without a component fails on
    // !!, and an unknown class throws ClassNotFoundException.
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    // setup takes the activity through create, start, post-create, resume and visible, so the
    // screen is fully shown on return.
    return Robolectric.buildActivity(type, intent).setup()
}

/** The number a badge (common BadgeImageLayout) shows, "" when hidden. */
fun View.badge(): String = findViewById<TextView>(R.id.message_view).let {
    // A hidden badge reads as "" rather than its leftover text, so tests can compare it with an
    // empty string.
    if (it.visibility == View.VISIBLE) it.text.toString() else ""
}

/**
 * Where the message and settings jobs start: the stand-in backend, the device, and 林间读书人
 * (user 1 of the seed) logged in by SMS. One job per class: ARouter keeps the first test's
 * application, so a second test in the same JVM would navigate from a stale one.
 */
abstract class LoggedInJobTest {
    protected lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
        loggedInBySms(server, "13800000001")
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Read from the backend's store on every access, so it reflects what the test has changed;
     * user 1 is the account that start logs in.
     */
    protected val me: MutableMap<String, Any> get() = server.store().get("users", 1)
}

/** The message centre as the My tab and DynamicLink MESSAGE open it. */
fun openMessageCentre(): MyMessageActivity {
    ARouter.getInstance().build("/message/my").navigation()
    return follow(nextStartedIntent()) as MyMessageActivity
}

/** The settings screen as the My tab opens it (by class). */
fun openSettings(): ActivityController<Activity> =
    followController(Intent(RuntimeEnvironment.getApplication(), SettingActivity::class.java))

/** Confirms the alert dialog on show (BaseAlertDialog's positive button). */
fun confirmDialog() {
    // Waits until the newest dialog is showing before it presses the positive button; a dialog not
    // yet shown does not count.
    eventually { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        .findViewById<View>(com.renvanex.base.R.id.positive_button).performClick()
}

/** Answers the picture picker the screen just opened with a photo from the gallery. */
fun pickPhoto(activity: Activity, name: String) {
    val photo = File(RuntimeEnvironment.getApplication().cacheDir, "$name.png")
    // The file is written before the result is delivered, so the screen can read it from the
    // returned file uri.
    photo.writeBytes(Images.placeholder(name, 320, 200))
    val picker = nextStartedIntent()
    // The screen must have just started a content picker; any other next intent fails here.
    assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
    // The result goes to activity, which therefore has to be the screen that started the picker.
    shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
}

/** The verification screen as DynamicLink VERIFY opens it. */
fun openVerification(): FragmentActivity {
    ARouter.getInstance().build("/auth/account").navigation()
    return follow(nextStartedIntent()) as FragmentActivity
}
