/*
 * Holds one after-sales refund record decoded from JSON and derives the display text and flags for
 * its detail screen. Most flags come from comparing the server's status string with fixed Chinese
 * labels, and the reason text comes from the two review-reason fields. formatRefundStatusTime
 * works out the time left to send the goods back and stores whether it has run out in isTimeout.
 * isRefundStatusTimes reads that stored flag, so it reflects expiry only after
 * formatRefundStatusTime has run.
 */
package com.renvanex.order.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

@JsonClass(generateAdapter = true)
data class RefundDetailsBean(

    /**
     * 订单ID
     */
    @Json(name = "order_id") var orderId: Long? = null,

    /**
     * 是否收到货
     */
    @Json(name = "apply_user_received") var applyUserReceived: Int? = null,

    /**
     * 申请原因
     */
    @Json(name = "apply_reason") var applyReason: String? = null,


    @Json(name = "apply_desc")
    var applyDesc: String? = null,


    /**
     * 退货图片
     */
    @Json(name = "apply_imgs")
    var applyImgs: String? = null,

    @Json(name = "refund_no") var refundNo: Long? = null,

    @Json(name = "refund_amount_total") var refundAmountTotal: String? = null,

    /**
     * 售后单状态
     */
    @Json(name = "refund_status") var refundStatus: Int? = null,

    /**
     * 订单号
     */
    @Json(name = "order_no") var orderNo: Long? = 0,

    /**
     * 商品编码
     */
    @Json(name = "goods_code") var goodsCode: Long? = null,

    /**
     * 商品名称
     */
    @Json(name = "goods_name") var goodsName: String? = null,

    /**
     * 商品规格
     */
    @Json(name = "spec_name") var specName: String? = null,

    /**
     * 商品图片
     */
    @Json(name = "good_cover_img") var goodCoverImg: String? = null,


    @Json(name = "created_at")
    var createdAt: String? = null,

    /**
     * 退款状态
     */
    @Json(name = "refund_payment_status") var refundPaymentStatus: Int? = null,

    /**
     * 退款原因
     */
    @Json(name = "refund_payment_reason") var refundPaymentReason: String? = null,

    /**
     * 审核拒绝原因
     */
    @Json(name = "refund_status_reason") var refundStatusReason: String?= "",
    /**
     * 审核通过原因
     */
    @Json(name = "refund_status_passed_reason") var refundStatusPassedReason: String?="",
    /**
     * 收货人
     */
    @Json(name = "consignee") var consignee: String? = null,

    /**
     * 收货人手机
     */
    @Json(name = "consignee_mobile") var consigneeMobile: String? = null,

    /**
     * 收货地址
     */
    @Json(name = "consignee_address") var consigneeAddress: String?="",

    /**
     * 收货地区
     */
    @Json(name = "consignee_region") var consigneeRegion: String? = null,

    /**
     * 发货状态
     */
    @Json(name = "refund_delivery_status")
    var refundDeliveryStatus: Int? = null,

    @Json(name = "refund_pass_time")
    var refundPassTime: Any? = null,

    /**
     * 退货倒计时的起始时间
     */
    @Json(name = "refund_status_time")
    var refundStatusTime: String? = null,

    @Json(name = "refund_logistics_name")
    var refundLogisticsName: String? = null,

    @Json(name = "refund_logistics_no")
    var refundLogisticsNo: String? = null,

    @Json(name = "status")
    var status: String? = null,

    /**
     * 退款状态
     */
    @Json(name = "is_refund")
    var isRefund: Int? = 0,

    /**
     * 是否允许再次申请
     */
    @Json(name = "allow_refund")
    var allowRefund: Int? = 0,
) {

    /**
     * 寄回商品的期限是否已过
     */
    var isTimeout = false

    /**
     * 是否显示寄回商品的剩余时间
     */
    val isRefundStatusTimes: Boolean
        get() = !refundStatusTime.isNullOrEmpty() && isShowPostEdit && !isTimeout

    // A null refundStatusTime returns "" and leaves isTimeout unchanged. A string not matching the
    // pattern makes parse throw. The deadline is the parsed time plus 10 days.
    fun formatRefundStatusTime(): String {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val auditTime = sdf.parse(refundStatusTime ?: return "")
            val calendar = Calendar.getInstance().apply {
                time = auditTime
                add(Calendar.DAY_OF_YEAR, 10)
            }

            /**
             * timeMillis - 剩余的毫秒数
             */
            val timeMillis = calendar.time.time - System.currentTimeMillis()
            // For example, 1 day 3 h 5 min left gives days 1, hours 3, minutes 5. Once the
            // deadline has passed, timeMillis is negative and each part is zero or negative.
            val days = TimeUnit.MILLISECONDS.toDays(timeMillis)
            val hours = TimeUnit.MILLISECONDS.toHours(timeMillis) % 24
            val minutes = TimeUnit.MILLISECONDS.toMinutes(timeMillis) % 60

            // 如果剩余时间 <= 0, 那么已经超时
            isTimeout = timeMillis <= 0
            // With under an hour left, only minutes are shown, so 45 minutes gives "45分…". After
            // expiry this branch is also taken and shows zero or negative minutes.
            return if (days <= 0 && hours <= 0) "${minutes}分寄回商品，逾期将自动关闭退款申请"

            else "${days}天${hours}小时${minutes}分寄回商品，逾期将自动关闭退款申请"
        }

    // The approval reason wins when it is non-empty. Otherwise the rejection reason is used, and
    // null becomes "".
    val refundStatusText: String
        get() {
            if (!refundStatusPassedReason.isNullOrEmpty()) {
                return refundStatusPassedReason!!
            }
            return refundStatusReason ?: ""
        }

    /**
     * 商家收货中或没有审核原因时不显示退款状态原因
     */
    val isNoShowRefundStatus: Boolean
        get() {
            // While the merchant is receiving the goods, the reason stays hidden even if one is
            // present.
            if (status == "商家收货中") {
                return true
            }
            // Both reasons empty or null means there is nothing to show.
            if (refundStatusPassedReason.isNullOrEmpty() && refundStatusReason.isNullOrEmpty()) {
                return true
            }
            return false
        }

    /**
     * 此退款状态显示灰色 内容提示, 例如: 商家收货中
     */
    val isShowRefundTip: Boolean
        get() {
            // Only these four exact status strings turn the tip on. Any other value, or null,
            // turns it off.
            return when (status) {
                "商家审核中", "商家收货中", "已退款", "待寄回商品" -> {
                    true
                }
                else -> {
                    false
                }
            }
        }

    /**
     * 商家审核中或待寄回商品时为 true
     */
    val isShowRefund: Boolean
        get() {
            // This covers a subset of the isShowRefundTip statuses.
            return status == "商家审核中" || status == "待寄回商品"
        }

    /**
     * 是否显示例如：待寄回商品 提交按钮
     */
    val isShowPostEdit: Boolean
        get(){
           // Also gates isRefundStatusTimes, so the countdown appears only in this status.
           return status=="待寄回商品"
        }
    /**
     * 是否显示填写运单号
     */
    val isShowPost2: Boolean
        get(){
            // applyUserReceived must be exactly 1. Null or any other value hides the waybill
            // entry.
            return applyUserReceived==1 && (status=="商家收货中"||status=="已退款")
        }
}
