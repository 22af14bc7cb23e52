/*
 * Serves goods data for the search screen: keyword-paged results, one item's detail, adding an
 * item to the cart, and a caller-paged list. Each method gets the goods API interface from
 * ApiService and wraps its request in loadData, which returns a Flow of ResponseData. keyWord is
 * mutable, so each page load uses whatever value is current.
 */
package com.renvanex.goods.search

import com.renvanex.base.repository.BasePageRepository
import com.renvanex.base.repository.BaseRepository
import com.renvanex.goods.GoodsApiInterface
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.network.page.Page
import com.renvanex.network.page.PageData
import com.renvanex.router.bean.Goods
import com.renvanex.router.bean.GoodsSpec
import kotlinx.coroutines.flow.Flow

class GoodSearchRepository(var keyWord: String) : BasePageRepository<Goods>() {

    /**
     * The page number comes from the Page object, and keyWord is read when the page is loaded.
     */
    override suspend fun loadPageData(page: Page): Flow<ResponseData<PageData<Goods>>> = loadData {
        val gai = ApiService.getInterface(GoodsApiInterface::class)
        // Search results are paged 10 at a time
        gai.getGoodsList(page.page, 10, keyWord)
    }

    suspend fun requestGoodsDetail(goodsCode: Long): Flow<ResponseData<Goods>> = loadData {
        val gai = ApiService.getInterface(GoodsApiInterface::class)
        val map = mapOf("goods_code" to goodsCode)
        gai.requestGoodsDetail(map)
    }

    suspend fun addToShoppingCart(
        roomId: Int,
        goods: Goods,
        currentSpec: GoodsSpec
    ): Flow<ResponseData<Any>> {
        // A null specs_id becomes 0 and a null goods_code becomes 0L, and num is fixed at 1, so
        // each call adds one unit.
        val map = mutableMapOf<String, Any>(
            "room_id" to roomId, "specs_id" to (currentSpec.specs_id ?: 0),
            "goods_code" to (goods.goods_code ?: 0L), "num" to 1
        )

        return loadData {
            val gai = ApiService.getInterface(GoodsApiInterface::class)
            gai.addToShoppingCart(map)
        }
    }

    /**
     * The caller chooses the page and size here, and a null query is passed through unchanged.
     */
    suspend fun getGoodsList(
        page: Int, size: Int, query: String? = null
    ): Flow<ResponseData<PageData<Goods>>> = loadData {
        val gai = ApiService.getInterface(GoodsApiInterface::class)
        gai.getGoodsList(page, size,query)
    }

}
