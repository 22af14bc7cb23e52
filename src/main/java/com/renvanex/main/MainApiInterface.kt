/*
 * Declares a Retrofit GET to api/activity/index that returns FlashInfo wrapped in ResultData for a
 * version, with platform defaulting to 1.
 */
package com.renvanex.main

import com.renvanex.common.update.FlashInfo
import com.renvanex.network.ApiInterface
import com.renvanex.network.ResultData
import retrofit2.http.GET
import retrofit2.http.Query

interface MainApiInterface : ApiInterface {

    @GET("api/activity/index")
    suspend fun requestFlashInfo(
        @Query("version") version: String,
        @Query("platform") platform: Int = 1
    ): ResultData<FlashInfo>
}
