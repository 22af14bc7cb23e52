/*
 * Supplies home tabs either as a Flow from the network tab-list call, run through
 * BaseRepository.loadData, or as a fixed one-entry fallback holding the live tab.
 */
package com.renvanex.home

import com.renvanex.base.repository.BaseRepository
import com.renvanex.home.bean.TabData
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import kotlinx.coroutines.flow.Flow

class HomeRepository : BaseRepository() {
    suspend fun requestTabList(): Flow<ResponseData<List<TabData>>> {
        return loadData(
            true,
            loadFromNetwork = {
                return@loadData ApiService.getInterface(HomeApiInterface::class).requestTabList()
            }
        )
    }

    fun loadDefaultData(): List<TabData> {
        return listOf(
            TabData(key = "live",  title = "视频/直播-有间,推开你的门，点亮你的太阳"),
        )
    }
}
