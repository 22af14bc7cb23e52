/*
 * Drives an order confirmation screen. It loads a priced order, either for a goods item with a
 * chosen spec or for a shopping-cart entry, and publishes it through orderInfoLiveData. pay()
 * creates the order on the server, stores the result in payOrderInfo, and passes its channel and
 * payload to PaymentHelper with this view model as callback. The three payment callbacks close the
 * page and route onward.
 */
package com.renvanex.order.confirm

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.order.R
import com.renvanex.order.bean.OrderInfo
import com.renvanex.pay.PayInterface
import com.renvanex.pay.PaymentHelper
import com.renvanex.router.bean.Address
import com.blankj.utilcode.util.ActivityUtils

@Suppress("IMPLICIT_CAST_TO_ANY")
class ConfirmOrderViewModel : BaseMVPViewModel<ConfirmOrderActivity, ConfirmOrderRepository>(), PayInterface.PayCallback {

    val orderInfoLiveData = MutableLiveData<OrderInfo>()

    var payOrderInfo: OrderInfo? = null
    var isEnable = true
    var liveId: Long = 0

    override fun initRepository() {
        repository = ConfirmOrderRepository()
    }


    override fun loadData() {
        // Returns only when the goods/spec pair is incomplete and there is no cart item. Otherwise
        // the request below prefers goods plus spec, with a fixed quantity of 1.
        if (pageView?.goods == null || pageView?.currentSpec == null) {
            if (pageView?.itemShoppingCart == null) {
                return
            }
        }
        launch(
                loadData = {
                    when {
                        pageView?.goods != null && pageView?.currentSpec != null -> repository.requestConfirmOrder(pageView!!.goods!!, pageView!!.currentSpec!!, 1)
                        else -> repository.requestConfirmOrder(pageView!!.itemShoppingCart!!)
                    }
                },
                {
                    orderInfoLiveData.postValue(it)
                },
                { msg, _ ->
                    ToastUtil.show(msg)
                }, loadingStyle = LoadingStyle.STYLE_VIEW
        )
    }


    fun pay() {
        if (!isEnable) return
        val data = orderInfoLiveData.value ?: return
        // Cleared before the checks so repeat taps during the request are ignored. Each failure
        // branch and each callback sets it back to true.
        isEnable = false
        if (data.address == null) {
            ToastUtil.show(R.string.order_please_set_receive_address)
            isEnable = true
            return
        }
        val payType = pageView?.getPayType() ?: run {
            ToastUtil.show(R.string.order_please_select_pay_type)
            isEnable = true
            return
        }
        launch(loadData = {
            if (liveId != 0L) data.live_id = liveId
            repository.generateOrder(data, payType)
        }, { orderInfo ->
            this@ConfirmOrderViewModel.payOrderInfo = orderInfo
            // payOrderInfo is set first because onSuccess reads its order_id, which falls back to
            // 0 when it is null.
            PaymentHelper.pay(pageView, orderInfo.pay_channel, orderInfo.pay_load, this@ConfirmOrderViewModel)
        }, { msg, _ ->
            ToastUtil.show(msg)
            isEnable = true
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }

    fun getAddress(): Address? {
        return orderInfoLiveData.value?.address
    }

    fun setAddress(address: Address?) {
        // Changes the loaded OrderInfo in place and reposts the same object so observers redraw.
        // With no order loaded, the address is dropped and null is posted.
        orderInfoLiveData.value?.address = address
        orderInfoLiveData.postValue(orderInfoLiveData.value)
    }

    /**
     * Cancel and failure take the same route: close this page and open the order list from the
     * current top activity.
     */
    override fun onCancel() {
        pageView?.finish()
        ARouter.getInstance().build("/order/list").navigation(ActivityUtils.getTopActivity())
        isEnable = true
    }

    override fun onSuccess() {
        LiveDataBus.with("notify_my_page_club_list").setData(true)
        pageView?.finish()
        ARouter.getInstance().build("/order/result").withLong("orderId", payOrderInfo?.order_id
                ?: 0L).navigation()
        isEnable = true
    }

    override fun onFailed() {
        pageView?.finish()
        ARouter.getInstance().build("/order/list").navigation(ActivityUtils.getTopActivity())
        isEnable = true
    }
}
