/*
 * Fetches a keyword-filtered goods page and one goods detail, and posts add-to-cart requests, all
 * through the GoodsApiInterface obtained from ApiService. Each method hands its request block to
 * the inherited loadData, which returns the result as a Flow of ResponseData. loadPageData serves
 * the base class's paging with the keyword fixed at construction, while getGoodsList takes page,
 * size and query from the caller.
 */
package com.renvanex.goods.home

import com.renvanex.base.repository.BasePageRepository
import com.renvanex.goods.GoodsApiInterface
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.network.page.Page
import com.renvanex.network.page.PageData
import com.renvanex.router.bean.Goods
import com.renvanex.router.bean.GoodsSpec
import kotlinx.coroutines.flow.Flow

class HomeGoodListRepository constructor(val keyWord: String) : BasePageRepository<Goods>() {

    /**
     * Page number and size come from the Page passed in by the base class, and keyWord is the same
     * for every page.
     */
    override suspend fun loadPageData(page: Page): Flow<ResponseData<PageData<Goods>>> {
        return loadData {
            val gai = ApiService.getInterface(GoodsApiInterface::class)
            gai.getGoodsList(
                page.page,
                page.size,
                keyWord
            )
        }
    }

    suspend fun requestGoodsDetail(goodsCode: Long): Flow<ResponseData<Goods>> {
        return loadData {
            val gai = ApiService.getInterface(GoodsApiInterface::class)
            val map = mapOf("goods_code" to goodsCode)
            gai.requestGoodsDetail(map)
        }
    }

    suspend fun addToShoppingCart(
        roomId: Int,
        goods: Goods,
        currentSpec: GoodsSpec
    ): Flow<ResponseData<Any>> {
        val map = mutableMapOf<String, Any>().apply {
            put("room_id", roomId)
            // A null specs_id is sent as 0 and a null goods_code as 0L; num is always 1, so each
            // call adds a single unit.
            put("specs_id", currentSpec.specs_id ?: 0)
            put("goods_code", goods.goods_code ?: 0L)
            put("num", 1)
        }
        return loadData {
            val gai = ApiService.getInterface(GoodsApiInterface::class)
            gai.addToShoppingCart(map)
        }
    }

    // home goodlist
    suspend fun getGoodsList(
        page: Int,
        size: Int,
        query: String? = null
    ): Flow<ResponseData<PageData<Goods>>> {
        return loadData {
            val gai = ApiService.getInterface(GoodsApiInterface::class)
            gai.getGoodsList(
                page,
                size,
                query
            )
        }
    }
}
