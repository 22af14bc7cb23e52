/*
 * Supplies LiveBean pages to the paging base class by sending the requested Page to the
 * live-calendar API, wrapped by loadData into a response flow; the "my" page preview also uses it.
 */
package com.renvanex.user.my.calendar

import com.renvanex.base.repository.BasePageRepository
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.network.page.Page
import com.renvanex.network.page.PageData
import com.renvanex.router.bean.LiveBean
import com.renvanex.user.net.UserApiInterface
import kotlinx.coroutines.flow.Flow

class LiveCalendarRepository : BasePageRepository<LiveBean>() {
    override suspend fun loadPageData(page: Page): Flow<ResponseData<PageData<LiveBean>>> =
        loadData {
            ApiService.getInterface(UserApiInterface::class).requestLiveCalendar(
                page
            )
        }
}
