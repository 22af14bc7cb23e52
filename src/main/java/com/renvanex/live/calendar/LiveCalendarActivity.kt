/*
 * Registers the live calendar page under the route /live/calendar and gives the base page activity
 * its layout, toolbar title and view model class. Its observe override is empty, so this class
 * passes no view model data to any view.
 */
package com.renvanex.live.calendar

import com.alibaba.android.arouter.facade.annotation.Route
import com.renvanex.base.view.BaseMVPPageActivity
import com.renvanex.live.R
import com.renvanex.live.databinding.ActivityLiveCalendarBinding

@Route(path = "/live/calendar")
class LiveCalendarActivity : BaseMVPPageActivity<LiveCalendarActivity, ActivityLiveCalendarBinding, LiveCalendarViewModel>() {
    override fun getLayoutId() = R.layout.activity_live_calendar
    override fun initToolbar() {
        // The base toolbar setup runs before the title is set.
        super.initToolbar()
        setTitle("直播日历")
    }
    override fun getViewModelKClass() = LiveCalendarViewModel::class
    override fun observe() {
    }
}
