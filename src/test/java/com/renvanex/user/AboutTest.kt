/*
 * Robolectric test of the about screen: it checks the version text, the user-agreement link, and
 * the developer screen reached through the app icon. A crash is handed to BugCrashHandler first so
 * the developer screen has an error to show. Picking the test-server chip then stores both server
 * addresses and starts the welcome screen again.
 */
package com.renvanex.user

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.renvanex.base.view.DeveloperActivity
import com.renvanex.common.view.web.WebActivity
import com.renvanex.main.welcome.WelcomeActivity
import com.renvanex.root.BugCrashHandler
import com.renvanex.root.MMkvUtil
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.user.setting.about.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AboutTest {

    @Test
    fun `about shows the version, opens the agreement, and eight taps on the icon open the developer screen`() {
        val app = RuntimeEnvironment.getApplication()
        // The exception goes straight to the handler, so nothing crashes the test thread; the
        // developer screen later shows its class and message.
        BugCrashHandler().uncaughtException(Thread("worker"), IllegalStateException("书架为空"))

        val about = follow(Intent(app, AboutActivity::class.java)) as AboutActivity
        assertEquals("1.2.0", about.viewDataBinding.appVersionView.text.toString())
        about.findViewById<View>(R.id.user_agreement_view).performClick()
        // Only the intent the click started is checked, for its target and url extra; the web
        // screen itself is never opened.
        val agreement = nextStartedIntent()
        assertEquals(WebActivity::class.java.name, agreement.component?.className)
        assertEquals("https://app.shop.example/bookshopwebsite/userAgreement.html", agreement.getStringExtra("url"))

        // The icon is tapped eight times in a row before the developer screen's intent is taken.
        repeat(8) { about.viewDataBinding.icon.performClick() }
        val developer = follow(nextStartedIntent()) as DeveloperActivity
        assertTrue(developer.findViewById<TextView>(R.id.errorInfo).text.contains("IllegalStateException: 书架为空"))

        developer.findViewById<View>(R.id.chip).performClick() // the test server
        // Both addresses are read with an empty default, so an unsaved key fails the comparison
        // instead of throwing.
        assertEquals("https://test-app.demo-shop.example", MMkvUtil.getInstance().getString("SERVER_URL", ""))
        assertEquals("https://test-app.demo-shop.example/ws", MMkvUtil.getInstance().getString("WS_SERVER_URL", ""))
        assertEquals(WelcomeActivity::class.java.name, nextStartedIntent().component?.className) // relaunched
    }
}
