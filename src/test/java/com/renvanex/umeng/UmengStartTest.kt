/*
 * Checks what the privacy consent starts and how the app is entered from outside. The welcome
 * screen is launched as the launcher would launch it, its consent dialog is accepted, and the test
 * waits for a push device token in MMkvUtil's storage. It then checks the WeChat callback screen
 * and a browsable link. Login happens only after the consent part, so that the link can open a
 * screen that needs a user.
 */
package com.renvanex.umeng

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.renvanex.main.MainActivity
import com.renvanex.main.welcome.WelcomeActivity
import com.renvanex.onebookshop.wxapi.WXEntryActivity
import com.renvanex.readingdaily.detail.ReadingDetailActivity
import com.renvanex.root.MMkvUtil
import com.renvanex.root.global.GlobalKeys
import com.renvanex.testing.eventually
import com.renvanex.testing.startBackend
import com.renvanex.user.loggedInBySms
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

/** J30: Umeng and push started by the consent, WeChat's callback screen, links from outside the app. */
@RunWith(RobolectricTestRunner::class)
class UmengStartTest {
    private lateinit var server: StandInServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `the consent starts share and push, which keeps the device token, WeChat's callback and app links work`() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        Robolectric.buildActivity(WelcomeActivity::class.java, launcher).setup()
        // as? keeps the wait going until the latest dialog is an AlertDialog.
        val consent = eventually { ShadowDialog.getLatestDialog() as? AlertDialog }
        consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits for any non-empty token; its 44-character length is checked only afterwards.
        val token = eventually { MMkvUtil.getInstance().getString(GlobalKeys.SP_UMENG_DEVICE_TOKEN).takeIf { it.isNotEmpty() } }
        assertEquals(44, token.length)

        // WeChat, another app, answers through the app's wxapi screen, which takes the reply and closes
        assertTrue(app.packageManager.getActivityInfo(ComponentName(app, WXEntryActivity::class.java), 0).exported)
        val reply = Intent().setComponent(ComponentName(app, WXEntryActivity::class.java)).putExtra("_wxapi_command_type", 2)
        // The reply carries _wxapi_command_type 2, and the screen finishes once it has handled it.
        assertTrue(Robolectric.buildActivity(WXEntryActivity::class.java, reply).setup().get().isFinishing)

        // a link that opens the app starts it at the welcome screen, and goes through Umeng's link service to the screen it names
        loggedInBySms(server, "13800000001")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.reader.example/bookshopwebsite/share?obscode=2&daily_id=12"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving the link confirms that the manifest routes it to WelcomeActivity.
        assertEquals(WelcomeActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        // MainActivity is built directly with the link, instead of going through WelcomeActivity
        // first.
        Robolectric.buildActivity(MainActivity::class.java, link).setup()
        val opened = eventually {
            // Drains started intents until one names ReadingDetailActivity, because other screens
            // may start first; the intents before it are thrown away.
            generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == ReadingDetailActivity::class.java.name }
        }
        // readingId 12 comes from the link's daily_id parameter.
        assertEquals(12, opened.getIntExtra("readingId", 0))
    }
}
