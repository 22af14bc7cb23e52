/*
 * Shows the shopping cart screen as a pull-to-refresh list fed by ShoppingCartViewModel's
 * shoppingCartLiveData. initView wires the refresh layout and the cart adapter, whose delete
 * callbacks go to the view model. Each emission rebuilds the whole list: cart groups first, then
 * one disabled group for invalid goods. The title shows the goods count, which is also posted
 * sticky on the "cart" LiveDataBus channel. Pull-to-refresh and onRefreshResult both call
 * viewModel.refresh, and finishRefresh ends the pull animation.
 */
package com.renvanex.order.cart

import com.alibaba.android.arouter.facade.annotation.Route
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.loadsir.ResponseConvertor
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.order.R
import com.renvanex.order.bean.ItemShoppingCart
import com.renvanex.order.databinding.OrderActivityShoppingCartBinding
import com.renvanex.router.bean.Goods
import kotlin.reflect.KClass

@Route(path = "/shopping/cart")
class ShoppingCartActivity
    : BaseMVPActivity<ShoppingCartActivity, OrderActivityShoppingCartBinding, ShoppingCartViewModel>() {

    private lateinit var shoppingCartAdapter: ShoppingCartAdapter

    override fun initToolbar() {
        super.initToolbar()
        setTitle(R.string.order_shopping_cart)
    }

    override fun getLayoutId(): Int {
        return R.layout.order_activity_shopping_cart
    }

    override fun initView() {
        super.initView()
        initRefreshLayout()
        initValidRecyclerView()
        initInvalidRecyclerView()
    }

    private fun initRefreshLayout() {
        // Load-more is turned off, so pull-to-refresh is the only gesture that reloads the cart.
        viewDataBinding.refreshLayout.setEnableLoadMore(false)
        viewDataBinding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        registerLoadService(viewDataBinding.refreshLayout, ResponseConvertor.TYPE_OBJECT)
    }

    private fun initValidRecyclerView() {
        shoppingCartAdapter = ShoppingCartAdapter(R.layout.order_item_shopping_cart_view)
        shoppingCartAdapter.setOnDeleteGoodsListener(object : ShoppingCartAdapter.OnDeleteGoodsListener {
            override fun onDelete(roomId: Int, item: Goods) {
                // Deletion uses only the first SKU spec; goods with a null or empty list or a null
                // first spec are silently not deleted.
                item.skuSpecList?.firstOrNull()?.let { viewModel.deleteGoods(roomId, item, it) }
            }

            // The adapter passes cargo ids joined by commas, for example "12,15", so an empty
            // string means the disabled group had no goods to clear.
            override fun onRemoveCargoGoods(ids: String) {
                if (ids.isNotEmpty()) {
                    viewModel.removeCargoGoods(ids)
                }
            }
        })
        viewDataBinding.validRecyclerView.adapter = shoppingCartAdapter
    }

    override fun observe() {
        viewModel.shoppingCartLiveData.observe(this) {
            val items = ArrayList<ItemShoppingCart>()

            it.cargo?.let { c -> items.addAll(c) }

            // Invalid goods are grouped into one trailing entry shown as a disabled list
            it.cancle?.let { c ->
                if (c.isNotEmpty()) {
                    val item = ItemShoppingCart()
                    item.isDisableList = true
                    item.list = c
                    items.add(item)
                }
            }

            // setNewInstance replaces the adapter's data with this list, so groups missing from
            // the new emission vanish from the screen.
            shoppingCartAdapter.setNewInstance(items)

            // The count comes from the response object, not from the size of items, which counts
            // groups rather than goods.
            val count = it.getGoodsCount()
            setTitle("${getString(R.string.order_shopping_cart)}(${count})")
            // A sticky post lets observers that subscribe to "cart" later still receive the latest
            // count.
            LiveDataBus.with("cart").postStickData(count)
        }

    }

    override fun onRefreshResult() {
        viewModel.refresh()
    }

    // Public so code outside the activity can end the pull animation with the refresh outcome.
    fun finishRefresh(success: Boolean) {
        viewDataBinding.refreshLayout.finishRefresh(success)
    }

    private fun initInvalidRecyclerView() {

    }

    override fun getViewModelKClass(): KClass<ShoppingCartViewModel> = ShoppingCartViewModel::class
}
