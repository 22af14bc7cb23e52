/*
 * Runs order actions for a paged order list and reloads the list after each one succeeds. The
 * repository is built once with a filter read from the attached fragment. Each action hands a
 * repository call to launch with a dialog loading style, shows a toast on success, then calls
 * refresh so the page reflects the new order state.
 */
package com.renvanex.order.list

import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.base.viewmodel.BasePageViewModel
import com.renvanex.order.bean.OrderInfo
import com.renvanex.router.bean.Address

class OrderListViewModel : BasePageViewModel<OrderListFragment, OrderInfo, OrderListRepository>() {

    /**
     * If pageView is null at this point, the repository gets the "all" filter, so the fragment's
     * filterType must be readable before initialization.
     */
    override fun initRepository() {
        val filterType = pageView?.filterType ?: "all"
        repository = OrderListRepository(filterType)
    }
    fun deleteOrder(orderId: Long) {
        // The toast and refresh run only in onLoadSuccess, so a failed delete leaves the list as
        // it was.
        launch(
            loadData = { repository.deleteOrder(orderId) },
            onLoadSuccess = {
                ToastUtil.show("删除成功")
                refresh()
            },
            loadingStyle = BaseMVPViewModel.LoadingStyle.STYLE_DIALOG
        )
    }

    fun updateAddress(orderId: Long, address: Address){
        launch(
            loadData = { repository.updateOrderAddress(orderId, address) },
            onLoadSuccess = {
                ToastUtil.show("收货地址已更新")
                refresh()
            },
            loadingStyle = BaseMVPViewModel.LoadingStyle.STYLE_DIALOG
        )
    }

    /**
     * The reason string goes to the repository unchanged.
     */
    fun cancelOrder(orderId: Long, currentCheckReason: String) {
        launch(
            loadData = { repository.cancelOrder(orderId, currentCheckReason) },
            onLoadSuccess = {
                ToastUtil.show("取消成功")
                refresh()
            },
            loadingStyle = BaseMVPViewModel.LoadingStyle.STYLE_DIALOG
        )
    }

    fun confirmReceipt(orderId: Long) {
        launch(
            loadData = { repository.confirmReceipt(orderId) },
            onLoadSuccess = {
                ToastUtil.show("确认收货成功")
                refresh() // 刷新列表
            },
            loadingStyle = BaseMVPViewModel.LoadingStyle.STYLE_DIALOG
        )
    }

}
