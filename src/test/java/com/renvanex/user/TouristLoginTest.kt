/*
 * Checks that the tourist button on the login guide logs the device in with no phone or code. It
 * must open the main screen, record a tourist login and hold the user the server stored for this
 * device. The device id comes from the android_id that prepareDevice writes, and the server's
 * users table is searched by that id to find which user the session should hold.
 */
package com.renvanex.user

import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.main.MainActivity
import com.renvanex.router.providers.LoginType
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.startBackend
import com.renvanex.user.login.guide.LoginGuideActivity
import com.renvanex.user.utils.DeviceUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class TouristLoginTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `the tourist button logs the device in as a new tourist and opens the main screen`() {
        ARouter.getInstance().build("/login/guide").navigation()
        val guide = follow(nextStartedIntent()) as LoginGuideActivity
        guide.viewDataBinding.agreementButton.isChecked = true
        guide.viewDataBinding.touristLoginButton.performClick()

        // a first login, yet a tourist skips the profile screen
        assertEquals(MainActivity::class.java.name, nextStartedIntent().component?.className)
        assertTrue(provider.isLogin())
        assertEquals(LoginType.TOURIST, provider.getLastLoginType())
        val device = DeviceUtil.getUniqueIdentificationCode(RuntimeEnvironment.getApplication())
        // The identification code must begin with the android_id prepareDevice set, and the full
        // code is then the key for the tourist_device lookup.
        assertTrue(device.startsWith("0123456789abcdef0123456789abcdef"))
        val tourist = server.store().first("users", "tourist_device", device)
        assertEquals(tourist["id"].toString(), provider.getLoginUserInfo()?.ucode.toString())
    }
}
