/*
 * Follows one session through three stages: a stored user whose expire time has passed, an SMS
 * login that the server later ends, and an explicit logout. Both the expired session and the ended
 * session must leave no logged-in user. The ended session and the logout must both open
 * LoginGuideActivity. Login state is read through the shared provider, and a second UserProvider
 * initialised from the application shows what a fresh start reads back from storage.
 */
package com.renvanex.user

import com.renvanex.network.ApiService
import com.renvanex.network.ResultCode
import com.renvanex.router.bean.UserInfo
import com.renvanex.router.providers.LoginType
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.startBackend
import com.renvanex.user.login.LoginRepository
import com.renvanex.user.login.guide.LoginGuideActivity
import com.renvanex.user.utils.lastSavedUser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private lateinit var server: StandInServer
    private val phone = "13800000002"

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `the session follows expire, an expired session and logout both clear it and open the guide`() {
        // a stored user whose expire has passed is not logged in, also when read back at start
        val now = System.currentTimeMillis() / 1000
        provider.setLoginUserInfo(UserInfo(access_token = "t", expire = now - 60, name = null, nickname = null, platform = 1))
        assertFalse(provider.isLogin())
        // A new UserProvider reads the stored user again, so the expired session is also refused
        // as it would be after a restart.
        assertFalse(UserProvider().apply { init(RuntimeEnvironment.getApplication()) }.isLogin())

        loggedInBySms(server, phone)
        assertTrue(provider.isLogin())
        assertEquals(2, provider.getLoginUserInfo()?.ucode)
        assertEquals(LoginType.SMS, provider.getLastLoginType())
        // The provider's token must also be in ApiService's access-token cookie, which is where
        // requests pick it up.
        assertEquals(provider.getAccessToken(), ApiService.getInstance().getCookieValue("access-token"))

        // the server ends the session: the next call answers 1503, the user is cleared, the guide opens
        server.store().endSessionsOf(2)
        // Any call made after the server ends the session serves the purpose. The first answer
        // that updateUserDetail emits is taken.
        val answer = runBlocking { LoginRepository().updateUserDetail(nickname = "新昵称").first() }
        assertEquals(ResultCode.ERROR_TOKEN_EXPIRED, answer.code)
        assertEquals(LoginGuideActivity::class.java.name, nextStartedIntent().component?.className)
        assertNull(provider.getLoginUserInfo())
        assertFalse(provider.isLogin())

        // logout clears the user, its cache and the cookies, and opens the guide
        loggedInBySms(server, phone)
        // logout suspends, so runBlocking waits for it to finish before the checks run.
        runBlocking { provider.logout() }
        assertNull(provider.getLoginUserInfo())
        assertNull(lastSavedUser)
        assertNull(ApiService.getInstance().getCookieValue("access-token"))
        val guide = nextStartedIntent()
        assertEquals(LoginGuideActivity::class.java.name, guide.component?.className)
        // The default of false makes a missing backExit extra fail the check.
        assertTrue(guide.getBooleanExtra("backExit", false))
    }
}
