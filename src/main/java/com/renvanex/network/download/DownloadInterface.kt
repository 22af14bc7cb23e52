/*
 * Retrofit endpoints that stream file bodies as a Flow, with a full URL given on each call.
 */
package com.renvanex.network.download

import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 文件下载接口
 */
interface DownloadInterface {

    /**
     * The Range header asks for a span of bytes, so a download can continue from an offset.
     */
    @Streaming
    @GET
    fun download(@Header("Range") range: String, @Url url: String?): Flow<ResponseBody>

    @Streaming
    @GET
    fun getFileTotalSize(@Url url: String?): Flow<ResponseBody>

}
