/*
 * Declares the POST endpoints for live lists, home data, search, room detail, booking and watch
 * history. Paged calls take a Page body and get back PageData of LiveBean wrapped in ResultData,
 * while search and booking take an open key/value map. Callers get an instance through
 * ApiService.getInterface, as the repository does.
 */
package com.renvanex.live

import com.renvanex.live.bean.LiveDataBean
import com.renvanex.network.ApiInterface
import com.renvanex.network.ResultData
import com.renvanex.network.page.Page
import com.renvanex.network.page.PageData
import com.renvanex.router.bean.LiveBean
import retrofit2.http.Body
import retrofit2.http.POST

interface LiveApiInterface : ApiInterface {
    @POST("api/live/online")
    suspend fun requestLivingData(@Body page: Page): ResultData<PageData<LiveBean>>

    @POST("api/live/apointment")
    suspend fun requestTrailerData(@Body page: Page): ResultData<PageData<LiveBean>>

    @POST("api/live/replay")
    suspend fun requestReplayData(@Body page: Page): ResultData<PageData<LiveBean>>

    /**
     * Returns one bean that holds the banners and all three kinds of list at once.
     */
    @POST("api/live/index")
    suspend fun requestLiveHomeData(@Body page: Page): ResultData<LiveDataBean>

    //search
    @POST("api/user/tab_list")
    suspend fun searchUserLive(@Body params: Map<String, @JvmSuppressWildcards Any>): ResultData<PageData<LiveBean>>

    @POST("api/live/search")
    suspend fun searchLive(@Body params: Map<String, @JvmSuppressWildcards Any>): ResultData<PageData<LiveBean>>

    //live room
    @POST("api/live/detail")
    suspend fun requestLiveRoomDetail(@Body params: Map<String, Int>): ResultData<LiveBean>

    /**
     * 预约直播
     */
    @POST("api/live/apitmts")
    suspend fun orderLive(@Body params: Map<String, @JvmSuppressWildcards Any>): ResultData<Any>


    // 清空观看记录
    @POST("api/user/clear_history")
    suspend fun clearHistory(@Body params: Map<String, @JvmSuppressWildcards Any> = emptyMap()): ResultData<Any>

    // 获取观看记录
    @POST("api/user/view_history")
    suspend fun getWatchHistory(@Body page: Page): ResultData<PageData<LiveBean>>
}
