/*
 * Drives the add/edit address screen: each action runs a repository call through launch with a
 * dialog loading style, then signals that the address list needs refreshing and closes the page.
 */
package com.renvanex.address.add

import com.renvanex.address.AddressRepository
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.router.bean.Address

class AddAddressViewModel : BaseMVPViewModel<AddAddressActivity, AddressRepository>() {
    /**
     * Left empty because this view model loads no data of its own.
     */
    override fun loadData() {}


    override fun initRepository() {
        setRepository(AddressRepository())
    }

    /**
     * 新建或编辑地址
     */
    fun addAndEditAddress(address: Address) {
        launch({
            repository.addAndEditAddress(address)
        }, {
            // Posts true on the refresh_address_list key so any observer of that key can reload
            // the list.
            LiveDataBus.with("refresh_address_list").postValue(true)
            pageView?.finish()
        }, loadingStyle = BaseMVPViewModel.LoadingStyle.STYLE_DIALOG)
    }

    /**
     * 删除收货地址
     */
    fun delete() {
        // Does nothing when the page has no address, which is the case for a new, unsaved address.
        pageView?.address?.let {
            launch({
                repository.deleteAddress(pageView?.address?.address_id!!)
            }, {
                LiveDataBus.with("refresh_address_list").postValue(true)
                pageView?.finish()
            }, loadingStyle = BaseMVPViewModel.LoadingStyle.STYLE_DIALOG)
        }
    }

}
