/*
 * Declares the two suspending POST calls for home tabs and hot words, each returning its list
 * wrapped in ResultData.
 */
package com.renvanex.home

import com.renvanex.home.bean.HotWord
import com.renvanex.home.bean.TabData
import com.renvanex.network.ApiInterface
import com.renvanex.network.ResultData
import retrofit2.http.POST

interface HomeApiInterface : ApiInterface {
    @POST("api/tab/list")
    suspend fun requestTabList(): ResultData<List<TabData>>

    @POST("api/live/hots")
    suspend fun requestHotWords(): ResultData<List<HotWord>>
}
