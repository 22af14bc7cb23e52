/*
 * Loads one page of user search results. loadPageData builds request parameters from searchKeyword
 * and the page, and loadData wraps the searchUser call into a Flow of the response.
 */
package com.renvanex.user.search

import com.renvanex.base.repository.BasePageRepository
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.network.page.Page
import com.renvanex.network.page.PageData
import com.renvanex.router.bean.UserInfo
import com.renvanex.user.net.UserApiInterface
import kotlinx.coroutines.flow.Flow

class SearchUserResultRepository(var searchKeyword:String) : BasePageRepository<UserInfo>() {
    override suspend fun loadPageData(page: Page): Flow<ResponseData<PageData<UserInfo>>> {
        // For keyword tom, page 2 and size 20, the map is query=tom, page=2, size=20, key=user.
        val map = mapOf(
            "query" to searchKeyword,
            "page" to page.page,
            "size" to page.size,
            "key" to "user",

        )
        return loadData {
            ApiService.getInterface(UserApiInterface::class).searchUser(map)

        }

    }
}
