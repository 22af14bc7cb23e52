/*
 * Loads one order's details into LiveData for the detail screen and runs actions on that order:
 * delete, address change, cancel, confirm receipt and pay. Each action goes through launch with
 * the repository. Address change, cancel and confirm refresh the details after success, while
 * delete posts the id on a bus and closes the screen. Paying uses the last loaded details to get a
 * payload, and PaymentHelper reports back through the PayCallback methods.
 */
package com.renvanex.order.detail

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.order.bean.OrderInfo
import com.renvanex.order.list.OrderListRepository
import com.renvanex.pay.PayInterface
import com.renvanex.pay.PaymentHelper
import com.renvanex.router.bean.Address

class OrderDetailViewModel : BaseMVPViewModel<OrderDetailActivity, OrderListRepository>(),
    PayInterface.PayCallback {
    //显示订单详情数据
    val orderInfoLiveData = MutableLiveData<OrderInfo>()
    /**
     * Stays 0 until initRepository copies it from the page. Detail reloads and address updates use
     * this value, not the orderId parameters of the other actions.
     */
    var orderId: Long = 0

    override fun initRepository() {
        repository = OrderListRepository()
        //获取订单ID
        orderId = pageView?.orderId ?: 0
    }

    override fun loadData() {
        loadOrderDetailData(LoadingStyle.STYLE_VIEW)
    }

    /**
     * The STYLE_NONE default lets refreshes after an action run without a loading view. Only
     * loadData asks for STYLE_VIEW.
     */
    private fun loadOrderDetailData(style: LoadingStyle = LoadingStyle.STYLE_NONE) {
        launch(
            { repository.requestOrderDetail(orderId) },
            {
                orderInfoLiveData.postValue(it)
            }, loadingStyle = style
        )
    }

    fun deleteOrder(orderId: Long) {
        launch({ repository.deleteOrder(orderId) },
            {
                ToastUtil.show("删除成功")
                // Posts the deleted id on the "delete_order" channel before this screen closes.
                LiveDataBus.with("delete_order").postData(orderId)
                pageView?.finish()
            }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }

    fun updateAddress(address: Address) {
        launch({ repository.updateOrderAddress(orderId, address) },
            {
                ToastUtil.show("地址修改成功")
                loadOrderDetailData()
            }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }

    fun cancelOrder(orderId: Long, currentCheckReason: String) {
        launch({ repository.cancelOrder(orderId, currentCheckReason) },
            {
                ToastUtil.show("取消成功")
                loadOrderDetailData(LoadingStyle.STYLE_NONE)
            }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }

    fun confirmReceipt(orderId: Long) {
        launch({ repository.confirmReceipt(orderId) },
            {
                ToastUtil.show("确认收货成功")
                loadOrderDetailData(LoadingStyle.STYLE_NONE)
            }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }

    fun pay() {
        // Returns without a message if no details have loaded yet, since paying needs the order's
        // id and pay channel.
        val orderInfo = orderInfoLiveData.value ?: return
        launch({ repository.pay(orderInfo.order_id ?: 0, orderInfo.pay_channel) },
            {
                PaymentHelper.pay(pageView, orderInfo.pay_channel, it?.get("pay_load"), this)
            }, { msg, _ ->
                ToastUtil.show(msg)
            }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }

    override fun onSuccess() {
        pageView?.finish()
        // Opens the result route with the loaded order id, or 0 if none loaded.
        ARouter.getInstance().build("/order/result")
            .withLong("orderId", orderInfoLiveData.value?.order_id ?: 0).navigation()
    }

    override fun onCancel() {

    }

    override fun onFailed() {

    }
}
