/*
 * Loads a goods item's detail for GoodsDetailActivity and adds items to the cart, both through
 * GoodsRepository calls run by launch. The detail result is published on goodsLiveData. Its cart
 * count goes to the "cart" bus channel, which addToCart also increments.
 */
package com.renvanex.goods.detail

import androidx.lifecycle.MutableLiveData

import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.goods.repository.GoodsRepository
import com.renvanex.root.L
import com.renvanex.router.bean.Goods
import com.renvanex.router.bean.GoodsSpec

class GoodsDetailViewModel : BaseMVPViewModel<GoodsDetailActivity, GoodsRepository>() {

    /**
     * Stays null when the page holds no goods. In that case loadData logs the problem and skips
     * the request.
     */
    private var goodsCode: Long? = null

    val goodsLiveData = MutableLiveData<Goods>()

    override fun initRepository() {
        repository = GoodsRepository()
        goodsCode = pageView?.goods?.goods_code
    }

    override fun loadData() {
        if (goodsCode == null) {
            L.e(TAG,"goods code is null")
            return
        }
        // A null result shows the page's failure state instead, and nothing is posted.
        launch({ repository.requestGoodsDetail(goodsCode!!) },
            {
                it?.run {
                    goodsLiveData.postValue(this)
                    LiveDataBus.with("cart").postValue(this.cartGoodsCount)
                } ?: run {
                    pageView?.showFailure(null)
                }

            },
            loadingStyle = LoadingStyle.STYLE_VIEW
        )
    }

    fun addToCart(roomId: Int, goods: Goods, currentSpec: GoodsSpec) {
        launch({ repository.addToShoppingCart(roomId, goods, currentSpec) },
            {
                LiveDataBus.with<Int>("cart").run {
                    // After adding, the count goes up by one, starting from 0 when nothing was
                    // posted yet.
                    postValue((value ?: 0) + 1)
                }
                ToastUtil.show("加入成功")
            }
        )

    }
}
