/*
 * This screen confirms an order before payment and is reachable at the route /order/confirm.
 * onCreate injects the intent extras into the four public fields before super.onCreate, so the
 * fields hold them before any code there runs. initViewModel then passes a nonzero liveId to the
 * view model. observe binds each OrderInfo the view model publishes to the layout and the goods
 * list, and sends addresses arriving on the select_address bus back into the view model.
 * getPayType reports the pay view's current choice, and paySuccess ends the screen after payment.
 */
package com.renvanex.order.confirm

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.loadsir.ResponseConvertor
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.order.R
import com.renvanex.order.adapter.OrderGoodsAdapter
import com.renvanex.order.bean.ItemShoppingCart
import com.renvanex.order.bean.OrderInfo
import com.renvanex.order.databinding.OrderActivityConfirmOrderBinding
import com.renvanex.router.bean.Address
import com.renvanex.router.bean.Goods
import com.renvanex.router.bean.GoodsSpec
import kotlin.reflect.KClass

@Route(path = "/order/confirm")
class ConfirmOrderActivity :
    BaseMVPActivity<ConfirmOrderActivity, OrderActivityConfirmOrderBinding, ConfirmOrderViewModel>() {

    @JvmField
    var itemShoppingCart: ItemShoppingCart? = null

    @JvmField
    var currentSpec: GoodsSpec? = null

    @JvmField
    var goods: Goods? = null

    @JvmField
    var liveId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before super.onCreate. Reversing the order would leave the fields
        // at their defaults during that call.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun getViewModelKClass(): KClass<ConfirmOrderViewModel> {
        return ConfirmOrderViewModel::class
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitle(R.string.order_confirm_order_title)
    }

    override fun initView() {
        super.initView()
        registerLoadService(viewDataBinding.root, ResponseConvertor.TYPE_ORDER_CONFIRM)
        // mGoodsAdapter is lateinit, so any read before this call, such as in observe, throws
        // UninitializedPropertyAccessException.
        initRecyclerView()

        // Tapping the address row or its arrow opens the address list in selection mode with the
        // current address preselected. An address posted to select_address is picked up in
        // observe.
        viewDataBinding.includeAddressLayout.orderConstraintlayout.setOnClickListener {
            ARouter.getInstance().build("/address/list")
                .withParcelable("selectedAddress", viewModel.getAddress())
                .withBoolean("isSelectedMode", true)
                .navigation(this)
        }

        viewDataBinding.includeAddressLayout.arrowRightButton.setOnClickListener {
            ARouter.getInstance().build("/address/list")
                .withParcelable("selectedAddress", viewModel.getAddress())
                .withBoolean("isSelectedMode", true)
                .navigation(this)
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Zero is the value left when no liveId extra arrived, so the view model's own liveId is
        // replaced only by a real id.
        if (liveId != 0L) {
            viewModel.liveId = liveId
        }
    }

    private lateinit var mGoodsAdapter: OrderGoodsAdapter

    private fun initRecyclerView() {
        val recyclerView = viewDataBinding.goodsRecyclerView
        mGoodsAdapter = OrderGoodsAdapter(R.layout.order_item_good_list) {}
        recyclerView.adapter = mGoodsAdapter
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                this@ConfirmOrderActivity,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.order_activity_confirm_order
    }

    override fun observe() {
        viewModel.orderInfoLiveData.observe(this) {
            viewDataBinding.orderInfo = it
            // The view model doubles as the layout's click handler. executePendingBindings applies
            // the order and the handler immediately rather than on the next frame.
            viewDataBinding.clickHandler = viewModel
            viewDataBinding.executePendingBindings()
            // The cast lets goods_info be handed to the adapter as its new data. A null list
            // passes through the cast unchanged.
            mGoodsAdapter.setNewInstance(it.goods_info as MutableList<Goods>?)
        }

        LiveDataBus.with("select_address").observe(this) {
            // The bus delivers untyped values, so the payload is cast back to Address. Null passes
            // through, and any other type throws ClassCastException.
            viewModel.setAddress(it as Address?)
        }
    }

    fun getPayType(): String {
        return viewDataBinding.payView.getCurrentType()
    }

    fun paySuccess(orderInfo: OrderInfo?) {
        showToast("订单支付成功￥${orderInfo?.amount_total}")
        // The refresh result is set before finish() so it is in place when the activity closes.
        setRefreshResult()
        finish()
    }

}
