/*
 * Drives the first launch from the launcher intent through WelcomeActivity. It accepts the consent
 * dialog and waits for the stored consent flag, then advances the main looper in 100 ms steps
 * until an activity start is recorded. It follows that start into AdvertisingActivity, skips the
 * ad once its countdown shows 5, and checks that MainActivity forwards to LoginGuideActivity. Each
 * intent comes from the screen before it, so the steps cannot be reordered.
 */
package com.renvanex.main

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.renvanex.main.ad.AdvertisingActivity
import com.renvanex.main.welcome.WelcomeActivity
import com.renvanex.root.MMkvUtil
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.printScreen
import com.renvanex.testing.startBackend
import com.renvanex.user.login.guide.LoginGuideActivity
import com.renvanex.user.prepareDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import java.time.Duration

/** The app's first start, from the launcher: consent, the ad, then the login guide. */
@RunWith(RobolectricTestRunner::class)
class FreshStartTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        // A new backend for every test; stop shuts it down so that no stored state carries over
        // into the next test.
        server = startBackend()
        prepareDevice()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `a fresh start asks for consent, shows the ad, then the login guide`() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, launcher).setup().get()
        printScreen(welcome)
        // The as? cast gives null while the latest dialog is not an AlertDialog, so this waits
        // until the consent dialog appears.
        val consent = eventually { ShadowDialog.getLatestDialog() as? AlertDialog }
        println("  consent: " + consent.findViewById<TextView>(android.R.id.message)?.text)
        consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // takeIf turns false into null, so the wait ends only after the positive click has stored
        // consent.
        eventually { MMkvUtil.getInstance().isAgreePrivacyPolicy().takeIf { it } }

        // the ad opens once the picture had its 2 s to download: let the clock run
        val adIntent = eventually {
            // Each pass moves the looper clock on by 100 ms; with the 2 s wait before the ad,
            // about 20 passes go by before a started activity is recorded.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        assertEquals(AdvertisingActivity::class.java.name, adIntent.component?.className)
        assertTrue(adIntent.getStringExtra("imageUrl")!!.contains("/placeholder/"))
        val ad = follow(adIntent) as AdvertisingActivity
        val skip = ad.viewDataBinding.tvSkip
        // The skip label counts down; seeing a 5 shows the countdown has started before the
        // screenshot and the click.
        eventually { skip.text.takeIf { it.contains("5") } }
        printScreen(ad)
        skip.performClick()

        // follow turns the recorded intent into a created MainActivity, whose own start of the
        // next screen is read just below.
        val main = follow(nextStartedIntent())
        assertTrue(main is MainActivity)
        // nobody is logged in: MainActivity sends the user on to the login guide
        val guideIntent = nextStartedIntent()
        assertEquals(LoginGuideActivity::class.java.name, guideIntent.component?.className)
        printScreen(follow(guideIntent))
    }
}
