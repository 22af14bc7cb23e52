/*
 * Loads pages of one user's fans and marks fans as read through UserApiInterface. Each request is
 * wrapped in the base repository's loadData.
 */
package com.renvanex.user.fans

import com.renvanex.base.repository.BasePageRepository
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.network.page.Page
import com.renvanex.network.page.PageData
import com.renvanex.router.bean.UserInfo
import com.renvanex.user.net.UserApiInterface
import kotlinx.coroutines.flow.Flow

class FansListRepository(private val uCode: Int) : BasePageRepository<UserInfo>() {
    override suspend fun loadPageData(page: Page): Flow<ResponseData<PageData<UserInfo>>> {

        // Adds the user code to the map from page.toMap, so every page request carries both the
        // paging values and whose fans to list.
        val pageMap = page.toMap().also {
            it["ucode"] = uCode
        }

        return loadData {
            ApiService.getInterface(UserApiInterface::class).getFansList(pageMap)
        }
    }

    /**
     * 设置功能已读
     * */
    suspend fun setToRead() = loadData {
        ApiService.getInterface(UserApiInterface::class).setFansToRead()
    }
}
