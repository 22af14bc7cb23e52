/*
 * Binds each Goods item into a data-bound row of the dialog list and always shows the add-to-cart
 * button.
 */
package com.renvanex.goods.room

import android.view.View
import com.renvanex.goods.databinding.GoodsDialogItemGoodListBinding
import com.renvanex.router.bean.Goods
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class GoodDialogListAdapter(layoutResId: Int) :
    BaseQuickAdapter<Goods, BaseDataBindingHolder<GoodsDialogItemGoodListBinding>>(layoutResId) {
    override fun convert(
        holder: BaseDataBindingHolder<GoodsDialogItemGoodListBinding>,
        item: Goods
    ) {
        holder.dataBinding?.goods = item
        holder.dataBinding?.addCartButton?.visibility = View.VISIBLE
        // Flushes the binding now, so a recycled row shows this item's goods before it is drawn.
        holder.dataBinding?.executePendingBindings()
    }
}
