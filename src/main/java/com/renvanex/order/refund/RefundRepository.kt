/*
 * Wraps the order service's refund, order-detail and logistics endpoints. Each method hands one
 * interface call to the inherited loadData and returns the Flow it yields. Callers pass request
 * fields as maps, and the methods that take an id or a refund number build a one-entry map
 * themselves.
 */
package com.renvanex.order.refund

import com.renvanex.base.repository.BaseRepository
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.network.page.PageData
import com.renvanex.order.OrderApiInterface
import com.renvanex.order.bean.OrderInfo
import com.renvanex.order.bean.RefundApplyBean
import com.renvanex.order.bean.RefundDetailsBean
import kotlinx.coroutines.flow.Flow

class RefundRepository : BaseRepository() {

    //申请退货
    suspend fun refundApply(body: Map<String, String>): Flow<ResponseData<RefundApplyBean>> {
        // The form fields in body go to the endpoint as given, with no checks here.
        return loadData {
            ApiService.getInterface<OrderApiInterface>().refundApply(body)
        }
    }


    //根据id 查询订单详情
    suspend fun requestOrderDetail(orderId: Long):Flow<ResponseData<OrderInfo>> {
        return loadData {
            // The id stays a Long, so this map is Map<String, Long>, while the other requests send
            // String values.
            val maps = mapOf("order_id" to orderId)
            ApiService.getInterface<OrderApiInterface>().requestOrderDetail(maps)
        }
    }


    //退货单列表查询
    suspend fun requestRefundList(): Flow<ResponseData<PageData<RefundApplyBean>>> {
        return loadData {
            ApiService.getInterface<OrderApiInterface>().refundList()
        }
    }

    //查看物流/详情
    suspend fun refundDetail(refund_no :String): Flow<ResponseData<RefundDetailsBean>> {
        return loadData {
            // The cancel call below sends the same single-key map under refund_no.
            val maps = mapOf("refund_no" to refund_no)
            ApiService.getInterface<OrderApiInterface>().refundDetail(maps)
        }
    }

    //申请取消
    suspend fun cancelRefundDetail(refund_no :String): Flow<ResponseData<Any>> {
        return loadData {
            val maps = mapOf("refund_no" to refund_no)
            ApiService.getInterface<OrderApiInterface>().refundCancel(maps)
        }
    }

    //提交物流
    suspend fun postDetail(body: Map<String, String>): Flow<ResponseData<Any>> {
        return loadData {
            ApiService.getInterface<OrderApiInterface>().logisticsSubmit(body)
        }
    }
}
