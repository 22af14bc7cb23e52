/*
 * Supplies search data from two places: hot words fetched from the remote API as a Flow, and
 * search records kept in the local database for each logged-in user. Every record operation is
 * keyed by the user's ucode and does nothing, or returns null, when no user is logged in.
 */
package com.renvanex.home.search

import com.renvanex.base.repository.BaseRepository
import com.renvanex.common.db.AppDatabase
import com.renvanex.common.db.bean.SearchRecord
import com.renvanex.home.HomeApiInterface
import com.renvanex.home.bean.HotWord
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.root.L
import com.renvanex.router.providers.getUserProvider
import kotlinx.coroutines.flow.Flow

class SearchRepository: BaseRepository(){
    /**
     * 查询热门搜索
     */
    suspend fun requestHotWordList():Flow<ResponseData<List<HotWord>>> {
        return loadData {
            val api = ApiService.getInterface(HomeApiInterface::class)
            api.requestHotWords()
        }
    }

    private fun getUserID(): Int? {
        return getUserProvider().getLoginUserInfo()?.ucode
    }

    /**
     * 查询所有搜索记录
     */
    fun querySearchRecordList(): List<SearchRecord>? {
        // Null means no logged-in user, not an empty history.
        return getUserID()?.let { AppDatabase.getInstance().searchRecordDao().queryList(it) }
    }

    /**
     * 保存一条搜索记录
     */
    fun saveSearchRecord(keyword:String){
        getUserID()?.let {
            L.d(TAG, "save search record: $keyword")
            //搜索记录存在不再保存
            AppDatabase.getInstance().searchRecordDao().query(it, keyword)?: run{
                AppDatabase.getInstance().searchRecordDao().save(SearchRecord(userID = it, keyword = keyword))
            }
        }
    }

    /**
     * 删除所有历史搜索记录
     */
    fun deleteAllSearchRecord() {
        getUserID()?.let {
            L.i(TAG, "delete all search record !")
            AppDatabase.getInstance().searchRecordDao().delete(it)
        }
    }
}
