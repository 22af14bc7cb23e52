/*
 * Pins the UserInfo rules on plain objects, with no Android runner. It covers which name is shown,
 * when an account counts as verified and when verification counts as over, which address is shown,
 * and what copyField keeps when a stored user takes a fresher one. Each test changes one user's
 * fields between checks, so each assertion builds on the state left by the one before it.
 */
package com.renvanex.user

import com.renvanex.router.bean.UserInfo
import com.renvanex.router.providers.VerifyStatus
import com.renvanex.router.providers.VerifyType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The UserInfo rules the profile screens rest on. */
class UserInfoRulesTest {
    /**
     * platform is fixed at 1, and name and nickname default to null, so each test sets only what
     * it checks.
     */
    private fun user(nickname: String? = null, name: String? = null) = UserInfo(name = name, nickname = nickname, platform = 1)

    @Test
    fun `the shown name is the nickname, or the account name when there is none`() {
        assertEquals("林间读书人", user("林间读书人", "林晓").showName)
        // An empty nickname falls back to the account name just as a null one does.
        assertEquals("林晓", user("", "林晓").showName)
        assertEquals("林晓", user(null, "林晓").showName)
    }

    @Test
    fun `only a passed verification counts as verified, and as over only with a verified type`() {
        val u = user("a")
        u.verify_status = VerifyStatus.ON_GOING
        u.verify = VerifyType.PERSONAL
        assertFalse(u.isVerify)
        assertFalse(u.isVerifyOver)
        u.verify_status = VerifyStatus.PASS
        assertTrue(u.isVerify)
        assertTrue(u.isVerifyOver)
        u.verify = VerifyType.NONE
        assertTrue(u.isVerify)
        assertFalse(u.isVerifyOver)
    }

    @Test
    fun `the shown address is the verified address of a verified account, else the address`() {
        val u = user("a").apply { address = "北京市 朝阳区"; verify_address = "上海市 静安区" }
        assertEquals("北京市 朝阳区", u.showAddress)
        u.verify_status = VerifyStatus.PASS
        u.verify = VerifyType.COMPANY
        assertEquals("上海市 静安区", u.showAddress)
        // An empty verified address falls back to the plain address, even while the account is
        // verified.
        u.verify_address = ""
        assertEquals("北京市 朝阳区", u.showAddress)
    }

    @Test
    fun `copyField takes the fresh values and keeps what the other user lacks`() {
        val stored = user("旧名").apply { access_token = "token"; expire = 99L; fans = 1; address = "北京市" }
        stored.copyField(user("新名").apply { fans = 3; is_focus = false })
        assertEquals("新名", stored.nickname)
        assertEquals(3, stored.fans)
        assertEquals(false, stored.is_focus)
        assertEquals("token", stored.access_token)
        assertEquals(99L, stored.expire)
        assertEquals("北京市", stored.address)
    }
}
