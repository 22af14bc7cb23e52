/*
 * Exposes the goods dialogs to other modules through the router at "/goods/provider". The SKU
 * dialog gets its listener and goods before it is shown, and it is returned so callers keep a
 * handle to it. The goods-list dialog is only built and filled with the room and goods, so showing
 * it is left to the caller.
 */
package com.renvanex.goods

import android.content.Context

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.renvanex.goods.detail.BottomSkuChooseDialog
import com.renvanex.goods.room.GoodListDialog
import com.renvanex.router.bean.Goods
import com.renvanex.router.bean.GoodsSpec
import com.renvanex.router.providers.IGoodsProvider

@Route(path = "/goods/provider")
class GoodsProvider : IGoodsProvider {

    /**
     * Left empty because the provider keeps no state to prepare.
     */
    override fun init(context: Context) {

    }

    override fun showGoodsSkuChooseDialog(
        manager: FragmentManager,
        goods: Goods,
        skuIndex: Int,
        tag: String,
        listener: (GoodsSpec) -> Unit,
    ): DialogFragment {
        return BottomSkuChooseDialog().also {
            it.setOnClickListener(listener)
            it.setData(goods, skuIndex)
            it.show(manager, tag)
        }
    }

    override fun createGoodListDialog(roomId: Int, goodList: List<Goods>): DialogFragment {
        val dialog =  GoodListDialog()
        dialog.initData(roomId,goodList)
        return dialog
    }
}
