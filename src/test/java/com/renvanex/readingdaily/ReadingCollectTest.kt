/*
 * Collects daily 9 from its detail screen and checks the backend's favor_users, its click count
 * and the button's text. It then opens the collected list through its route, checks that the list
 * holds daily 9, and checks that a tap opens it. Finally it uncollects the daily and checks that
 * the backend record is cleared. The backend and openFragment come from ReadingTestBase.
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

/** D4: collecting a daily from its article, and the list of my collected dailies. */
@RunWith(RobolectricTestRunner::class)
class ReadingCollectTest : ReadingTestBase() {

    @Test
    fun `collecting a daily counts it and lists it among my collected dailies`() {
        ARouter.getInstance().build("/reading/detail").withInt("readingId", 9).navigation()
        val detail = follow(nextStartedIntent()) as ReadingDetailActivity
        val collect = detail.viewDataBinding.collectActionButton
        // Waits until the daily is known to be uncollected, so the first click collects it.
        eventually { detail.viewModel.readingDailyLiveData.value?.daily_is_collect?.takeIf { !it } }
        // Pressed is set before the click, as a person's tap would set it.
        collect.isPressed = true
        collect.performClick()
        // favor_users must equal exactly user 1's id, stored as a Long.
        eventually { server.store().get("dailies", 9)["favor_users"].takeIf { it == listOf<Any>(1L) } }
        // daily_click follows collection here, giving 1 after collecting and 0 after uncollecting.
        assertEquals(1L, server.store().get("dailies", 9)["daily_click"])
        eventually { collect.text.toString().takeIf { it.contains("1") } }

        val collected = openFragment<ReadingCollectFragment>("/reading/like")
        val list = collected.viewDataBinding.recyclerView
        val items = eventually { (list.adapter as ReadingCollectionAdapter).data.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(9), items.map { it.daily_id })
        list.holderAt<BaseViewHolder>(0).itemView.performClick()
        // The tap's intent carries the daily as a readingDaily parcel, whose id must be 9.
        assertEquals(9, nextStartedIntent().getParcelableExtra<ReadingDaily>("readingDaily")?.daily_id)

        // uncollecting takes it off again
        collect.isPressed = true
        collect.performClick()
        // Waits for an empty list, because the record itself remains.
        eventually { server.store().get("dailies", 9)["favor_users"].takeIf { it == emptyList<Any>() } }
        assertEquals(0L, server.store().get("dailies", 9)["daily_click"])
    }
}
