/*
 * ARouter provider contract for goods dialogs: a goods list tied to a live room, and a SKU
 * chooser.
 */
package com.renvanex.router.providers

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider
import com.renvanex.router.bean.Goods
import com.renvanex.router.bean.GoodsSpec

interface IGoodsProvider : IProvider {

    fun createGoodListDialog(roomId: Int, goodList: List<Goods>): DialogFragment

    /**
     * skuIndex and tag default to 0 and "sku"; listener comes last, so callers can pass it as a
     * trailing lambda.
     */
    fun showGoodsSkuChooseDialog(
        manager: FragmentManager,
        goods: Goods,
        skuIndex: Int = 0,
        tag: String = "sku",
        listener: (GoodsSpec) -> Unit
    ): DialogFragment

}
