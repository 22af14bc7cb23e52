/*
 * Declares the Retrofit endpoints for the daily reading feature. Each call POSTs a caller-built
 * map as the JSON body, suspends until the reply arrives and returns it wrapped in ResultData. The
 * list endpoints return PageData pages. The favorites list reuses ReadingDaily items and the
 * user's dynamic list reuses ReadingComment items.
 */
package com.renvanex.readingdaily

import com.renvanex.network.ApiInterface
import com.renvanex.network.ResultData
import com.renvanex.network.page.PageData
import com.renvanex.readingdaily.bean.ReadingComment
import com.renvanex.readingdaily.bean.ReadingDaily
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Without this, Kotlin compiles Map<String, Any> to a wildcard type in the Java signature, and
 * Retrofit refuses parameter types that contain wildcards.
 */
@JvmSuppressWildcards
interface DailyApiInterface : ApiInterface {
    /**
     * 请求阅读列表
     */
    @POST("api/daily/list")
    suspend fun requestDailyList(@Body params: Map<String, Any>): ResultData<PageData<ReadingDaily>>

    /**
     * 请求阅读详情
     */
    @POST("api/daily/detail")
    suspend fun requestReadingDetail(@Body params: Map<String, Any>): ResultData<ReadingDaily>

    /**
     * 点赞
     */
    @POST("api/daily/click")
    suspend fun giveLike(@Body params: Map<String, Any>): ResultData<Any>

    /**
     * 收藏
     */
    @POST("api/daily/favor")
    suspend fun collect(@Body params: Map<String, Any>): ResultData<Any>

    /**
     * 请求阅读评论列表
     */
    @POST("api/daily/record")
    suspend fun requestDailyCommentList(@Body params: Map<String, Any>): ResultData<PageData<ReadingComment>>

    /**
     * 收藏列表
     * 这里复用一下Reading的数据结构
     */
    @POST("api/user/favorite")
    suspend fun requestCollectionList(@Body params: Map<String, Any>): ResultData<PageData<ReadingDaily>>

    /**
     * 动态列表
     * 这里复用一下Reading的数据结构
     */
    @POST("api/user/tab_list")
    suspend fun requestDynamicList(@Body params: Map<String, Any>): ResultData<PageData<ReadingComment>>

    /**
     * 评论后发送内容
     */
    @POST("api/daily/publish")
    suspend fun sendReadingCommentMessage(@Body params: Map<String, Any>): ResultData<ReadingComment>


}
