/*
 * Renders each order row through data binding, with the order's goods shown in a nested list owned
 * by the row's holder. A holder builds its inner RecyclerView and goods adapter once, when it is
 * created, and convert only refills that adapter and rewires its click listeners for the current
 * order. A tap on a goods item's delete button goes to the registered delete listener. A tap
 * elsewhere on a goods item is passed on as a click on the whole order row.
 */
package com.renvanex.order.list

import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.renvanex.order.R
import com.renvanex.order.adapter.OrderGoodsAdapter
import com.renvanex.order.bean.OrderInfo
import com.renvanex.order.databinding.OrderItemOrderViewBinding
import com.renvanex.order.detail.OrderActionButtonHelper
import com.renvanex.router.bean.Goods
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class OrderAdapter(layoutResId: Int) :
    BaseQuickAdapter<OrderInfo, OrderAdapter.OrderHolder>(layoutResId) {
    override fun convert(holder: OrderAdapter.OrderHolder, item: OrderInfo) {
        val orderItemDataBinding: OrderItemOrderViewBinding? = holder.dataBinding
        if (orderItemDataBinding != null) {
            // This is cleared on the item itself before it is assigned to the binding, so every
            // bound expression reads false.
            item.isNeedRefund = false
            orderItemDataBinding.orderInfo = item
            orderItemDataBinding.topLiveView.setOnClickListener {
            }
            // Binds immediately instead of on the next frame, so a recycled row does not briefly
            // show the previous order.
            orderItemDataBinding.executePendingBindings()

            holder.orderGoodsAdapter?.let {
                it.setList(item.goods_info)
                // Listeners are replaced on every bind so they capture the current order; a
                // recycled holder would otherwise report the old order's room id, and a null
                // room_id is sent as 0.
                it.setOnItemChildClickListener { adapter, view, position ->
                    deleteGoodsListener?.onDelete(item.room_id ?: 0, it.getItem(position))
                }
                it.setOnItemClickListener { adapter, view, position ->
                    getOnItemClickListener()?.onItemClick(this,holder.itemView,getItemPosition(item))
                }
            }
            OrderActionButtonHelper.changeButtonVisibility(
                item,
                orderItemDataBinding.actionButtonLayout
            )
            // These two lines run after the helper, so they override whatever it set for the
            // refund and pay buttons.
            orderItemDataBinding.actionButtonLayout.contactRefundButton.visibility = View.GONE
            orderItemDataBinding.actionButtonLayout.buyNowButton.text = "去支付"
        }
    }

    inner class OrderHolder(view: View) :
        BaseDataBindingHolder<OrderItemOrderViewBinding>(view) {
        /**
         * This is only set if the row layout has a recyclerView; otherwise it stays null and
         * convert skips the goods list.
         */
        var orderGoodsAdapter: OrderGoodsAdapter? = null

        init {
            dataBinding?.recyclerView?.let { initChildRecyclerView(it) }
        }

        private fun initChildRecyclerView(recyclerView: RecyclerView) {
            // Stops the inner list from scrolling on its own inside the outer list.
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
            orderGoodsAdapter = OrderGoodsAdapter(R.layout.order_item_good_list, false) {}
            recyclerView.adapter = orderGoodsAdapter
            // Registering the id is what makes the child-click listener in convert fire for the
            // delete button.
            orderGoodsAdapter!!.addChildClickViewIds(R.id.delete_button)
        }
    }

    /**
     * While this is null, delete taps are ignored.
     */
    private var deleteGoodsListener : OnDeleteGoodsListener? = null

    interface OnDeleteGoodsListener{
        fun onDelete(roomId : Int,item: Goods)
    }

    fun setOnDeleteGoodsListener(listener: OnDeleteGoodsListener){
        deleteGoodsListener = listener
    }
}
