/*
 * Lets the user move one order to a different address. The header binds the order's current
 * address, and the list shows the address book with row check boxes. The submit button sends
 * orderId and the picked address to the view model. The list fills from addressListLiveData and
 * reloads whenever refresh_address_list is posted on LiveDataBus.
 */
package com.renvanex.address.edit

import android.os.Bundle
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.address.R
import com.renvanex.address.databinding.AddressActivityUpdateAddressBinding
import com.renvanex.address.list.AddressAdapter
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.router.bean.Address
import kotlin.reflect.KClass

/**
 * 修改未支付订单的收货地址: shows the order's address (originalAddress) and the address book to
 * pick the new one from; the order is orderId.
 */
@Route(path = "/address/edit")
class UpdateAddressActivity :
    BaseMVPActivity<UpdateAddressActivity, AddressActivityUpdateAddressBinding, UpdateAddressViewModel>() {

    private var orderId = 0L

    private var originalAddress: Address? = null

    private var newAddress: Address? = null

    private lateinit var addressAdapter: AddressAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra leaves orderId at 0.
        orderId = intent.getLongExtra("orderId", 0L)
        // Read before super.onCreate, so initView can bind it.
        originalAddress = intent.getParcelableExtra("originalAddress")
        super.onCreate(savedInstanceState)
    }

    override fun getViewModelKClass(): KClass<UpdateAddressViewModel> = UpdateAddressViewModel::class

    override fun getLayoutId(): Int = R.layout.address_activity_update_address

    override fun initToolbar() {
        super.initToolbar()
        title = "修改收货地址"
    }

    override fun initView() {
        super.initView()
        viewDataBinding.selectedAddress = originalAddress
        addressAdapter = AddressAdapter(showEditButton = false, showRightCheckBox = true)
        addressAdapter.isSelectedMode = true
        addressAdapter.setOnItemCheckedChangedListener(object :
            AddressAdapter.OnItemCheckedChangedListener {
            override fun onCheckedChanged(buttonView: CompoundButton, item: Address, isChecked: Boolean) {
                // Any uncheck clears the choice, so submit then asks the user to pick again.
                newAddress = if (isChecked) item else null
            }
        })
        viewDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewDataBinding.recyclerView.adapter = addressAdapter
        viewDataBinding.addressManagerButton.setOnClickListener {
            ARouter.getInstance().build("/address/list").navigation(this)
        }
        viewDataBinding.submitButton.setOnClickListener {
            val address = newAddress
            // Nothing is sent until a row has been checked.
            if (address == null) {
                ToastUtil.show("请选择新的收货地址")
            } else {
                viewModel.updateOrderAddress(orderId, address)
            }
        }
    }

    override fun observe() {
        viewModel.addressListLiveData.observe(this) {
            addressAdapter.setList(it)
        }
        // Reloads through the view model, and the fresh list reaches the adapter through
        // addressListLiveData above.
        LiveDataBus.with("refresh_address_list").observe(this) {
            viewModel.loadData()
        }
    }
}
