/*
 * Loads one page of collected readings. It turns the page into request parameters, adds a type
 * filter, and wraps the collection-list request in the base class's loadData flow.
 */
package com.renvanex.readingdaily.collect

import com.renvanex.base.repository.BasePageRepository
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.network.page.Page
import com.renvanex.network.page.PageData
import com.renvanex.readingdaily.DailyApiInterface
import com.renvanex.readingdaily.bean.ReadingDaily
import kotlinx.coroutines.flow.Flow

class ReadingCollectRepository : BasePageRepository<ReadingDaily>() {

    override suspend fun loadPageData(page: Page): Flow<ResponseData<PageData<ReadingDaily>>> {
        val params = page.toMap()
        // Limits the collection request to the "daily" type, on top of the paging keys.
        params["type"] = "daily"
        return loadData {
            ApiService.getInterface(DailyApiInterface::class).requestCollectionList(params)
        }
    }
}
