/*
 * Builds the request parameters for a user's home page and for that user's reading-club list. Each
 * UserApiInterface call is passed to the inherited loadData, which returns it as a Flow of
 * ResponseData. Both requests are keyed by the integer ucode.
 */
package com.renvanex.user.home

import com.renvanex.base.repository.BaseRepository
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.network.page.Page
import com.renvanex.network.page.PageData
import com.renvanex.router.bean.ReadingClub
import com.renvanex.user.bean.UserHomeDataBean
import com.renvanex.user.net.UserApiInterface
import kotlinx.coroutines.flow.Flow

class HomePageRepository : BaseRepository() {


    /**
     * 用户主页
     */
    suspend fun requestUserInfo(ucode: Int): Flow<ResponseData<UserHomeDataBean>> {
        return loadData {
            val uai = ApiService.getInterface(UserApiInterface::class)
            val map = mapOf("ucode" to ucode)
            uai.requestUserHomeData(map)
        }
    }

    /**
     * 用户主页-读书会
     */
    suspend fun loadReadingClubList(
        ucode: Int,
        page: Page
    ): Flow<ResponseData<PageData<ReadingClub>>> {
        // The Page supplies the paging fields first. Then ucode is added to the same mutable map,
        // so the club request carries both.
        val map = page.toMap()
        map["ucode"] = ucode
        return loadData {
            val uai = ApiService.getInterface(UserApiInterface::class)
            uai.requestMyClubList(map)
        }
    }
}
