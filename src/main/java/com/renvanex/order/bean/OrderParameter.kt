/*
 * Carries an order request's goods, payment channel, receiver details and optional live id, with a
 * Moshi-generated JSON adapter.
 */
package com.renvanex.order.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderParameter(
    var goods_info: List<GoodsInfoParameter>? = null,
    var pay_channel: String? = null,
    var receive_address: String? = null,
    var receive_name: String? = null,
    var receive_phone: String? = null,
    var live_id:Long?=null
)
