/*
 * Shows one order's detail screen: the order data comes from OrderDetailViewModel's
 * orderInfoLiveData, and the observer in observe() binds it to the layout, fills the goods list
 * and sets the status header and action buttons. Action buttons and dialogs read the latest
 * LiveData value and call back into the view model to cancel, delete, confirm receipt, pay or
 * change the address. An address change comes back either through onActivityResult with request
 * code 123 or through the "update_order_address" bus event. The last loaded order is posted to the
 * "order_info" bus when the screen is destroyed.
 */
package com.renvanex.order.detail

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.DividerItemDecoration
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.dialog.BaseAlertDialog
import com.renvanex.base.loadsir.ResponseConvertor
import com.renvanex.base.utils.ClickUtil
import com.renvanex.base.utils.ClipboardUtil
import com.renvanex.base.utils.DateUtil
import com.renvanex.base.utils.toast
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.order.R
import com.renvanex.order.adapter.OrderGoodsAdapter
import com.renvanex.order.bean.OrderInfo
import com.renvanex.order.databinding.OrderActivityOrderDetailBinding
import com.renvanex.order.dialog.CancelOrderDialog
import com.renvanex.order.dialog.OrderDialogHelper
import com.renvanex.order.dialog.PayOrderDialog
import com.renvanex.order.refund.RefundDetailsActivity
import com.renvanex.router.bean.Address
import com.renvanex.router.bean.Goods
import com.renvanex.user.UserProvider
import com.blankj.utilcode.util.ActivityUtils
import kotlin.reflect.KClass

/**
 * @FileName: com.renvanex.order.detail.OrderDetailActivity.kt
 * @Description: 订单详情页面
 */
@Route(path = "/order/detail")
class OrderDetailActivity : BaseMVPActivity<OrderDetailActivity, OrderActivityOrderDetailBinding, OrderDetailViewModel>(), View.OnClickListener {
    @JvmField
    var orderId: Long = 0

    private var contactCustomerDialog: BaseAlertDialog? = null  //联系客服对话框
    private var cancelOrderDialog: CancelOrderDialog? = null  //取消订单对话框
    private var deleteOrderDialog: BaseAlertDialog? = null  //删除订单对话框
    private lateinit var mGoodsAdapter: OrderGoodsAdapter  //商品列表适配器

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that orderId is already set while the base class's
        // onCreate runs.
        ARouter.getInstance().inject(this)  //注入路由参数
        super.onCreate(savedInstanceState)
    }

    override fun observe() {
        viewModel.orderInfoLiveData.observe(this) {
            it.isNeedRefund = true  //需要申请退款
            viewDataBinding.orderInfo = it  //绑定数据
            // Forces the binding expressions to apply now rather than on the next frame, so the
            // manual arrow hiding below is not done before them.
            viewDataBinding.executePendingBindings()  //立即执行绑定操作
            viewDataBinding.includeAddressLayout.arrowRightButton.visibility = View.GONE  //隐藏箭头按钮

            // Replaces the whole goods list on every order update, so a reload never appends
            // duplicate rows.
            mGoodsAdapter.setNewInstance(it.goods_info as MutableList<Goods>?)  //设置商品列表数据

            initTopStatusView(it)  //初始化顶部状态视图
            OrderActionButtonHelper.changeButtonVisibility(it, viewDataBinding.actionButtonLayout, false)  //更改按钮可见性
        }
        // The address screen has already sent the change (api/order/chgeAddress) when it posts
        // "update_order_address", so the detail is only reloaded.
        LiveDataBus.with<Address>("update_order_address").observe(this) {
            viewModel.loadData()  //重新加载订单
        }
    }

    /**
     * Picks the header texts from order_status, and from delivery_status when the status is 1;
     * statuses other than 0, 1, 7 and 8 leave the header views unchanged.
     */
    private fun initTopStatusView(order: OrderInfo) {
        when (order.order_status) {
            0 -> {
                viewDataBinding.payTypeGroup.visibility = View.VISIBLE  //设置支付方式组可见性
                viewDataBinding.orderStatusText.text = "待支付"  //设置订单状态文本
                viewDataBinding.orderStatusDescText.text =
                    "请在 ${order.getFinalPaymentTime()}前支付，逾期订单将被取消"
            }
            1 -> {  //已付款
                viewDataBinding.payTypeGroup.visibility = View.VISIBLE  //设置支付方式组可见性
                when (order.delivery_status) {  //判断发货状态
                    1 -> {
                        viewDataBinding.orderStatusText.text = "已发货"
                        val newDate = order.auto_completed_at//订单完成时间
                        if (!newDate.isNullOrEmpty()) {
                            // A null or unparsable completion time skips the countdown, leaving
                            // tvOrderFinishTime as it was.
                            val date = DateUtil.parseStrToDate(newDate, "yyyy-MM-dd HH:mm:ss") //订单完成时间
                            if (date != null) {
                                // The remaining time is completion minus now in milliseconds, so a
                                // completion time 90,000,000 ms ahead passes 90000000; the line is
                                // shown only when the formatted text is non-empty.
                                val countdown = DateUtil.formatTimeDifference(date.time - System.currentTimeMillis())   //订单完成倒计时，传入毫秒
                                if(countdown.isNotEmpty()){
                                    viewDataBinding.tvOrderFinishTime.visibility=View.VISIBLE
                                    viewDataBinding.tvOrderFinishTime.text="还剩${countdown}自动确认"
                                }
                            }

                        }
                        // Shows the courier type and tracking number, which the copy button below
                        // puts on the clipboard.
                        viewDataBinding.orderStatusDescText.text =
                            order.logistics_enum.toString() + " " + order.logistics_no
                        viewDataBinding.copyCourierNoButton.visibility = View.VISIBLE
                    }
                    2 -> {
                        viewDataBinding.payTypeGroup.visibility = View.VISIBLE  //设置支付方式组可见性
                        viewDataBinding.payTypeGroup.visibility = View.VISIBLE  //设置支付方式组可见性
                        viewDataBinding.orderStatusText.text = "交易成功"
                        viewDataBinding.orderStatusDescText.visibility = View.GONE
                    }
                    else -> {
                        viewDataBinding.orderStatusText.text = "待发货"
                        viewDataBinding.orderStatusDescText.visibility = View.GONE
                    }
                }
            }
            7 -> {  //已取消
                viewDataBinding.payTypeGroup.visibility = View.VISIBLE  //设置支付方式组可见性
                viewDataBinding.orderStatusText.text = "订单已取消"
                viewDataBinding.orderStatusDescText.text = "取消原因：" + order.reason
            }
            8 -> {  //已完成
                // A completed order with is_refund 1 shows only the refunded title and leaves the
                // pay type group and description as they were.
                if (order.is_refund == 1){
                    viewDataBinding.orderStatusText.text = "已退款"
                }else{
                    viewDataBinding.payTypeGroup.visibility = View.VISIBLE  //设置支付方式组可见性
                    viewDataBinding.orderStatusText.text = "交易成功"
                    viewDataBinding.orderStatusDescText.visibility = View.GONE
                }

            }
        }
    }


    override fun getLayoutId() = R.layout.order_activity_order_detail

    override fun initView() {
        initRecyclerView() //初始化商品列表
        // Registers the load state view on the root view for single-object responses.
        registerLoadService(viewDataBinding.root, ResponseConvertor.TYPE_OBJECT) //设置加载服务
        // Only direct Button children of buttonLayout get the shared onClick, which then
        // dispatches on the view id.
        for (i in 0 until viewDataBinding.actionButtonLayout.buttonLayout.childCount) {
            val view = viewDataBinding.actionButtonLayout.buttonLayout.getChildAt(i)
            if (view is Button) {
                view.setOnClickListener(this) //设置按钮点击监听
            }
        }
        viewDataBinding.copyCourierNoButton.setOnClickListener {
            // Reads the current LiveData value at click time, so nothing is copied before the
            // order loads or when there is no tracking number.
            viewModel.orderInfoLiveData.value?.logistics_no?.let { ClipboardUtil.copy(it) }  //复制快递号
        }
        viewDataBinding.copyOrderNoButton.setOnClickListener {
            viewModel.orderInfoLiveData.value?.order_no?.let { ClipboardUtil.copy(it.toString()) }  //复制订单号
        }
    }



    private fun initRecyclerView() {
        //商品列表
        viewDataBinding.goodsRecyclerView.apply {
            mGoodsAdapter =
                OrderGoodsAdapter(R.layout.order_item_good_list) {}
            adapter = mGoodsAdapter
            addItemDecoration(
                DividerItemDecoration(
                    this@OrderDetailActivity,
                    DividerItemDecoration.VERTICAL
                )
            )
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitle(R.string.order_detail_title) //设置标题
    }

    /**
     * 显示联系客服对话框
     */
    private fun showContactCustomerDialog() {
        // Each dialog is built on first use and reused afterwards.
        if (contactCustomerDialog == null) {
            contactCustomerDialog = OrderDialogHelper.createContactCustomerDialog()  //创建联系客服对话框
        }
        contactCustomerDialog?.show(supportFragmentManager, "contact_customer")  //显示联系客服对话框
    }

    /**
     * 显示取消订单对话框
     */
    private fun showCancelOrderDialog(orderId: Long) {
        if (cancelOrderDialog == null) {
            // Because the dialog is built only once, its callback keeps the orderId from the first
            // call; the reason is read from the dialog when the callback runs.
            cancelOrderDialog =
                OrderDialogHelper.createCancelOrderDialog(orderId, {
                    viewModel.cancelOrder(orderId, cancelOrderDialog?.getCurrentCheckReason()!!) //取消订单
                })
        }
        cancelOrderDialog?.show(supportFragmentManager, "cancel")  //显示取消订单对话框
    }

    /**
     * 显示删除订单对话框
     */
    private fun showDeleteOrderDialog(orderId: Long) {
        if (deleteOrderDialog == null) {
            deleteOrderDialog =
                OrderDialogHelper.createDeleteOrderDialog(orderId, { dialog, orderId ->
                    viewModel.deleteOrder(orderId) //删除订单
                })
        }
        deleteOrderDialog?.show(supportFragmentManager, "delete")  //显示删除订单对话框
    }

    override fun onClick(v: View?) {
        val orderInfo = viewModel.orderInfoLiveData.value  //获取订单信息
        // Clicks are ignored until an order has been loaded.
        if (v != null && orderInfo != null) {
            when (v.id) {
                R.id.more_button -> {
                    showContactCustomerDialog()
                }
                R.id.contact_refund_button -> { //申请退款
                    // An allow_refund of 1 opens the refund application after the phone binding
                    // check passes; any other value opens the refund details with the first
                    // refund's number, or a null extra when there are no refunds.
                    if (viewDataBinding.orderInfo?.allow_refund == 1) {//支持退款(1)
                        val userProvider =
                            ARouter.getInstance().build("/provider/user").navigation() as UserProvider
                        if (userProvider.checkBindPhoneNumber()) {
                            ARouter.getInstance().build("/shopping/refundapply")
                                .withLong("orderId", orderId)
                                .navigation()
                        }

                    } else {
                        val bundle = Bundle()
                        bundle.putString("refund_no", viewDataBinding.orderInfo?.refunds?.firstOrNull()?.refundNo?.toString())
                        ActivityUtils.startActivity(bundle, RefundDetailsActivity::class.java)
                    }
                }
                R.id.contact_customer_button -> {
                    showContactCustomerDialog()
                }
                R.id.confirm_received_button -> {
                    // Confirm, cancel and delete fall back to order id 0 when order_id is null.
                    viewModel.confirmReceipt(orderInfo.order_id ?: 0)
                }
                R.id.cancel_button -> {
                    showCancelOrderDialog(orderInfo.order_id ?: 0)
                }
                R.id.delete_button -> {
                    showDeleteOrderDialog(orderInfo.order_id ?: 0)
                }
                R.id.edit_address_button, R.id.include_address_layout -> {
                    ARouter.getInstance().build("/address/edit")
                        .withParcelable("originalAddress", orderInfo.address)
                        .withLong("orderId", orderInfo.order_id ?: 0)
                        .navigation(this, 123)

                }
                R.id.buy_now_button -> {
                    // Returns early when ClickUtil.isDouble2Click is true, so the pay dialog is
                    // not opened twice.
                    if (ClickUtil.isDouble2Click) {
                        return
                    }
                    val payDialog = PayOrderDialog(this@OrderDetailActivity)
                    // For a status 0 order the description text holds the pay-before message,
                    // which is copied into the dialog.
                    payDialog.binding.payTimeout.text = viewDataBinding.orderStatusDescText.text.toString().trim()
                    payDialog.binding.payButton.text = "支付宝 ￥${viewDataBinding.orderInfo?.amount_total}"
                    payDialog.binding.payButton.setOnClickListener {
                        // Payment starts only when the pay item is checked, and the dialog closes
                        // only after pay() is called.
                        if (!payDialog.binding.payItem.isChecked) {
                            toast("请选择支付方式")  //显示提示信息
                            return@setOnClickListener
                        }
                        viewModel.pay()
                        payDialog.dismiss()
                    }
                    payDialog.show()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 123) {
            // Ignores the result when the address screen returns no "address" extra.
            val address = data?.getParcelableExtra<Address>("address")
            if (address != null) {
                viewModel.updateAddress(address)  //更新地址信息
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts the last loaded order, or null if none was loaded, to the "order_info" bus as the
        // screen goes away.
        LiveDataBus.with<OrderInfo>("order_info")
            .postValue(viewModel.orderInfoLiveData.value)  //发布订单信息
    }

    override fun getViewModelKClass(): KClass<OrderDetailViewModel> =
        OrderDetailViewModel::class  //获取视图模型KClass

}
