/*
 * Supplies the address list screen: the first load uses the full-view loading style, saving an
 * address re-requests the list, and each result is posted to addressListLiveData.
 */
package com.renvanex.address.list

import androidx.lifecycle.MutableLiveData
import com.renvanex.address.AddressRepository
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.router.bean.Address

class AddressListViewModel : BaseMVPViewModel<AddressListActivity, AddressRepository>() {

    val addressListLiveData = MutableLiveData<List<Address>>()

    override fun initRepository() {
        repository = AddressRepository()
    }

    override fun loadData() {
        launch({ repository.requestAddressList() }, {
            addressListLiveData.postValue(it)
        }, null, LoadingStyle.STYLE_VIEW)
    }

    /**
     * 更新地址
     */
    fun update(address: Address) {
        // After saving, the list is fetched again rather than patched locally, so the screen shows
        // what the repository returns.
        launch({ repository.addAndEditAddress(address) }, {
            refresh()
        }, null)
    }

    /**
     * 更新列表数据
     */
    fun refresh() {
        // Same request as loadData, but without the full-view loading style.
        launch({ repository.requestAddressList() }, {
            addressListLiveData.postValue(it)
        })
    }

}
