/*
 * Wraps two watch-history API calls in the base loadData flow. loadPageData fetches one page of
 * LiveBean for the given Page. clearHistory sends the clear request, and its response body is
 * typed as Any. Each call gets the LiveApiInterface from ApiService again every time it runs.
 */
package com.renvanex.live.history

import com.renvanex.base.repository.BasePageRepository
import com.renvanex.live.LiveApiInterface
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.network.page.Page
import com.renvanex.network.page.PageData
import com.renvanex.router.bean.LiveBean

import kotlinx.coroutines.flow.Flow

class WatchHistoryRepository : BasePageRepository<LiveBean>() {
    override suspend fun loadPageData(page: Page): Flow<ResponseData<PageData<LiveBean>>> = loadData {
        val lai: LiveApiInterface = ApiService.getInterface(LiveApiInterface::class)
        lai.getWatchHistory(page)
    }

    suspend fun clearHistory(): Flow<ResponseData<Any>> = loadData {
        val lai: LiveApiInterface = ApiService.getInterface(LiveApiInterface::class)
        lai.clearHistory()
    }
}
