/*
 * Fetches order counts and pushes them into the activity's tab badges.
 */
package com.renvanex.order.list

import com.renvanex.base.viewmodel.BaseMVPViewModel

class OrderListActivityViewModel :
    BaseMVPViewModel<OrderListActivity, OrderListRepository>() {
    override fun loadData() {
        launch({
            repository.getOrderCount()
        }, {
            it?.let {
                // An empty result leaves the badges unchanged; a missing key shows 0.
                if (it.isNotEmpty()){
                    pageView?.updateTagMessage(it["un_pay_count"]?:0,it["delivery_count"]?:0,it["un_complete_count"]?:0)
                }

            }
        })
    }

    override fun initRepository() {
        repository = OrderListRepository()
    }

}
