/*
 * Talks to the backend through the app's UserApiInterface with no screens, walking the session
 * rules a code login rests on. A call that needs a session fails before login, a code is sent only
 * for the right captcha, and a wrong SMS code fails with a message. The right code opens the
 * session, which lives in ApiService's access-token cookie, so the profile update that failed at
 * first then succeeds.
 */
package standin

import com.renvanex.network.ApiService
import com.renvanex.network.ResultCode
import com.renvanex.testing.startBackend
import com.renvanex.user.net.UserApiInterface
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class BackendSessionTest {
    private lateinit var server: StandInServer
    private lateinit var api: UserApiInterface
    private val phone = "13900000009"

    @Before
    fun start() {
        server = startBackend()
        api = ApiService.getInterface(UserApiInterface::class)
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `a code login opens the session that later calls need`() = runBlocking {
        // no session yet: a call that needs one answers 1503
        assertEquals(ResultCode.ERROR_TOKEN_EXPIRED, api.updateUserDetail(mapOf("nickname" to "新书友")).code)

        val captcha = api.generateCaptcha(mapOf("phone" to phone))
        assertNotNull(captcha.data?.img)
        // "????" serves as a wrong captcha answer: the code request must fail before the right
        // text is sent.
        assertEquals(ResultCode.FAILED, api.requestCode(mapOf("phone" to phone, "captcha_code" to "????")).code)
        assertEquals(ResultCode.SUCCESS,
            api.requestCode(mapOf("phone" to phone, "captcha_code" to server.lastCaptchaText())).code)

        val wrong = api.login(mapOf("login_type" to 2, "phone" to phone, "sms_code" to "000000"))
        assertEquals(ResultCode.FAILED, wrong.code)
        assertTrue(wrong.msg.isNotEmpty())

        val login = api.login(mapOf("login_type" to 2, "phone" to phone, "sms_code" to server.smsCode(phone)))
        assertEquals(ResultCode.SUCCESS, login.code)
        // The token returned by the login is the one held as the access-token cookie, and the
        // later update call depends on it.
        assertEquals(login.data!!.access_token, ApiService.getInstance().getCookieValue("access-token"))

        val profile = api.updateUserDetail(mapOf("nickname" to "新书友"))
        assertEquals(ResultCode.SUCCESS, profile.code)
        assertEquals("新书友", profile.data!!.nickname)
    }
}
