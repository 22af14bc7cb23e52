/*
 * Declares the order module's HTTP endpoints for Retrofit. They cover cart listing and removal,
 * order confirmation and creation, payment and its result, and order list, detail, count, cancel,
 * delete, receipt and address change. They also cover the refund apply, detail, list, cancel and
 * logistics steps. Every method is a suspend POST whose request body is a map or an
 * OrderParameter, and every reply is wrapped in ResultData, with paged lists as PageData.
 * requestConfirmOrder and generateOrder take the same OrderParameter type and both return an
 * OrderInfo.
 */
package com.renvanex.order

import com.renvanex.network.ApiInterface
import com.renvanex.network.ResultData
import com.renvanex.network.page.PageData
import com.renvanex.order.bean.OrderInfo
import com.renvanex.order.bean.OrderParameter
import com.renvanex.order.bean.PayResult
import com.renvanex.order.bean.RefundApplyBean
import com.renvanex.order.bean.RefundDetailsBean
import com.renvanex.order.bean.ShoppingCartBean

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The methods are suspend functions, so callers must run them inside a coroutine, and Retrofit
 * builds the implementation from this interface. Parameters with a default of mapOf() let callers
 * omit the body and still send an empty map.
 */
interface OrderApiInterface: ApiInterface {

    /**
     * 请求购物车商品list
     */
    @JvmSuppressWildcards
    @POST("api/goods/cargo")
    suspend fun requestShoppingCartGoodsList(@Body data: Map<String, String> = mapOf()): ResultData<ShoppingCartBean?>

    /**
     *  删除购物车商品
     */
    @JvmSuppressWildcards
    @POST("api/goods/addcargo")
    suspend fun deleteGoods(@Body data: Map<String, Any>): ResultData<Any?>
    /**
     * 获取提交订单的数据
     */
    @POST("api/goods/confirm")
    suspend fun requestConfirmOrder(@Body parameter: OrderParameter): ResultData<OrderInfo>


    /**
     * 生成订单
     */
    @POST("api/order/pay")
    suspend fun generateOrder(@Body data: OrderParameter?): ResultData<OrderInfo>

    /**
     * 获取支付的结果
     */
    @POST("api/pay/club")
    suspend fun getPayResult(@Body data: Map<String, Long>): ResultData<PayResult>

    /**
     * JvmSuppressWildcards is needed because a Kotlin Map<String, Any> parameter otherwise appears
     * to Java as Map<String, ? extends Object>, and Retrofit rejects wildcard parameter types.
     * String and Long are final, so maps of those need no annotation. The reply comes back as a
     * plain string map rather than a bean.
     */
    @JvmSuppressWildcards
    @POST("api/pay/create")
    suspend fun pay(@Body data: Map<String, Any>): ResultData<Map<String, String>>


    /**
     * 查询订单列表
     */
    @JvmSuppressWildcards
    @POST("api/user/order")
    suspend fun requestOrderList(@Body data: Map<String, Any>): ResultData<PageData<OrderInfo>>

    /**
     * 查询订单详情
     */
    @POST("api/order/detail")
    suspend fun requestOrderDetail(@Body data: Map<String, Long>): ResultData<OrderInfo>

    /**
     * 取消订单
     */
    @JvmSuppressWildcards
    @POST("api/order/cancle")
    suspend fun cancelOrder(@Body data: Map<String, Any>): ResultData<Any>

    /**
    删除订单
     */
    @JvmSuppressWildcards
    @POST("api/order/del")
    suspend fun deleteOrder(@Body data: Map<String, String>): ResultData<Any>

    /**
     * 获取订单各种状态的数量
     */
    @POST("api/user/order_count")
    suspend fun getOrderCount(@Body data: Map<String, String> = mapOf()): ResultData<Map<String, Int>>

    /**
     * 确认收货
     */
    @POST("api/order/confirm")
    suspend fun confirmReceipt(@Body data: Map<String, String>): ResultData<Any>

    /**
     * 更新地址
     */
    @POST("api/order/chgeAddress")
    suspend fun updateOrderAddress(@Body data: Map<String, Any?>): ResultData<Any>

    /**
     *  退款申请
     */
    @POST("/api/order/refund")
    suspend fun refundApply(@Body data: Map<String, String>): ResultData<RefundApplyBean>

    /**
     * 退款详情
     */
    @POST("/api/order/refund_detail")
    suspend fun refundDetail(@Body data: Map<String, String>):ResultData<RefundDetailsBean>

    /**
     * 退款列表
     */
    @POST("/api/order/refund_list")
    suspend fun refundList():ResultData<PageData<RefundApplyBean>>

    /**
     * 撤销退款申请
     */
    @POST("/api/order/refund_cancel")
    suspend fun refundCancel(@Body data: Map<String, String>):ResultData<Any>

    /**
     * 退款物流填写
     */
    @POST("/api/order/logistics_submit")
    suspend fun logisticsSubmit(@Body data: Map<String, String>):ResultData<Any>

    /**
     * 删除购物车商品
     **/
    @POST("/api/goods/removeCargoGoods")
    suspend fun removeCargoGoods(@Body data: Map<String, String>): ResultData<Any>
}
