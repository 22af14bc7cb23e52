/*
 * Links the calendar screen to its repository: initRepository installs a new
 * LiveCalendarRepository, and the base paging logic reads its empty pages.
 */
package com.renvanex.live.calendar

import com.renvanex.base.viewmodel.BasePageViewModel
import com.renvanex.router.bean.LiveBean

class LiveCalendarViewModel : BasePageViewModel<LiveCalendarActivity, LiveBean, LiveCalendarRepository>() {
    override fun initRepository() {
        this.repository = LiveCalendarRepository()
    }
}
