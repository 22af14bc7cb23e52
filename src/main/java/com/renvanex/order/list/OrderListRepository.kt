/*
 * Order data access: each method builds a request parameter map and passes an OrderApiInterface
 * call from ApiService to loadData, returning the result as a Flow of ResponseData. Paged list
 * loading goes through loadPageData from BasePageRepository, which adds the instance's filterType
 * to the page parameters. The only state held is filterType; the API interface is fetched again
 * inside each call.
 */
package com.renvanex.order.list

import com.renvanex.base.repository.BasePageRepository
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.network.page.Page
import com.renvanex.network.page.PageData
import com.renvanex.order.OrderApiInterface
import com.renvanex.order.bean.OrderInfo
import com.renvanex.router.bean.Address
import kotlinx.coroutines.flow.Flow

/**
 * filterType is fixed for the life of the instance and defaults to "all".
 */
class OrderListRepository(private val filterType:String="all"): BasePageRepository<OrderInfo>(){

    override suspend fun loadPageData(page:Page): Flow<ResponseData<PageData<OrderInfo>>> {
        val map = page.toMap()
        // The filter is sent under the key "type"; if the page map already holds a "type" entry,
        // it is replaced.
        map["type"] = filterType
        return loadData {
            val oai = ApiService.getInterface(OrderApiInterface::class)
            oai.requestOrderList(map)
        }
    }

    suspend fun requestOrderDetail(orderId:Long): Flow<ResponseData<OrderInfo>> {
        return loadData {
            val oai = ApiService.getInterface(OrderApiInterface::class)
            // Here order_id is passed as a Long, while cancel, delete and confirm convert it to a
            // string.
            val map = mapOf("order_id" to orderId)
            oai.requestOrderDetail(map)
        }
    }

    /**
     * 获取各个不同状态的订单的数量统计
     * */
    suspend fun getOrderCount(): Flow<ResponseData<Map<String,Int>>> {
        return loadData {
            val oai = ApiService.getInterface(OrderApiInterface::class)
            oai.getOrderCount()
        }
    }

    ///////////////////////////////////// 订单操作 //////////////////////////////////////
    suspend fun cancelOrder(orderId:Long,reason:String):Flow<ResponseData<Any>>{
        return loadData {
            val oai = ApiService.getInterface(OrderApiInterface::class)
            // Both values are strings, so the id goes through toString() before being sent.
            val map = mapOf("order_id" to orderId.toString(),"reason" to reason)
            oai.cancelOrder(map)
        }
    }

    suspend fun deleteOrder(orderId:Long):Flow<ResponseData<Any>>{
        return loadData {
            val oai = ApiService.getInterface(OrderApiInterface::class)
            val map = mapOf("order_id" to orderId.toString())
            oai.deleteOrder(map)
        }
    }

    suspend fun confirmReceipt(orderId:Long):Flow<ResponseData<Any>>{
        return loadData {
            val oai = ApiService.getInterface(OrderApiInterface::class)
            val map = mapOf("order_id" to orderId.toString())
            oai.confirmReceipt(map)
        }
    }

    suspend fun updateOrderAddress(orderId: Long,address:Address): Flow<ResponseData<Any>> {
        // Typed Any? so nullable address fields can be sent; the map is built before loadData
        // runs.
        val map = mapOf<String,Any?>(
            "receive_name" to address.name,
            "receive_phone" to address.phone,
            "receive_address" to address.address,
            "order_id" to orderId,
            "address_id" to address.address_id
        )
        return loadData {
            val oai = ApiService.getInterface(OrderApiInterface::class)
            oai.updateOrderAddress(map)
        }
    }

    suspend fun pay(orderId:Long,payType:String):Flow<ResponseData<Map<String,String>>>{
        return loadData {
            val oai = ApiService.getInterface(OrderApiInterface::class)
            // payType is sent as "pay_channel", and the response body is read as a map of strings.
            val map = mapOf("order_id" to orderId, "pay_channel" to payType)
            oai.pay(map)
        }
    }
}
