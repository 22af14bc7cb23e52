/*
 * Provides the calendar view model's paged LiveBean source through the base repository's loadData
 * wrapper. It makes no network call, and it never reads the page argument.
 */
package com.renvanex.live.calendar

import com.renvanex.base.repository.BasePageRepository
import com.renvanex.network.ResultData
import com.renvanex.network.page.Page
import com.renvanex.network.page.PageData
import com.renvanex.network.ResponseData
import com.renvanex.router.bean.LiveBean

import kotlinx.coroutines.flow.Flow

class LiveCalendarRepository : BasePageRepository<LiveBean>() {
    // Calendar data is not fetched yet; always yields an empty page
    override suspend fun loadPageData(page: Page): Flow<ResponseData<PageData<LiveBean>>> = loadData {
        // Only the list is given, so every other PageData constructor argument keeps its default
        // value.
        ResultData<PageData<LiveBean>>().apply { this.data = PageData<LiveBean>(list = emptyList()) }
    }
}
