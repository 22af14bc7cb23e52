/*
 * Checks the reading activity list on a user's home page. The test routes to the user home with a
 * copy of the logged-in user whose ucode is 2, and waits for a resumed ReadingDynamicFragment. It
 * then checks the listed comment texts, and checks that tapping a row opens that daily's detail by
 * id.
 */
package com.renvanex.readingdaily

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvanex.readingdaily.bean.ReadingDaily
import com.renvanex.readingdaily.collect.ReadingCollectFragment
import com.renvanex.readingdaily.collect.ReadingCollectionAdapter
import com.renvanex.readingdaily.detail.ReadingDetailActivity
import com.renvanex.readingdaily.dynamic.ReadingDynamicAdapter
import com.renvanex.readingdaily.dynamic.ReadingDynamicFragment
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.user.provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D6: a user's reading activity on their home page. */
@RunWith(RobolectricTestRunner::class)
class ReadingDynamicTest : ReadingTestBase() {

    @Test
    fun `a user's home page lists their daily comments, which open the daily`() {
        // Passes the logged-in user's info with only ucode replaced by 2.
        ARouter.getInstance().build("/user/home").withParcelable("userInfo", provider.getLoginUserInfo()!!.copy(ucode = 2)).navigation()
        val home = follow(nextStartedIntent()) as FragmentActivity
        // The host may hold several fragments; only a ReadingDynamicFragment that has reached
        // resumed counts, and the wait returns that one.
        val dynamic = eventually { home.supportFragmentManager.fragments.firstOrNull { it is ReadingDynamicFragment && it.isResumed } as ReadingDynamicFragment? }
        val adapter = dynamic.viewDataBinding.recyclerView.adapter as ReadingDynamicAdapter
        val items = eventually { adapter.data.takeIf { it.isNotEmpty() } }
        // Order matters: the two comments must appear in exactly this order.
        assertEquals(listOf("每天读一句，慢慢就读完了一整本。", "这个开头读了十遍。"), items.map { it.record_content })
        dynamic.viewDataBinding.recyclerView.holderAt<BaseViewHolder>(0).getView<View>(R.id.reading_layout).performClick()
        val article = nextStartedIntent()
        assertEquals(ReadingDetailActivity::class.java.name, article.component?.className)
        // The row passes only the daily's id, 12 here, as readingId, not a parcelled daily.
        assertEquals(12, article.getIntExtra("readingId", 0))
    }
}
