/*
 * Builds request parameter maps for the goods-detail and add-to-cart calls and runs each call
 * inside the inherited loadData block, returning the Flow of ResponseData it produces. Both
 * methods fetch the GoodsApiInterface from ApiService inside that block.
 */
package com.renvanex.goods.repository

import com.renvanex.base.repository.BaseRepository
import com.renvanex.goods.GoodsApiInterface
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.router.bean.Goods
import com.renvanex.router.bean.GoodsSpec
import kotlinx.coroutines.flow.Flow

class GoodsRepository : BaseRepository() {
    /**
     * 查询商品详情
     */
    suspend fun requestGoodsDetail(goodsCode: Long): Flow<ResponseData<Goods>> {
        return loadData {
            val gai = ApiService.getInterface<GoodsApiInterface>()
            val map =
                mapOf(
                    "goods_code" to goodsCode
                )
            gai.requestGoodsDetail(map)
        }
    }

    /**
     * 加入购物车
     */
    suspend fun addToShoppingCart(
        roomId: Int,
        goods: Goods,
        currentSpec: GoodsSpec
    ): Flow<ResponseData<Any>> {
        // A null specs_id or goods_code falls back to 0 or 0L so the map holds no nulls, and num
        // is fixed at 1, so each call adds one unit.
        val map =
            mutableMapOf<String, Any>(
                "room_id" to roomId,
                "specs_id" to (currentSpec.specs_id ?: 0),
                "goods_code" to (goods.goods_code ?: 0L),
                "num" to 1
            )
        return loadData {
            val gai = ApiService.getInterface<GoodsApiInterface>()
            gai.addToShoppingCart(map)
        }
    }
}
