/*
 * Edits one shipping address. The receiver fields live in an Address bound to the layout. The
 * region row is a province-city-area string chosen in BottomCityPickerDialog, and the detail is a
 * separate string. save checks the fields, joins region and detail into Address.address and hands
 * the record to the view model. The toolbar's right button calls the view model's delete.
 */
package com.renvanex.address.add

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.renvanex.address.R
import com.renvanex.address.databinding.AddressActivityAddAddressBinding
import com.renvanex.address.dialog.BottomCityPickerDialog
import com.renvanex.address.util.AddressUtil
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.router.bean.Address
import kotlin.reflect.KClass

/**
 * 新建/编辑收货地址: opened without extras to add one, with the "address" extra to edit or delete it.
 */
@Route(path = "/address/add")
class AddAddressActivity :
    BaseMVPActivity<AddAddressActivity, AddressActivityAddAddressBinding, AddAddressViewModel>() {

    /**
     * The address being edited; null while a new one is being created (delete then does nothing).
     */
    var address: Address? = null

    private var cityPickerDialog: BottomCityPickerDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so address is already set for any overridden hook the base
        // class runs from there.
        address = intent.getParcelableExtra("address")
        super.onCreate(savedInstanceState)
    }

    override fun getViewModelKClass(): KClass<AddAddressViewModel> = AddAddressViewModel::class

    override fun getLayoutId(): Int = R.layout.address_activity_add_address

    override fun initToolbar() {
        super.initToolbar()
        title = if (address == null) "新增收货地址" else "编辑收货地址"
        if (address != null) {
            setRightTextButtonEnable(true)
            setRightButtonText(R.string.user_delete)
        }
    }

    override fun initView() {
        super.initView()
        // The stored text is "province city area detail": the first three go to the picker row.
        val realAddress = AddressUtil.parse(address?.address)
        viewDataBinding.clickHandler = this
        // A new Address when adding, so save always has a record to fill.
        viewDataBinding.address = address ?: Address()
        viewDataBinding.addressCity =
            AddressUtil.format(realAddress.province, realAddress.city, realAddress.area)
        viewDataBinding.addressDetail = realAddress.detail
        // With no address, the comparison is null == 1, so the switch starts unchecked.
        viewDataBinding.switchButton.isChecked = address?.getIsDefault() == 1
        // Applies the values now instead of on the next frame, so the form is filled when it first
        // draws.
        viewDataBinding.executePendingBindings()
    }

    override fun observe() {}

    override fun onClickRightTextButton() {
        viewModel.delete()
    }

    fun showCityPickerDialog() {
        // The dialog is made once and reused on later taps.
        val dialog = cityPickerDialog ?: BottomCityPickerDialog(this).also { cityPickerDialog = it }
        // Prefilling the current region lets the dialog's show open on the area list when all
        // three parts parse.
        dialog.address = viewDataBinding.addressCity ?: ""
        // Replaced on every call, so only one listener copies the chosen region back.
        dialog.setOnClickListener {
            viewDataBinding.addressCity = dialog.address
        }
        dialog.show()
    }

    fun save() {
        val data = viewDataBinding.address ?: return
        val city = viewDataBinding.addressCity
        val detail = viewDataBinding.addressDetail
        val missing = missingField(data, city, detail)
        if (missing != null) {
            ToastUtil.show(missing)
            return
        }
        // Joined with the same separator that AddressUtil.parse splits in initView when the record
        // is edited again.
        data.address = city + AddressUtil.SEPARATOR + detail
        data.is_default = if (viewDataBinding.switchButton.isChecked) "1" else "0"
        viewModel.addAndEditAddress(data)
    }

    override fun onDestroy() {
        cityPickerDialog?.dismiss()
        super.onDestroy()
    }

    companion object {
        /**
         * The first empty field of the form, as the message refusing it, or null when all are filled.
         */
        fun missingField(address: Address, city: String?, detail: String?): String? = when {
            // The first blank field wins. If name and phone are both blank, only the receiver
            // message shows. isNullOrBlank also treats whitespace as missing.
            address.name.isNullOrBlank() -> "请填写收货人"
            address.phone.isNullOrBlank() -> "请填写手机号码"
            city.isNullOrBlank() -> "请选择所在地区"
            detail.isNullOrBlank() -> "请填写详细地址"
            else -> null
        }
    }
}
