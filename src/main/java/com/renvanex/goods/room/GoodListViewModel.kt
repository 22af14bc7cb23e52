/*
 * Gives the goods list fragment a view model whose only setup is a fresh goods repository.
 */
package com.renvanex.goods.room

import com.renvanex.base.view.IBaseView
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.goods.repository.GoodsRepository

class GoodListViewModel: BaseMVPViewModel<IBaseView,GoodsRepository>() {
    override fun initRepository() {
        setRepository(GoodsRepository())
    }

}
