/*
 * Binds each Goods item into a data-bound list row and shows the add-to-cart button only when the
 * adapter is built with addToCartEnable set to true.
 */
package com.renvanex.goods.room

import android.view.View
import com.renvanex.goods.databinding.GoodsItemGoodListBinding
import com.renvanex.router.bean.Goods
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class GoodListAdapter(layoutResId: Int, private val addToCartEnable: Boolean = false) :
    BaseQuickAdapter<Goods, BaseDataBindingHolder<GoodsItemGoodListBinding>>(layoutResId) {
    override fun convert(
        holder: BaseDataBindingHolder<GoodsItemGoodListBinding>,
        item: Goods
    ) {
        holder.dataBinding?.goods = item
        // GONE rather than INVISIBLE, so a hidden button takes no space in the row; the default of
        // false hides it.
        holder.dataBinding?.addCartButton?.visibility =
            if (addToCartEnable) View.VISIBLE else View.GONE
        holder.dataBinding?.executePendingBindings()
    }


}
