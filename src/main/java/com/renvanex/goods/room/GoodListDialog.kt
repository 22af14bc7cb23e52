/*
 * Dialog fragment that lists a room's goods. The caller passes the room id and list through
 * initData before the view is built, then initView fills the adapter and item count. Tapping an
 * item opens goods detail, while the buy and add-to-cart row buttons open one shared
 * BottomSkuChooseDialog. Buy sends the chosen spec to order confirmation after a phone-binding
 * check, and add-to-cart hands it to the view model with the room id. A cart count received on the
 * LiveDataBus swaps the cart button icon.
 */
package com.renvanex.goods.room

import androidx.recyclerview.widget.DividerItemDecoration
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.dialog.BaseMVVMDialogFragment
import com.renvanex.goods.R
import com.renvanex.goods.databinding.GoodsDialogShoppingBagViewBinding
import com.renvanex.goods.detail.BottomSkuChooseDialog
import com.renvanex.router.bean.Goods
import com.renvanex.user.UserProvider
import kotlin.reflect.KClass

@Route(path = "/goods/dialog")
class GoodListDialog :
    BaseMVVMDialogFragment<GoodListDialog, GoodsDialogShoppingBagViewBinding, GoodListDialogViewModel>() {
    private lateinit var mAdapter: GoodDialogListAdapter
    /**
     * Read only once in initView, so setting it after the view is built does not refresh the
     * adapter.
     */
    private var goodsList: List<Goods>? = null
    private var roomId: Int = 0
    /**
     * Created on the first buy or add-to-cart and then reused, so both paths share one sheet whose
     * click listener is replaced on each call.
     */
    var skuChooseDialog: BottomSkuChooseDialog? = null
    override fun getViewModelKClass(): KClass<GoodListDialogViewModel> {
        return GoodListDialogViewModel::class
    }


    override fun getLayoutId(): Int {
        return R.layout.goods_dialog_shopping_bag_view
    }

    override fun initView() {
        super.initView()
        initRecyclerView()
        binding.shoppingCartButton.setOnClickListener {
            ARouter.getInstance().build("/shopping/cart").navigation(requireActivity())
        }
        // Runs after initRecyclerView because mAdapter is lateinit and would throw if it were read
        // before being assigned there.
        mAdapter.setList(goodsList)
        binding.goodsCount = goodsList?.size
        binding.executePendingBindings()
        // A count above zero picks the layer-list cart drawable, and zero or a negative count
        // picks the plain mipmap icon.
        LiveDataBus.with<Int>("cart")
            .observeStick(this) {
                if (it > 0) {
                    binding.shoppingCartButton.setCompoundDrawablesWithIntrinsicBounds(
                        resources.getDrawable(
                            R.drawable.goods_layer_list_shopping_cart
                        ), null, null, null
                    )
                } else {
                    binding.shoppingCartButton.setCompoundDrawablesWithIntrinsicBounds(
                        resources.getDrawable(
                            R.mipmap.goods_shopping_cart
                        ), null, null, null
                    )
                }
            }

    }

    private fun initRecyclerView() {
        val recyclerView = binding.recyclerView
        mAdapter = GoodDialogListAdapter(R.layout.goods_dialog_item_good_list)
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                recyclerView.context,
                DividerItemDecoration.VERTICAL
            )
        )
        recyclerView.adapter = mAdapter
        mAdapter.run {
            // Passes the current roomId and the tapped Goods to the detail route.
            setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/goods/detail").withInt("roomId", roomId)
                    .withParcelable("goods", getItem(position)).navigation()
            }
            // Child clicks fire only for views registered here, so the listener's else branch
            // receives nothing else.
            addChildClickViewIds(R.id.buy_button, R.id.add_cart_button)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.buy_button -> {
                        buy(getItem(position))
                    }
                    R.id.add_cart_button -> {
                        addToCart(getItem(position))
                    }
                    else -> {
                    }

                }

            }
        }
    }


    /**
     * Must be called before the dialog's view is created, because initView reads goodsList only
     * once.
     */
    fun initData(roomId: Int, list: List<Goods>?) {
        this.roomId = roomId
        goodsList = list
    }

    private fun buy(goods: Goods) {
        // Posts a refresh request, then observes goods_list so that a returned list can update the
        // open sheet.
        LiveDataBus.with("notify_live_goods_detail").postData("notify_live_goods_detail")
        // Each buy call replaces the observer on goods_list; every update replaces the sheet's
        // data with the matching goods by goods_code.
        val liveDataBus = LiveDataBus.with<List<Goods>>("goods_list")
        liveDataBus.removeObservers(this)
        liveDataBus.observe(this) {
            run {
                it.forEach {
                    if (it.goods_code == goods.goods_code) {
                        skuChooseDialog?.setData(it, 0)
                    }
                }
            }
        }
        skuChooseDialog = skuChooseDialog ?: BottomSkuChooseDialog()
        skuChooseDialog?.setData(goods, 0)
        skuChooseDialog?.show(childFragmentManager, "sku")
        // The listener receives the chosen spec, and order confirmation opens only when
        // checkBindPhoneNumber returns true; otherwise the click does nothing here.
        skuChooseDialog?.setOnClickListener {
            val userProvider = ARouter.getInstance().build("/provider/user").navigation() as UserProvider
            if (userProvider.checkBindPhoneNumber()) {
                ARouter.getInstance()
                    .build("/order/confirm")
                    .withParcelable("goods", goods)
                    .withParcelable("currentSpec", it)
                    .navigation(requireActivity())
            }
        }
    }

    private fun addToCart(goods: Goods) {
        // Drops any goods_list observer left by an earlier buy, so a later update cannot overwrite
        // this sheet's goods.
        LiveDataBus.with<List<Goods>>("goods_list").removeObservers(this)
        skuChooseDialog = skuChooseDialog ?: BottomSkuChooseDialog()
        skuChooseDialog?.setData(goods, 0)
        skuChooseDialog?.show(childFragmentManager, "sku")
        skuChooseDialog?.setOnClickListener {
            // Uses the roomId set by initData, which stays 0 if initData was never called.
            viewModel.addToCart(roomId, goods, it)
        }
    }


    override fun showLoadingDialog() {
        // This dialog shows no loading indicator
    }

    override fun dismissLoadingDialog() {
        // This dialog shows no loading indicator
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the sheet with state loss allowed, because the host is being destroyed and its
        // state may already be saved.
        skuChooseDialog?.dismissAllowingStateLoss()

    }
}
