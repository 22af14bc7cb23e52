/*
 * Passes the room, goods and chosen spec to the repository's cart call inside launch, whose second
 * block increments the count held on the shared "cart" bus.
 */
package com.renvanex.goods.room

import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.goods.repository.GoodsRepository
import com.renvanex.router.bean.Goods
import com.renvanex.router.bean.GoodsSpec

class GoodListDialogViewModel: BaseMVPViewModel<GoodListDialog,GoodsRepository>() {
    override fun initRepository() {
        setRepository(GoodsRepository())
    }

    fun addToCart(roomId: Int, goods: Goods,currentSpec: GoodsSpec) {
        launch({
            repository.addToShoppingCart(roomId, goods,currentSpec)
        },{
            LiveDataBus.with<Int>("cart").apply {
                // A missing value counts as 0, so the first post on an empty bus is 1.
                postValue((value ?: 0) + 1)
            }

        })
    }

}
