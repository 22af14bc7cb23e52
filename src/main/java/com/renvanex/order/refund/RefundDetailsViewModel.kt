/*
 * Loads, cancels and submits refund details through RefundRepository for RefundDetailsActivity.
 * Loaded details are posted to refundDetailLiveData. A successful cancel reloads the details for
 * the same refund_no, so observers receive the new state. A successful submit posts true on the
 * "update_order_list" bus channel, shows a toast and finishes the page.
 */
package com.renvanex.order.refund

import androidx.lifecycle.MutableLiveData
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.order.bean.RefundDetailsBean

class RefundDetailsViewModel :
    BaseMVPViewModel<RefundDetailsActivity, RefundRepository>() {
    override fun initRepository() {
        repository = RefundRepository()
    }

    fun cancelRefundApply(refund_no: String) {
        // The result of the cancel call is ignored; the page is refreshed by reloading the
        // details.
        launch({ repository.cancelRefundDetail(refund_no) }, {
            // 更新 数据
            loadRefundDetail(refund_no)
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }


    val refundDetailLiveData = MutableLiveData<RefundDetailsBean>()

    fun loadRefundDetail(refund_no: String) {
        launch({ repository.refundDetail(refund_no) }, {
            refundDetailLiveData.postValue(it)
        }, loadingStyle = LoadingStyle.STYLE_NONE)
    }

    fun postDetail(body: Map<String, String>) {
        launch({ repository.postDetail(body) }, {
            LiveDataBus.with("update_order_list").postValue(true)
            ToastUtil.show("提交成功")
            // pageView is nullable, so finish is skipped when no view is attached.
            pageView?.finish()
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }
}
