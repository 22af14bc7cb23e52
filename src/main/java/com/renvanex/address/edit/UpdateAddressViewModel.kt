/*
 * Loads the address list for the edit screen and changes an order's delivery address through
 * AddressRepository. Once the update succeeds, it shares the new address on the
 * "update_order_address" bus channel, shows a toast and closes the page.
 */
package com.renvanex.address.edit

import androidx.lifecycle.MutableLiveData
import com.renvanex.address.AddressRepository
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.router.bean.Address

class UpdateAddressViewModel : BaseMVPViewModel<UpdateAddressActivity, AddressRepository>() {

    val addressListLiveData = MutableLiveData<List<Address>>()

    override fun initRepository() {
        repository = AddressRepository()
    }

    override fun loadData() {
        launch({ repository.requestAddressList() }, {
            addressListLiveData.postValue(it)
        })
    }

    fun updateOrderAddress(orderId: Long, address: Address) {
        // Listeners on the bus receive the address passed in here, not any reply from the update
        // call, and pageView may be null, in which case nothing is finished.
        launch({ repository.updateOrderAddress(orderId, address) }, {
            // 通知订单更新地址
            LiveDataBus.with("update_order_address").postValue(address)
            ToastUtil.show("收货地址修改成功")
            pageView?.finish()
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }

}
