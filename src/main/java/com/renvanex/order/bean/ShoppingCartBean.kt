/*
 * Splits the cart into purchasable entries and unavailable goods, and totals both.
 */
package com.renvanex.order.bean

import com.renvanex.router.bean.Goods
import com.squareup.moshi.JsonClass

/**
 * Description: 购物车
 */
@JsonClass(generateAdapter = true)
data class ShoppingCartBean(
    var cargo: List<ItemShoppingCart>? = null,//可以购买的商品（正常的）
    var cancle: List<Goods>? = null,//无法购买的商品
) {
    /**
     * Null lists add nothing, so cargo entries counting 2 and 3 plus one unavailable good give 6.
     */
    fun getGoodsCount(): Int {
        var count = 0
        cargo?.forEach {
            count += it.getGoodsCount()
        }
        cancle?.let {
            count += it.size
        }
        return count
    }
}
