/*
 * Describes one refund request with order and refund numbers, goods details, amount and creation
 * time as strings, read through a Moshi-generated adapter.
 */
package com.renvanex.order.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefundApplyBean(
    var order_no: String? = null,
    var order_refund_no: String? = null,
    var refund_amount_total:String? = null,
    var refund_no: String? = null,
    var goods_code: String? = null,
    var goods_name: String? = null,
    var spec_name: String? = null,
    var good_cover_img: String? = null,
    var created_at: String?=null,
    var status:String?="",
    var isRefund: Int?=0//是否为可以申请退款按钮
)
