/*
 * Loads the user home data and pages the user's reading-club list. loadData wraps each request
 * into a Flow of ResponseData.
 */
package com.renvanex.user.my

import com.renvanex.base.repository.BasePageRepository
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.network.page.Page
import com.renvanex.network.page.PageData
import com.renvanex.router.bean.ReadingClub
import com.renvanex.user.bean.UserHomeDataBean
import com.renvanex.user.net.UserApiInterface
import com.renvanex.user.utils.lastSavedUser
import kotlinx.coroutines.flow.Flow

class MyRepository : BasePageRepository<ReadingClub>() {

    suspend fun requestUserHomeData(): Flow<ResponseData<UserHomeDataBean>> {
        return loadData {
            ApiService.getInterface<UserApiInterface>().requestUserHomeData()
        }
    }

    override suspend fun loadPageData(page: Page): Flow<ResponseData<PageData<ReadingClub>>> {
        val parameters = page.toMap()
        // Falls back to 0 when no user has been saved, so the page request still carries a ucode.
        val ucode = lastSavedUser?.ucode ?: 0
        parameters["ucode"] = ucode
        return loadData { ApiService.getInterface<UserApiInterface>().requestMyClubList(parameters) }
    }

}
