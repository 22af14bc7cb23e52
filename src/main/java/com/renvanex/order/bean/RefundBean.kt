/*
 * Holds one refund record decoded from JSON by Moshi, with each @Json name mapping a snake_case
 * key onto a Kotlin property. Every property is nullable and defaults to null, so a key that is
 * missing or null leaves the property null instead of failing. Properties typed Any? take whatever
 * JSON shape arrives.
 */
package com.renvanex.order.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generation builds the adapter at compile time, and it uses the constructor defaults
 * for absent keys. A fractional or out-of-range number in a Long or Int field makes parsing throw.
 * Any? fields come back as Map, List, String, Double, Boolean or null.
 */
@JsonClass(generateAdapter = true)
data class RefundBean (
    @Json(name = "order_id")
    var orderId: Long? = null,

    @Json(name = "apply_user_received")
    var applyUserReceived: Int? = null,

    @Json(name = "apply_reason")
    var applyReason: String? = null,

    @Json(name = "apply_desc")
    var applyDesc: String? = null,

    @Json(name = "apply_imgs")
    var applyImgs: Any? = null,

    @Json(name = "refund_no")
    var refundNo: Long? = null,

    @Json(name = "refund_amount_total")
    var refundAmountTotal: String? = null,

    @Json(name = "refund_status")
    var refundStatus: Int? = null,

    @Json(name = "order_no")
    var orderNo: Long? = null,

    @Json(name = "goods_code")
    var goodsCode: Long? = null,

    @Json(name = "goods_name")
    var goodsName: String? = null,

    @Json(name = "spec_name")
    var specName: String? = null,

    @Json(name = "good_cover_img")
    var goodCoverImg: String? = null,

    @Json(name = "created_at")
    var createdAt: String? = null,

    @Json(name = "refund_payment_status")
    var refundPaymentStatus: Int? = null,

    @Json(name = "refund_payment_reason")
    var refundPaymentReason: Any? = null,

    @Json(name = "refund_status_reason")
    var refundStatusReason: String? = null,

    @Json(name = "consignee")
    var consignee: String? = null,

    @Json(name = "consignee_mobile")
    var consigneeMobile: String? = null,

    @Json(name = "consignee_address")
    var consigneeAddress: Any? = null,

    @Json(name = "consignee_region")
    var consigneeRegion: String? = null,

    @Json(name = "refund_delivery_status")
    var refundDeliveryStatus: Int? = null,

    @Json(name = "refund_pass_time")
    var refundPassTime: Any? = null,

    @Json(name = "refund_status_time")
    var refundStatusTime: String? = null,

    @Json(name = "refund_logistics_name")
    var refundLogisticsName: String? = null,

    @Json(name = "refund_logistics_no")
    var refundLogisticsNo: String? = null,

    @Json(name = "status")
    var status: String? = null
)
