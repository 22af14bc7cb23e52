/*
 * Adapter for the cart list with two row kinds chosen by isDisableList: ordinary groups in
 * ShoppingCartHolder and the disabled group in ShoppingDisableHolder. Each holder nests an
 * OrderGoodsAdapter in its own RecyclerView, built once in the holder's init. convert fills that
 * child adapter with the group's goods and routes delete-button clicks to the
 * OnDeleteGoodsListener set through setOnDeleteGoodsListener. Tapping a goods row opens goods
 * detail with the parent group's room_id. Buy now opens order confirmation for the whole group
 * after the phone-bind check passes, and clear sends every cargo id of the disabled group.
 */
package com.renvanex.order.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.utils.ClickUtil
import com.renvanex.base.utils.log
import com.renvanex.order.R
import com.renvanex.order.adapter.OrderGoodsAdapter
import com.renvanex.order.bean.ItemShoppingCart
import com.renvanex.order.databinding.OrderItemShoppingCartDisableViewBinding
import com.renvanex.order.databinding.OrderItemShoppingCartViewBinding
import com.renvanex.router.bean.Goods
import com.renvanex.user.UserProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * layoutResId goes to the base class, but onCreateViewHolder here inflates a fixed layout for each
 * view type.
 */
class ShoppingCartAdapter(layoutResId: Int) : BaseQuickAdapter<ItemShoppingCart, BaseViewHolder>(layoutResId) {

    companion object {
        const val TYPE_CART_GOODS = 1
        const val TYPE_DISABLE_GOODS = 2
    }

    /**
     * onDelete receives the group's room_id (0 when null) and the clicked goods, and
     * onRemoveCargoGoods receives the comma-joined cargo ids of a group.
     */
    interface OnDeleteGoodsListener {
        fun onDelete(roomId: Int, item: Goods)
        fun onRemoveCargoGoods(ids: String)
    }

    private var deleteGoodsListener: OnDeleteGoodsListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Any view type other than TYPE_CART_GOODS gets the disabled holder.
        return if (viewType == TYPE_CART_GOODS) {
            ShoppingCartHolder(parent)
        } else {
            ShoppingDisableHolder(parent)
        }

    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).isDisableList) TYPE_DISABLE_GOODS else TYPE_CART_GOODS
    }


    override fun convert(holder: BaseViewHolder, item: ItemShoppingCart) {
        if (holder is ShoppingCartHolder) {
            holder.dataBinding?.let { binding ->
                binding.item = item

                binding.topLiveView.setOnClickListener {
                }

                binding.buyNowButton.setOnClickListener {
                    if (!ClickUtil.isDouble2Click) {
                        // The user provider is looked up through ARouter on each tap, and
                        // navigation continues only when checkBindPhoneNumber returns true.
                        val userProvider = ARouter.getInstance().build("/provider/user").navigation() as UserProvider
                        if (userProvider.checkBindPhoneNumber()) {
                            ARouter.getInstance().build("/order/confirm")
                                    .withParcelable("itemShoppingCart", item)
                                    .navigation(context)
                        }
                    }
                }

                // Applies pending binding changes now rather than on the next frame, so the row
                // shows the new item before it is laid out.
                binding.executePendingBindings()

                holder.orderGoodsAdapter?.let {
                    item.list?.let { list ->
                        it.setNewInstance(list as MutableList<Goods>)
                        // The listener is set again on each bind so it captures the group now
                        // bound. Only delete_button clicks arrive, since that is the only
                        // registered child-click id.
                        it.setOnItemChildClickListener { _, _, position ->
                            deleteGoodsListener?.onDelete(roomId = item.room_id ?: 0, it.getItem(position))
                        }
                    }
                }
            }
        } else {
            if (holder is ShoppingDisableHolder){
                holder.dataBinding?.let { binding->
                    binding.tvTitle.text = "共计${item.list?.size?:0}件失效商品"
                    holder.orderGoodsAdapter?.let {
                        item.list?.let { list ->
                            it.setNewInstance(list as MutableList<Goods>)
                            it.setOnItemChildClickListener { _, _, position ->
                                deleteGoodsListener?.onDelete(roomId = item.room_id ?: 0, it.getItem(position))
                            }
                        }
                    }
                    binding.tvClear.setOnClickListener {
                        // Goods with a null cargo_id add an empty entry, so ids 3, null and 7 give
                        // "3,,7".
                        val cargoIds = ArrayList<String>()
                        item.list?.forEach {
                            cargoIds.add(it.cargo_id?:"")
                        }
                        deleteGoodsListener?.onRemoveCargoGoods(cargoIds.joinToString(","))
                    }
                }
            }
        }

    }

    fun setOnDeleteGoodsListener(listener: OnDeleteGoodsListener) {
        deleteGoodsListener = listener
    }

    inner class ShoppingCartHolder(view: ViewGroup) : BaseDataBindingHolder<OrderItemShoppingCartViewBinding>(
        LayoutInflater.from(view.context).inflate(R.layout.order_item_shopping_cart_view, view, false)
    ) {
        /**
         * Created once per holder in init and reused across binds; convert only swaps its data.
         */
        var orderGoodsAdapter: OrderGoodsAdapter? = null

        init {
            dataBinding?.recyclerView?.let { initChildRecyclerView(it) }
        }

        private fun initChildRecyclerView(recyclerView: RecyclerView) {
            recyclerView.isNestedScrollingEnabled = false

            // The divider is added once in init, so rebinding a recycled holder does not stack
            // decorations.
            recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

            // absoluteAdapterPosition is read when the click happens, so the room id belongs to
            // whichever group is bound to this holder at that time.
            orderGoodsAdapter = OrderGoodsAdapter(R.layout.order_item_good_list, true) {
                log("click!!")
                ARouter.getInstance().build("/goods/detail")
                        .withInt("roomId", getItem(absoluteAdapterPosition).room_id ?: 0)
                        .withParcelable("goods", it)
                        .navigation(recyclerView.context)
            }

            recyclerView.adapter = orderGoodsAdapter
            // Registers delete_button as the child view whose clicks reach the listener set in
            // convert.
            orderGoodsAdapter!!.addChildClickViewIds(R.id.delete_button)
        }
    }

    inner class ShoppingDisableHolder(view: ViewGroup) : BaseDataBindingHolder<OrderItemShoppingCartDisableViewBinding>(
        LayoutInflater.from(view.context).inflate(R.layout.order_item_shopping_cart_disable_view, view, false)
    ) {
        /**
         * Built in init like the cart holder's adapter, then refilled by convert for the disabled
         * group.
         */
        var orderGoodsAdapter: OrderGoodsAdapter? = null

        init {
            dataBinding?.recyclerView?.let { initChildRecyclerView(it) }
        }

        private fun initChildRecyclerView(recyclerView: RecyclerView) {
            recyclerView.isNestedScrollingEnabled = false

            recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

            // Rows of invalid goods still open the detail screen, using the disabled group's
            // room_id or 0 when it is null.
            orderGoodsAdapter = OrderGoodsAdapter(R.layout.order_item_good_list, true) {
                ARouter.getInstance().build("/goods/detail")
                        .withInt("roomId", getItem(absoluteAdapterPosition).room_id ?: 0)
                        .withParcelable("goods", it)
                        .navigation(recyclerView.context)

            }

            recyclerView.adapter = orderGoodsAdapter
            orderGoodsAdapter!!.addChildClickViewIds(R.id.delete_button)
        }
    }
}
