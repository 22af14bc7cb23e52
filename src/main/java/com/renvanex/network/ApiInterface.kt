/*
 * Declares the app's Retrofit endpoints as suspend calls, each decoding the server's ResultData
 * envelope: a hello check, single-part and multi-part file uploads, and a live report.
 */
package com.renvanex.network

import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiInterface {
    @GET("api//hello")
    suspend fun test(): ResultData<String>

    @POST("api//hello")
    suspend fun test(@Body body: Map<String, Int>): ResultData<String>

    @Multipart
    @POST("api/file/upload")
    suspend fun upload(@Part body: MultipartBody.Part): ResultData<Map<String, String>>

    @POST("api/file/upload")
    suspend fun multiUpload(@Body body: MultipartBody): ResultData<Map<String, Array<String>>>

    @POST("api/live/report_live")
    suspend fun reportLive(@Body body: @JvmSuppressWildcards Map<String, Any>): ResultData<Any>
}
