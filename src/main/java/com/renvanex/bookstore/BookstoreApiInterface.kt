/*
 * Declares Retrofit suspend endpoints for shop data: each call POSTs its map as the request body
 * and returns a ResultData wrapper. The two list calls return paged Bookstore results, the detail
 * call returns one Bookstore, and the mark-page call sends Double values.
 */
package com.renvanex.bookstore

import com.renvanex.bookstore.bean.Bookstore
import com.renvanex.bookstore.bean.MarkPageBean
import com.renvanex.network.ApiInterface
import com.renvanex.network.ResultData
import com.renvanex.network.page.PageData

import retrofit2.http.Body
import retrofit2.http.POST

interface BookstoreApiInterface : ApiInterface {

    @POST("/api/shop/shopList")
    suspend fun requestMarkBookstoreList(@Body body: Map<String, String>): ResultData<PageData<Bookstore>>

    @POST("/api/shop/detail")
    suspend fun bookstoreDetail(@Body body: Map<String, Int>): ResultData<Bookstore>

    /**
     * The payload is typed Any, so callers can rely only on the wrapper.
     */
    @POST("/api/shop/checkin")
    suspend fun markBookstore(@Body body: Map<String, String>): ResultData<Any>

    @POST("/api/shop/user_mark_shops")
    suspend fun requestUserMarkShops(@Body body: Map<String, String>): ResultData<PageData<Bookstore>>

    @POST("/api/shop/userShop")
    suspend fun requestMarkPageData(@Body body: Map<String, Double>): ResultData<MarkPageBean>

}
