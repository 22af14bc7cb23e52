/*
 * Loads one page of followed users for a fixed ucode by adding it to the page's query parameters
 * and passing the API call to the base loadData.
 */
package com.renvanex.user.focus

import com.renvanex.base.repository.BasePageRepository
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.network.page.Page
import com.renvanex.network.page.PageData
import com.renvanex.router.bean.UserInfo
import com.renvanex.user.net.UserApiInterface
import kotlinx.coroutines.flow.Flow

class FocusListRepository(private val uCode: Int) : BasePageRepository<UserInfo>() {
    override suspend fun loadPageData(page: Page): Flow<ResponseData<PageData<UserInfo>>> {
        val map = page.toMap()
        // Added after toMap, so a ucode key from the page map would be overwritten.
        map["ucode"] = uCode
        return loadData { ApiService.getInterface(UserApiInterface::class).getFocusList(map) }
    }
}
