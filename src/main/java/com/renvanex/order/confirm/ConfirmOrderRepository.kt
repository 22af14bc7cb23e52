/*
 * Builds order request bodies, sends them through OrderApiInterface and returns each response as a
 * Flow from loadData. The two requestConfirmOrder overloads turn goods into GoodsInfoParameter
 * lines for a preview, one for a single product and the other for a cart. generateOrder rebuilds
 * those lines from a confirmed OrderInfo and adds the pay type, address and live id.
 */
package com.renvanex.order.confirm

import com.renvanex.base.repository.BaseRepository
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.order.OrderApiInterface
import com.renvanex.order.bean.GoodsInfoParameter
import com.renvanex.order.bean.ItemShoppingCart
import com.renvanex.order.bean.OrderInfo
import com.renvanex.order.bean.OrderParameter
import com.renvanex.router.bean.Goods
import com.renvanex.router.bean.GoodsSpec
import kotlinx.coroutines.flow.Flow

class ConfirmOrderRepository : BaseRepository() {

    //商品详情点击购买
    suspend fun requestConfirmOrder(goods: Goods, spec: GoodsSpec, buyNumber: Int = 1):
            Flow<ResponseData<OrderInfo>> {
        val list: ArrayList<GoodsInfoParameter> = ArrayList()
        // A direct purchase yields one line. With the default buyNumber, spec 7 of product A
        // becomes the single entry (A, 7, 1).
        val goods_info = GoodsInfoParameter(goods.goods_code, spec.specs_id, buyNumber)
        list.add(goods_info)
        val orderParameter = OrderParameter(list)
        return loadData {
            val create = ApiService.getInterface(OrderApiInterface::class)
            create.requestConfirmOrder(orderParameter)
        }
    }

    //购物车点击结算
    suspend fun requestConfirmOrder(item: ItemShoppingCart): Flow<ResponseData<OrderInfo>> {
        val list: ArrayList<GoodsInfoParameter> = ArrayList()
        // Only each item's first spec id and quantity are sent. A null spec list sends nulls, an
        // empty one throws at get(0), and a null item list gives an empty request.
        item.list?.forEach {
            val goods_info = GoodsInfoParameter(
                it.goods_code, it.skuSpecList?.get(0)?.specs_id, it.skuSpecList?.get(0)?.num
            )
            list.add(goods_info)
        }
        val orderParameter = OrderParameter(list)
        return loadData {
            val create = ApiService.getInterface(OrderApiInterface::class)
            create.requestConfirmOrder(orderParameter)
        }
    }

    //生成订单
    suspend fun generateOrder(orderInfo: OrderInfo, payType: String): Flow<ResponseData<OrderInfo>> {
        // A null address throws NullPointerException here, before any request is built.
        val address = orderInfo.address!!
        val list: ArrayList<GoodsInfoParameter> = ArrayList()
        orderInfo.goods_info?.forEach {
            val goods_info = GoodsInfoParameter(
                it.goods_code, it.skuSpecList?.get(0)?.specs_id, it.skuSpecList?.get(0)?.num
            )
            list.add(goods_info)
        }
        val orderParameter =
            OrderParameter(
                list,
                payType,
                address.address,
                address.name,
                address.phone,
                orderInfo.live_id
            )
        return loadData {
            val create = ApiService.getInterface(OrderApiInterface::class)
            create.generateOrder(orderParameter)
        }
    }
}
