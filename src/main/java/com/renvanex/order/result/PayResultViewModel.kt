/*
 * Loads the pay result for the activity's order and publishes its parts as LiveData. The order
 * info and the club list are posted separately, and either one can be absent without blocking the
 * other.
 */
package com.renvanex.order.result

import androidx.lifecycle.MutableLiveData
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.order.bean.OrderInfo
import com.renvanex.router.bean.ReadingClub

class PayResultViewModel : BaseMVPViewModel<PayResultActivity, PayResultRepository>() {

    private var orderId: Long = 0

    val orderInfoLiveData = MutableLiveData<OrderInfo>()
    val clubListLiveData = MutableLiveData<List<ReadingClub>>()

    override fun initRepository() {
        repository = PayResultRepository()
        // The id is copied once from the page view. It falls back to 0 when there is no view.
        orderId = pageView?.orderId ?: 0
    }

    override fun loadData() {
        launch(
            loadData = {
                return@launch repository.getPayResult(orderId)
            },
            onLoadSuccess = {
                if (it == null) return@launch
                if (it.order_info != null) {
                    // postValue is used, so this success callback may run off the main thread.
                    orderInfoLiveData.postValue(it.order_info!!)
                }
                if (it.club_info != null) {
                    clubListLiveData.postValue(it.club_info!!)
                }
            }
        )
    }

}
