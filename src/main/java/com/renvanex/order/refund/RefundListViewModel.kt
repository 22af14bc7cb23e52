/*
 * Fetches refund applications for RefundListActivity through RefundRepository and posts each
 * result to refundListLiveData.
 */
package com.renvanex.order.refund

import androidx.lifecycle.MutableLiveData
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.network.page.PageData
import com.renvanex.order.bean.RefundApplyBean

class RefundListViewModel :
    BaseMVPViewModel<RefundListActivity, RefundRepository>() {
    override fun initRepository() {
        repository = RefundRepository()
    }

    val refundListLiveData = MutableLiveData<PageData<RefundApplyBean>>()

    fun requestRefundList() {
        // No page argument is sent, and each call uses the dialog loading style.
        launch({ repository.requestRefundList() }, {
            refundListLiveData.postValue(it)
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }
}
