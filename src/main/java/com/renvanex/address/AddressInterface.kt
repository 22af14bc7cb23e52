/*
 * Declares the Retrofit suspend endpoints for saving, listing and deleting addresses and for
 * changing an order's delivery address.
 */
package com.renvanex.address

import com.renvanex.network.ApiInterface
import com.renvanex.network.ResultData
import com.renvanex.router.bean.Address
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AddressInterface : ApiInterface {

    @POST("api/goods/addAddress")
    suspend fun addAndEditAddress(@Body address: Address): ResultData<Address>

    @GET("api/goods/address")
    suspend fun requestAddressList(): ResultData<List<Address>>

    /**
     * The body map carries the id of the address to delete.
     */
    @POST("api/goods/delAddress")
    suspend fun deleteAddress(@Body map: Map<String, Int>):ResultData<Any>

    /**
     * Keeps Kotlin from turning Any? into a wildcard type in the Java signature, which Retrofit
     * cannot handle for a body parameter.
     */
    @JvmSuppressWildcards
    @POST("api/order/chgeAddress")
    suspend fun updateOrderAddress(@Body jsonParams: Map<String, Any?>): ResultData<Any>

}
