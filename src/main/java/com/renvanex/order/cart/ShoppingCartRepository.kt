/*
 * Wraps the shopping-cart server calls in BaseRepository.loadData, fetching OrderApiInterface from
 * ApiService for each request. The list request takes no arguments, while the two deletions send a
 * parameter map: one built from a room, goods and spec, the other holding a single id string.
 */
package com.renvanex.order.cart

import com.renvanex.network.ResponseData
import kotlinx.coroutines.flow.Flow
import com.renvanex.base.repository.BaseRepository
import com.renvanex.network.ApiService
import com.renvanex.order.OrderApiInterface
import com.renvanex.router.bean.Goods
import com.renvanex.router.bean.GoodsSpec

class ShoppingCartRepository : BaseRepository() {
    suspend fun requestShoppingCartGoodsList() = loadData {
        ApiService.getInterface(OrderApiInterface::class).requestShoppingCartGoodsList()
    }

    suspend fun deleteGoods(room: Int, goods: Goods, spec: GoodsSpec): Flow<ResponseData<Any?>> {
        val map = mutableMapOf<String, Any>()
        map["room_id"] = room
        // A null specs_id falls back to 0 and a null goods_code to 0L, so all four keys are always
        // sent; act_type is a fixed value.
        map["specs_id"] = spec.specs_id ?: 0
        map["goods_code"] = goods.goods_code ?: 0L
        map["act_type"] = "decr"
        return loadData {
            ApiService.getInterface(OrderApiInterface::class).deleteGoods(map)
        }
    }

    suspend fun removeCargoGoods(ids: String): Flow<ResponseData<Any>> {
        val map = mutableMapOf<String, String>()
        map["cargo_ids"] = ids
        return loadData {
            ApiService.getInterface(OrderApiInterface::class).removeCargoGoods(map)
        }
    }
}
