/*
 * Registers an ARouter provider that exposes a held default address and builds a bottom
 * city-picker dialog for callers in other modules.
 */
package com.renvanex.address

import android.app.Dialog
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.renvanex.address.dialog.BottomCityPickerDialog
import com.renvanex.root.L
import com.renvanex.router.bean.Address
import com.renvanex.router.providers.IAddressProvider

@Route(path = "/address/provider")
class AddressProvider : IAddressProvider {

    private val TAG = "AddressProvider"

    private var defaultAddress: Address? = null

    override fun getDefaultAddress(): Address? {
        return defaultAddress
    }


    /**
     * Returns the dialog without showing it; the caller decides when to display it.
     */
    override fun createCityPickerDialog(
        context: Context,
        defaultAddress: String,
        onSelectAddress: (String) -> Unit
    ): Dialog {
        val dialog = BottomCityPickerDialog(context)
        dialog.address = defaultAddress
        // Reads dialog.address when the listener fires rather than reusing the string passed in,
        // so the callback receives whatever the dialog holds at click time.
        dialog.setOnClickListener {
            onSelectAddress(dialog.address)
        }
        return dialog
    }

    /**
     * 对外暴露下初始化方法
     */
    override fun init(context: Context) {
        L.d(TAG, "init")
    }

}
