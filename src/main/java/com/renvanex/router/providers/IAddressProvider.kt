/*
 * ARouter provider contract for address features: a city picker dialog and a lookup of the user's
 * default address.
 */
package com.renvanex.router.providers

import android.app.Dialog
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.renvanex.router.bean.Address

/**
 * 地址相关的
 *
 */
interface IAddressProvider : IProvider {

    /**
     * The chosen address reaches the caller as a string through onSelectAddress.
     */
    fun createCityPickerDialog(
        context: Context,
        defaultAddress: String,
        onSelectAddress: (String) -> Unit
    ): Dialog

    /**
     * 获取默认地址
     * @return Address
     */
    fun getDefaultAddress(): Address?

}
