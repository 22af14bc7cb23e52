/*
 * Launch extras choose the mode before the base activity builds the screen. The adapter reports
 * checked rows back here, the view model supplies the list through addressListLiveData, and a
 * refresh_address_list bus event asks the view model to reload. On every list delivery the rows
 * are marked again against the address the caller passed in.
 */
package com.renvanex.address.list

import android.os.Bundle
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.address.R
import com.renvanex.address.databinding.AddressActivityAddressListBinding
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.router.bean.Address
import kotlin.reflect.KClass

/**
 * 收货地址列表. In selection mode (isSelectedMode, from the confirm-order screen) a checked row is
 * handed back on the "select_address" bus; otherwise the right box sets the default address.
 */
@Route(path = "/address/list")
class AddressListActivity :
    BaseMVPActivity<AddressListActivity, AddressActivityAddressListBinding, AddressListViewModel>() {

    private var isSelectedMode = false

    private var selectedAddress: Address? = null

    private lateinit var addressAdapter: AddressAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so both values already hold the extras for any override that
        // super.onCreate may call; a missing isSelectedMode extra means the plain list.
        isSelectedMode = intent.getBooleanExtra("isSelectedMode", false)
        selectedAddress = intent.getParcelableExtra("selectedAddress")
        super.onCreate(savedInstanceState)
    }

    override fun getViewModelKClass(): KClass<AddressListViewModel> = AddressListViewModel::class

    override fun getLayoutId(): Int = R.layout.address_activity_address_list

    override fun initToolbar() {
        super.initToolbar()
        title = if (isSelectedMode) "选择收货地址" else "收货地址"
    }

    override fun initView() {
        super.initView()
        // The right check box is hidden in selection mode, where a checked row picks the address
        // instead of making it the default.
        addressAdapter = AddressAdapter(showEditButton = true, showRightCheckBox = !isSelectedMode)
        addressAdapter.isSelectedMode = isSelectedMode
        addressAdapter.setOnItemCheckedChangedListener(object :
            AddressAdapter.OnItemCheckedChangedListener {
            override fun onCheckedChanged(buttonView: CompoundButton, item: Address, isChecked: Boolean) {
                // Unchecks are ignored, so only a row becoming checked posts or saves anything.
                if (!isChecked) return
                if (isSelectedMode) {
                    // postValue is a plain, non-sticky post: it reaches only observers already
                    // subscribed to select_address when it lands on the main thread.
                    LiveDataBus.with("select_address").postValue(item)
                    finish()
                } else {
                    item.is_default = "1"
                    viewModel.update(item)
                }
            }
        })
        viewDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewDataBinding.recyclerView.adapter = addressAdapter
        viewDataBinding.addButton.setOnClickListener {
            ARouter.getInstance().build("/address/add").navigation(this)
        }
    }

    override fun observe() {
        viewModel.addressListLiveData.observe(this) { list ->
            list.forEach { it.isSelected = it.address_id == selectedAddress?.address_id }
            addressAdapter.setList(list)
        }
        // A plain observe, so only refresh events posted after this screen subscribed trigger a
        // reload.
        LiveDataBus.with("refresh_address_list").observe(this) {
            viewModel.refresh()
        }
    }
}
