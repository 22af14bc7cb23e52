/*
 * Full live-calendar screen: the adapter shows LiveBean entries from LiveCalendarViewModel,
 * replacing its list when first-page data arrives and appending when next-page data arrives.
 * Tapping an entry opens the live room route with that entry's room id.
 */
package com.renvanex.user.my.calendar

import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.view.BaseMVPPageActivity
import com.renvanex.router.bean.LiveBean
import com.renvanex.user.R
import com.renvanex.user.databinding.UserActivityLiveCalendarBinding
import com.renvanex.user.my.LiveCalendarAdapter
import kotlin.reflect.KClass

/**
 * 直播日历
 */
class LiveCalendarActivity :
    BaseMVPPageActivity<LiveCalendarActivity, UserActivityLiveCalendarBinding, LiveCalendarViewModel>() {


    private lateinit var mLiveCalendarAdapter: LiveCalendarAdapter

    override fun initView() {
        setTitle("直播日历")
        mLiveCalendarAdapter = LiveCalendarAdapter()
        viewDataBinding.recyclerView.adapter = mLiveCalendarAdapter
        // A missing room_id is sent as 0.
        mLiveCalendarAdapter.setOnItemClickListener { adapter, view, i ->
            ARouter.getInstance().build("/live/room")
                .withInt("roomID", mLiveCalendarAdapter.getItem(i).room_id ?: 0)
                .navigation()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_live_calendar
    }

    override fun observe() {
        viewModel.firstPageData.observe(this) {
            // The cast lets the adapter take the list as its backing data; a null result leaves it
            // with an empty list.
            mLiveCalendarAdapter.setNewInstance(it as MutableList<LiveBean>?)
        }
        viewModel.nextPageData.observe(this) {
            // Appends after the existing rows, so the first page must already be set.
            mLiveCalendarAdapter.addData(it)
        }
    }

    override fun getViewModelKClass(): KClass<LiveCalendarViewModel> {
        return LiveCalendarViewModel::class
    }
}
