/*
 * Presses the WeChat button on the login guide with the agreement ticked and checks the login that
 * follows. The main screen must open, and the provider must hold user 3 with its WeChat nickname
 * and a WeChat login type. An access-token cookie must be set, and the guide must finish. No
 * WeChat screen is driven by the test.
 */
package com.renvanex.user

import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.main.MainActivity
import com.renvanex.network.ApiService
import com.renvanex.router.providers.LoginType
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.startBackend
import com.renvanex.user.login.guide.LoginGuideActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class WeChatLoginTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `the WeChat button signs in with the device's WeChat account and logs in as its user`() {
        ARouter.getInstance().build("/login/guide").navigation()
        val guide = follow(nextStartedIntent()) as LoginGuideActivity
        guide.viewDataBinding.agreementButton.isChecked = true
        guide.viewDataBinding.wechatLoginButton.performClick()

        assertEquals(MainActivity::class.java.name, nextStartedIntent().component?.className)
        assertTrue(provider.isLogin())
        assertEquals(3, provider.getLoginUserInfo()?.ucode)
        assertEquals("微信书友", provider.getLoginUserInfo()?.nickname)
        assertEquals(LoginType.WECHAT, provider.getLastLoginType())
        // Only the cookie's presence is checked here; BackendSessionTest is where it is matched
        // against the returned token.
        assertNotNull(ApiService.getInstance().getCookieValue("access-token"))
        assertTrue(guide.isFinishing)
    }
}
