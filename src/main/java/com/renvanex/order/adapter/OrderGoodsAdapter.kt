/*
 * Recycler adapter that binds each Goods to a data-bound row and reports taps on the row's swipe
 * layout through onclick. Swiping is allowed only when swipeDeleteEnable is true, and the adapter
 * starts with no data.
 */
package com.renvanex.order.adapter

import com.renvanex.order.databinding.OrderItemGoodListBinding
import com.renvanex.router.bean.Goods
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class OrderGoodsAdapter(layoutResId: Int, private val swipeDeleteEnable: Boolean = false,private val onclick: (Goods) -> Unit) :
    BaseQuickAdapter<Goods, BaseDataBindingHolder<OrderItemGoodListBinding>>(layoutResId,null) {

    override fun convert(holder: BaseDataBindingHolder<OrderItemGoodListBinding>, item: Goods) {
        holder.dataBinding?.also { binding ->
            binding.goods = item
            binding.executePendingBindings()
            binding.swipeLayout.setOnClick{
                onclick(item)
            }
            // This is set on every bind because recycled holders keep their previous state.
            binding.swipeLayout.setSwipeEnable(swipeDeleteEnable)
        }
    }

}
