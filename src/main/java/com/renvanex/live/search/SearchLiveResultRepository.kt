/*
 * Loads one page of live results from one of two endpoints. When searchKeyword is non-null, it
 * sends a keyword query marked with key live. Otherwise it asks for the lives of user uCode. Both
 * fields are mutable, so the view model can change the keyword between loads.
 */
package com.renvanex.live.search

import com.renvanex.base.repository.BasePageRepository
import com.renvanex.live.LiveApiInterface
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.network.page.Page
import com.renvanex.network.page.PageData
import com.renvanex.router.bean.LiveBean
import kotlinx.coroutines.flow.Flow

class SearchLiveResultRepository constructor (
    var uCode:Int=0,
    var searchKeyword:String?)
    : BasePageRepository<LiveBean>() {

    override suspend fun loadPageData(page: Page): Flow<ResponseData<PageData<LiveBean>>> {
        // An empty keyword still takes this branch. Only null falls through to the user search.
        this.searchKeyword?.let {
            val parameter = mapOf(
                "query" to it,
                "page" to page.page,
                "size" to page.size,
                "key" to "live"
            )
            return loadData {
                ApiService.getInterface<LiveApiInterface>().searchLive(parameter)
            }
        }
        // For example, a null keyword, uCode 42, page 1 and size 20 send type=live, ucode=42,
        // page=1, size=20.
        val parameter = mapOf(
            "type" to "live",
            "ucode" to uCode,
            "page" to page.page,
            "size" to page.size
        )

        return loadData {
            ApiService.getInterface<LiveApiInterface>().searchUserLive(parameter)
        }

    }
}
