/*
 * Loads the live home payload and pages of playback data through LiveApiInterface, using the page
 * cursor from the base repository. requestLiveData resets that cursor to the first page before
 * requesting the home data. loadPageData fetches playback data for whatever page it is given.
 */
package com.renvanex.live.home

import com.renvanex.base.repository.BasePageRepository
import com.renvanex.live.LiveApiInterface
import com.renvanex.live.bean.LiveDataBean
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.network.page.Page
import com.renvanex.network.page.PageData
import com.renvanex.router.bean.LiveBean
import kotlinx.coroutines.flow.Flow

/**
 * @description: The repository of the live home features.
 */
class LiveRepository : BasePageRepository<LiveBean>() {

    suspend fun requestLiveData(): Flow<ResponseData<LiveDataBean>> {
        page.firstPage()
        return loadData {
            ApiService.getInterface(LiveApiInterface::class)
                .requestLiveHomeData(page)
        }
    }

    override suspend fun loadPageData(page: Page): Flow<ResponseData<PageData<LiveBean>>> {
        return loadData {
            ApiService.getInterface(LiveApiInterface::class)
                .requestReplayData(page)
        }
    }
}
