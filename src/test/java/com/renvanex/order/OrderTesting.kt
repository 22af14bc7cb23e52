/*
 * Seeds the StandInServer's store for the order tests, always for user 1, and reads the cart back
 * through the app's own order API. insertGoods writes a goods record and one spec and answers the
 * spec's id. insertCartLine needs that id, so goods come first. firstCartGroup only works once at
 * least one cart line exists. insertOrder writes a whole order with its address and a single goods
 * line.
 */
package com.renvanex.order

import com.renvanex.order.bean.ItemShoppingCart
import com.renvanex.network.ApiService
import kotlinx.coroutines.runBlocking
import standin.server.StandInServer

/** A goods on sale with one spec (the goods helper's "goods" and "specs" records); answers the spec's id. */
fun insertGoods(server: StandInServer, code: Long, name: String, price: String, stock: Int, clubId: Int? = null): Long {
    // club_id may be null, so the goods record can belong to no club.
    server.store().insert("goods", mapOf("goods_code" to code, "name" to name, "cover_img" to "", "status" to 1,
        "organization_name" to "街角书店", "club_id" to clubId))
    val spec = server.store().insert("specs", mapOf("goods_code" to code, "specs_name" to "标准版",
        "specs_price" to price, "specs_num" to stock))
    // The store's insert answers the stored record, and its generated "id" is read as a Number.
    // Any integer type the store picks therefore converts to Long.
    return (spec["id"] as Number).toLong()
}

/** A line of user 1's cart (the goods helper's "carts" record). */
fun insertCartLine(server: StandInServer, code: Long, specId: Long, num: Int, roomId: Int = 7) {
    server.store().insert("carts", mapOf("uid" to 1L, "room_id" to roomId, "goods_code" to code, "specs_id" to specId, "num" to num))
}

/** The first room of the cart, as the cart screen hands it to the confirm screen. */
fun firstCartGroup(): ItemShoppingCart = runBlocking {
    // runBlocking waits for the suspend request. data and cargo are asserted non-null and index 0
    // throws on an empty cart, so a cart line must be inserted first.
    ApiService.getInterface(OrderApiInterface::class).requestShoppingCartGoodsList().data!!.cargo!![0]
}

/** An order of user 1 in the store, answering its order_id. */
fun insertOrder(server: StandInServer, orderId: Long, status: Int, delivery: Int = 0, amount: Double = 25.0, clubId: Int? = null): Long {
    // order_no is 2026000000 plus orderId, so 9302 gives 2026009302. Status 8 is the only one that
    // sets allow_refund to 1. The amount is used both as amount_total and as the goods line's
    // total_price.
    server.store().insert("orders", mapOf("user_id" to 1L, "order_id" to orderId, "order_no" to 2026000000L + orderId,
        "order_status" to status, "delivery_status" to delivery, "pay_channel" to "zfb", "amount_total" to amount,
        "logistics_fee" to 0, "created_at" to "2026-12-14 10:00:00", "close_time" to "2026-12-14 23:30:00",
        "organization_name" to "街角书店", "allow_refund" to if (status == 8) 1 else 0, "is_refund" to 0, "refunds" to emptyList<Any>(),
        "address" to mapOf("address" to "浙江省 杭州市 西湖区 文三路 100 号", "address_id" to 1, "name" to "林小书", "phone" to "13800000001"),
        "goods_info" to listOf(mapOf("goods_code" to 501, "name" to "读书笔记本", "cover_img" to "", "club_id" to clubId,
            "goods_sku_specs" to listOf(mapOf("specs_id" to 1, "specs_name" to "标准版", "num" to 1, "total_price" to amount))))))
    // Answers orderId unchanged, so a caller can use the insert inline where an id is needed.
    return orderId
}
