/*
 * Declares the Retrofit suspend endpoints for goods: a paged list with an optional query, a detail
 * lookup and adding to the cart, each wrapping its payload in ResultData.
 */
package com.renvanex.goods

import com.renvanex.network.ApiInterface
import com.renvanex.network.ResultData
import com.renvanex.network.page.PageData
import com.renvanex.router.bean.Goods

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface GoodsApiInterface : ApiInterface {

    /**
     * 查询商品列表
     */
    @POST("api/goods/list")
    suspend fun getGoodsList(
            @Query("page") page: Int,
            @Query("size") size: Int,
            @Query("query") query: String? = null
    ): ResultData<PageData<Goods>>

    /**
     * 查询商品详情
     */
    @POST("api/goods/detail")
    suspend fun requestGoodsDetail(@Body body: Map<String, Long>): ResultData<Goods>

    /**
     * Without JvmSuppressWildcards the Any value type reaches Retrofit as a wildcard type, which
     * Retrofit refuses as a parameter type.
     */
    @JvmSuppressWildcards
    @POST("api/goods/addcargo")
    suspend fun addToShoppingCart(@Body body: Map<String, Any>): ResultData<Any>
}
