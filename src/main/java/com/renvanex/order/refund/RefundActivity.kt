/*
 * Shows the refund request screen reached through the "/order/refund" route, using the
 * order_activity_refund layout and a RefundViewModel. Only the toolbar title is set here.
 */
package com.renvanex.order.refund

import com.alibaba.android.arouter.facade.annotation.Route
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.order.R
import com.renvanex.order.databinding.OrderActivityRefundBinding
import kotlin.reflect.KClass

@Route(path = "/order/refund")
class RefundActivity : BaseMVPActivity<RefundActivity, OrderActivityRefundBinding, RefundViewModel>() {

    override fun initToolbar() {
        super.initToolbar()
        // This runs after the base toolbar setup so that the base setup comes first.
        setTitle("退款申请")
    }

    override fun initData() {
        super.initData()


    }

    override fun getLayoutId(): Int {
        return R.layout.order_activity_refund
    }

    override fun observe() {

    }

    override fun getViewModelKClass(): KClass<RefundViewModel> {
        return RefundViewModel::class
    }
}
