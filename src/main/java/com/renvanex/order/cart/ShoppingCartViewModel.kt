/*
 * Drives the cart screen through repository calls run by launch. loadData starts a refresh with a
 * full loading view, and each delete call, once the server accepts it, shows a success toast and
 * reloads the list with no loading view. A loaded bean goes out through shoppingCartLiveData,
 * while pageView is told to show the empty state and to end its refresh.
 */
package com.renvanex.order.cart

import androidx.lifecycle.MutableLiveData
import com.renvanex.base.utils.toast
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.order.bean.ShoppingCartBean
import com.renvanex.router.bean.Goods
import com.renvanex.router.bean.GoodsSpec

class ShoppingCartViewModel : BaseMVPViewModel<ShoppingCartActivity, ShoppingCartRepository>() {

    val shoppingCartLiveData = MutableLiveData<ShoppingCartBean>()

    override fun initRepository() {
        setRepository(ShoppingCartRepository())
    }

    override fun loadData() {
        this.refresh(true)
    }

    fun deleteGoods(room: Int, goods: Goods, spec: GoodsSpec) {
        launch(
                {
                    repository.deleteGoods(room, goods, spec)
                },
                {
                    toast("删除成功")
                    refresh()
                },
                onLoadFailed = { msg, _ ->
                    if (msg.isEmpty()) {
                        // An empty server message falls back to the fixed failure text, so the
                        // toast is never blank.
                        toast("删除失败")
                    } else {
                        toast(msg)
                    }
                }
        )
    }

    fun removeCargoGoods(ids: String) {
        launch(
                {
                    repository.removeCargoGoods(ids)
                },
                {
                    toast("删除成功")
                    refresh()
                },
                onLoadFailed = { msg, _ ->
                    if (msg.isEmpty()) {
                        toast("删除失败")
                    } else {
                        toast(msg)
                    }
                }
        )
    }

    /**
     * showLoading defaults to false, so reloads after a delete show no full loading view; only
     * loadData passes true.
     */
    fun refresh(showLoading: Boolean = false) {
        launch(
                {
                    repository.requestShoppingCartGoodsList()
                },
                {
                    // Empty view shows only when both cargo and cancle are null or empty; non-null
                    // data is still posted so observers clear the old list.
                    if (it?.cargo.isNullOrEmpty() && it?.cancle.isNullOrEmpty()) {
                        pageView?.showEmpty()
                    }
                    if (it != null) {
                        shoppingCartLiveData.postValue(it)
                    }
                    // This passes true even when the data is null or empty; only a failed load
                    // passes false.
                    pageView?.finishRefresh(true)
                },
                onLoadFailed = { _, _ ->
                    pageView?.finishRefresh(false)
                },
                loadingStyle = if (showLoading) LoadingStyle.STYLE_VIEW else LoadingStyle.STYLE_NONE
        )
    }
}
