/*
 * Backs the refund screen and acts as its payment callback. Whichever way a payment ends, it
 * closes the screen and routes by path to an order page for the id in payOrderInfo.
 */
package com.renvanex.order.refund

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.order.bean.OrderInfo
import com.renvanex.pay.PayInterface

class RefundViewModel : BaseMVPViewModel<RefundActivity, RefundRepository>(), PayInterface.PayCallback{

    val  orderInfoLiveData: MutableLiveData<OrderInfo> = MutableLiveData<OrderInfo>()

    override fun initRepository() {
        setRepository(RefundRepository())
    }

    /**
     * Set this before any payment callback fires; while it is null, every route below carries
     * order id 0.
     */
    var payOrderInfo  : OrderInfo? = null


    override fun onCancel() {
        getPageView()?.finish()
        ARouter.getInstance().build("/order/detail").withLong("orderId",payOrderInfo?.order_id?:0L).navigation()
    }

    /**
     * Only success goes to the result page; cancel and failure both go back to order detail.
     */
    override fun onSuccess() {
        getPageView()?.finish()
        ARouter.getInstance().build("/order/result").withLong("orderId",payOrderInfo?.order_id?:0L).navigation()
    }

    override fun onFailed() {
        getPageView()?.finish()
        ARouter.getInstance().build("/order/detail").withLong("orderId",payOrderInfo?.order_id?:0L).navigation()
    }

}
