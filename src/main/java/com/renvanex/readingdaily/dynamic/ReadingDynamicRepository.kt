/*
 * Loads one page of a user's dynamic comment feed. The page's parameters become a map, which is
 * tagged with type "dynamic" and the user's ucode. The map is then sent through the daily API's
 * dynamic list request, which the base class's loadData wraps into a flow.
 */
package com.renvanex.readingdaily.dynamic

import com.renvanex.base.repository.BasePageRepository
import com.renvanex.base.utils.log
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.network.page.Page
import com.renvanex.network.page.PageData
import com.renvanex.readingdaily.DailyApiInterface
import com.renvanex.readingdaily.bean.ReadingComment
import kotlinx.coroutines.flow.Flow

class ReadingDynamicRepository(var uCode: Int = 0) :
    BasePageRepository<ReadingComment>() {
    override suspend fun loadPageData(page: Page): Flow<ResponseData<PageData<ReadingComment>>> {
        log("loadPageData")
        val map = page.toMap()
        map["type"] = "dynamic"
        // uCode is fixed when the repository is built, so every page goes out with the same ucode.
        map["ucode"] = uCode
        return loadData {
            val dai = ApiService.getInterface(DailyApiInterface::class)
            dai.requestDynamicList(map)
        }
    }
}
