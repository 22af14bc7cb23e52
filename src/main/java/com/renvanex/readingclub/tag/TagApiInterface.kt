/*
 * Declares the Retrofit calls for club tags: listing with a map body, and delete, add and update,
 * which all post a TagBean to one update endpoint and differ only in the typed result.
 */
package com.renvanex.readingclub.tag

import com.renvanex.network.ApiInterface
import com.renvanex.network.ResultData
import com.renvanex.readingclub.bean.TagBean
import com.renvanex.readingclub.bean.TagListParent
import retrofit2.http.Body
import retrofit2.http.POST

interface TagApiInterface :ApiInterface {
    @POST("api/tag/list")
    suspend fun requestTagList(@Body sendBody:Map<String, Int>): ResultData<TagListParent>

    @POST("api/tag/update")
    suspend fun deleteTag(@Body sendBody: TagBean) : ResultData<Any>

    @POST("api/tag/update")
    suspend fun addTag(@Body sendBody: TagBean) : ResultData<TagBean>

    @POST("api/tag/update")
    suspend fun updateTag(@Body sendBody: TagBean) : ResultData<TagBean>
}
