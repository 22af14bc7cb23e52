/*
 * Paging view model for the calendar screen whose only customisation is its LiveCalendarRepository
 * source.
 */
package com.renvanex.user.my.calendar

import com.renvanex.base.viewmodel.BasePageViewModel
import com.renvanex.router.bean.LiveBean

class LiveCalendarViewModel :
    BasePageViewModel<LiveCalendarActivity, LiveBean, LiveCalendarRepository>() {
    override fun initRepository() {
        setRepository(LiveCalendarRepository())
    }
}
