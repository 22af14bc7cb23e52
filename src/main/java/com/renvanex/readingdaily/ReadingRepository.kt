/*
 * Fetches pages of daily reading entries from the daily list API. Paged loads use loadPageData
 * with the inherited page state, which adds the chosen date and descending order only on the first
 * load. loadPrePage asks for entries in ascending order from a given time.
 */
package com.renvanex.readingdaily

import com.renvanex.base.repository.BasePageRepository
import com.renvanex.base.utils.DateUtil
import com.renvanex.base.utils.log
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.network.page.Page
import com.renvanex.network.page.PageData
import com.renvanex.readingdaily.bean.ReadingDaily
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow

/**
 * 日课树仓库
 */
class ReadingRepository : BasePageRepository<ReadingDaily>() {

    companion object {
        const val ORDER_BY_ASCENDING = 1 //升序
        const val ORDER_BY_DESCENDING = 0 //降序
    }

    /**
     * Defaults to today as yyyy-MM-dd and is read only on a first load, when startIndex and
     * endIndex are both zero.
     */
    private var date: String = DateUtil.getCurrentTimeFormat("yyyy-MM-dd")

    /**
     * 修改要加载数据的时间
     */
    fun setCurrentDate(date: String) {
        this.date = date
    }

    override fun hasNextPage(): Boolean {
        log("hasNextPage:${page.hasNextPage()}")
        return page.hasNextPage()
    }

    @ExperimentalCoroutinesApi
    override suspend fun loadPageData(page: Page): Flow<ResponseData<PageData<ReadingDaily>>> {
        val map = page.toMap()
        // Later pages send only the page map, without time or order_by.
        if (startIndex == 0 && endIndex == 0) { //第一次加载
            map["time"] = date
            map["order_by"] = ORDER_BY_DESCENDING
        }
        return loadData {
            ApiService.getInterface(DailyApiInterface::class).requestDailyList(map)
        }
    }

    @ExperimentalCoroutinesApi
    suspend fun loadPrePage(time: String): Flow<ResponseData<PageData<ReadingDaily>>> {
        // Ignores the paging state: it always asks for page 1 with size 20, ascending from time.
        val map = mutableMapOf<String, Any>()
        map["time"] = time
        map["order_by"] = ORDER_BY_ASCENDING
        map["size"] = 20
        map["page"] = 1
        return loadData {
            ApiService.getInterface(DailyApiInterface::class).requestDailyList(map)
        }
    }


}
