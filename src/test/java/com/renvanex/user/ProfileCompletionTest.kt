/*
 * Logs in by SMS with a phone whose login reports is_first 1, then opens the profile screen
 * through its route and saves a nickname and a profile. Saving must open the main screen, write
 * both values to the users row found by phone, and update the nickname in the provider's cached
 * user.
 */
package com.renvanex.user

import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.main.MainActivity
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.startBackend
import com.renvanex.user.detail.DetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ProfileCompletionTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `after a first login, saving the profile screen stores the nickname and opens the main screen`() {
        val phone = "13900000006"
        loggedInBySms(server, phone)
        assertEquals(1, provider.getLoginUserInfo()?.is_first)
        // a first login opens the profile screen (BaseLoginActivity.loginSuccess)
        ARouter.getInstance().build("/user/detail").navigation()
        val detail = follow(nextStartedIntent()) as DetailActivity
        // The new account starts with a default nickname that ends in the phone's last four
        // digits: a phone ending in 0006 gives 书友0006.
        assertEquals("书友0006", detail.viewDataBinding.nicknameView.text.toString())
        with(detail.viewDataBinding) {
            nicknameView.setText("晨读的人")
            profileView.setText("早起读半小时")
            saveButton.performClick()
        }

        assertEquals(MainActivity::class.java.name, nextStartedIntent().component?.className)
        // The row is looked up by phone, because the test never learns the new user's id.
        val stored = server.store().first("users", "phone", phone)
        assertEquals("晨读的人", stored["nickname"])
        assertEquals("早起读半小时", stored["profile"])
        assertEquals("晨读的人", provider.getLoginUserInfo()?.nickname)
    }
}
