/*
 * Holds one order for the order list and detail views, built from JSON by a Moshi-generated
 * adapter, and turns its status codes and refund fields into display text. The status texts depend
 * on order_status and delivery_status together, while the refund button depends on allow_refund,
 * refunds and the isNeedRefund flag.
 */
package com.renvanex.order.bean

import com.renvanex.pay.PaymentHelper
import com.renvanex.router.bean.Address
import com.renvanex.router.bean.Goods
import com.squareup.moshi.JsonClass

/**
 * 订单列表、详情bean
 */
@JsonClass(generateAdapter = true)
data class OrderInfo(
    var address: Address? = null,
    var goods_info: List<Goods>? = null,
    var logistics_fee: Float? = null,
    var amount_total: Float? = null,
    var should_pay_price: Float? = null,
    var pay_channel: String = "zfb",
    var created_at: String? = null,
    var title: String?,
    var organization_name: String?,
    var order_id: Long? = 0,
    var order_no: Long? = 0,
    var room_id: Int? = 0,
    var live_id: Long?,
    var order_status: Int = -1,
    var delivery_status: Int = -1,
    var reason: String?,
    var logistics_no: String?,
    var logistics_enum: String?,
    var close_time: String?,
    var pay_load: String? = null,
    var refunds: List<RefundBean>? = null,
    var allow_refund: Int?,
    var is_refund: Int? = 0,
    var auto_completed_at: String?,
) {
    /**
     * 是否需要退款
     */
    var isNeedRefund = false

    /**
     * Returns the sentinel "-1" when there is nothing refund-related to show; showRefundText
     * relies on that exact string.
     */
    fun showRefund(): String {
        return if (allow_refund == 1) {   //可以申请退款
            "退款"
        } else {
            if (!refunds.isNullOrEmpty()) {
                "退款详情"        //订单已退款
            } else {
                "-1"
            }
        }
    }

    /**
     * 根据退款状态
     * 是否显示退款按钮
     */
    fun showRefundText(): Boolean {
        // The button also needs isNeedRefund, which defaults to false, to be set to true.
        return showRefund() != "-1" && isNeedRefund
    }

    /**
     * 订单是否已支付
     */
    fun isPayment(): Boolean {
        // Statuses 1 and 8 both count as paid.
        return order_status == 1 || order_status == 8
    }


    fun getStatusDesc(): String {
        val temp =
            when (order_status) {
                0 -> "等待买家付款"
                1 -> if (delivery_status == 1) "卖家已发货" else "买家已付款"
                7 -> "订单已取消"
                // This branch returns straight away, so status 8 skips the delivery override
                // below, and is_refund 1 gives "已退款".
                8 -> return if (is_refund != 1) "交易成功" else "已退款"
                else -> ""
            }

        // Status 1 with delivery_status 2 reads as complete; any unlisted status falls through to
        // "".
        return if (delivery_status == 2 && order_status == 1) {
            "交易成功"
        } else {
            temp
        }
    }

    fun getStatusDescDetails(): String {
        val temp =
            when (order_status) {
                0 -> "待支付"
                1 -> if (delivery_status == 1) "已发货" else "待发货"
                7 -> "订单已取消"
                // This branch also returns early, skipping the delivery override.
                8 -> return "交易成功"
                else -> ""
            }
        return if (delivery_status == 2 && order_status == 1) {
            "交易成功"
        } else {
            temp
        }
    }

    fun getGoodsCount(): Int {
        return goods_info?.size ?: 0
    }

    fun getFinalPaymentTime(): String {
        // For a "yyyy-MM-dd HH:mm:ss" value this yields "HH:mm"; a string shorter than 16
        // characters throws.
        return close_time?.substring(11, 16) ?: ""
    }

    fun getPayName(): String = PaymentHelper.getPayName(pay_channel)
}
