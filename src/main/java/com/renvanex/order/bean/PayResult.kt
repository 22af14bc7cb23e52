package com.renvanex.order.bean

import com.renvanex.router.bean.ReadingClub
import com.squareup.moshi.JsonClass

/**
 * description : 支付结果
 */
@JsonClass(generateAdapter = true)
data class PayResult(
    var order_info: OrderInfo? = null,
    var club_info: List<ReadingClub>? = null,
)
