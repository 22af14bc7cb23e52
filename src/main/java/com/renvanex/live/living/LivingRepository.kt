/*
 * Supplies one page of live items to the paging base class.
 */
package com.renvanex.live.living

import com.renvanex.base.repository.BasePageRepository
import com.renvanex.live.LiveApiInterface
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.network.page.Page
import com.renvanex.network.page.PageData
import com.renvanex.router.bean.LiveBean
import kotlinx.coroutines.flow.Flow

class LivingRepository: BasePageRepository<LiveBean>() {
    /**
     * Wraps the living-data API request for the given page in loadData and returns the resulting
     * Flow of page responses.
     */
    override suspend fun loadPageData(page: Page): Flow<ResponseData<PageData<LiveBean>>> {
        return loadData {
            ApiService.getInterface(LiveApiInterface::class)
                .requestLivingData(page)
        }
    }
}
