/*
 * Loads one page of live items for the trailer list. It calls requestTrailerData on the
 * LiveApiInterface obtained from ApiService, and the base class's loadData wraps that call into a
 * Flow of page responses.
 */
package com.renvanex.live.trailer

import com.renvanex.base.repository.BasePageRepository
import com.renvanex.live.LiveApiInterface
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.network.page.Page
import com.renvanex.network.page.PageData
import com.renvanex.router.bean.LiveBean
import kotlinx.coroutines.flow.Flow

class TrailerRepository: BasePageRepository<LiveBean>() {
    override suspend fun loadPageData(page: Page):Flow<ResponseData<PageData<LiveBean>>> {
        return loadData {
            ApiService.getInterface(LiveApiInterface::class).requestTrailerData(page)
        }
    }
}
