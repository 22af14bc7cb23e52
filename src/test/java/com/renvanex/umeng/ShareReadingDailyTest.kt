/*
 * Checks the daily's share screen, reached the way a user reaches it. The test opens detail 12 by
 * id, waits for its content, taps share, and follows into ShareReadingDailyActivity. It then taps
 * each share board entry in turn and checks the toast each one leaves, and finally checks that
 * saving the picture finishes the screen.
 */
package com.renvanex.umeng

import android.provider.MediaStore
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.readingdaily.detail.ReadingDetailActivity
import com.renvanex.readingdaily.share.ShareReadingDailyActivity
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.shownTexts
import com.renvanex.testing.startBackend
import com.renvanex.user.loggedInBySms
import com.renvanex.user.prepareDevice
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer

/** J29 (D5) on the daily's share screen: the card and every entry of the share board. */
@RunWith(RobolectricTestRunner::class)
class ShareReadingDailyTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
        loggedInBySms(server, "13800000001")
        consented()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `a daily shared from its article shows its card, and the board shares, copies the link and saves the picture`() {
        ARouter.getInstance().build("/reading/detail").withInt("readingId", 12).navigation()
        val detail = follow(nextStartedIntent()) as ReadingDetailActivity
        // Share is tapped only after the daily's content has loaded into the view model.
        eventually { detail.viewModel.readingDailyLiveData.value?.daily_content }
        detail.viewDataBinding.shareActionButton.performClick()
        val share = follow(nextStartedIntent()) as ShareReadingDailyActivity
        assertTrue(share.window.decorView.shownTexts().contains("学了又时常温习，不也很愉快吗？每日一读，温故知新。"))
        // not a live room: no report entry
        assertEquals(View.GONE, share.boardItem { it.isReport }.visibility)

        share.boardItem { it.media == SHARE_MEDIA.WEIXIN }.performClick()
        // The second share is confirmed by the toast count reaching 2, because the latest text
        // alone would still match the first share's toast.
        eventually { ShadowToast.getTextOfLatestToast()?.takeIf { it == "分享成功" } }
        share.boardItem { it.media == SHARE_MEDIA.WEIXIN_CIRCLE }.performClick()
        eventually { ShadowToast.shownToastCount().takeIf { it >= 2 } }
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast())

        share.boardItem { it.isCopyLink }.performClick()
        // The copy-link toast appears synchronously, so no wait is needed.
        assertEquals("分享日读链接", ShadowToast.getTextOfLatestToast())

        // Called before the save click; its return value is not used here.
        catchSavedPicture()
        share.boardItem { it.isSavePicture }.performClick()
        eventually { ShadowToast.getTextOfLatestToast()?.takeIf { it == "保存成功" } }
        // single() also requires that exactly one picture was saved, with a display name of digits
        // followed by .jpg.
        assertTrue(savedPictures().single().getAsString(MediaStore.Images.Media.DISPLAY_NAME).matches(Regex("\\d+\\.jpg")))
        assertTrue(share.isFinishing)
    }
}
