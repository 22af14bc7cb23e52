/*
 * Binds addresses to list rows and lets the user pick one through either a left or a right
 * checkbox. Constructor flags fix which checkbox and the edit button appear, while isSelectedMode
 * turns on the left box and single-choice tracking. convert attaches a change listener to each
 * visible box, and checkedChanged clears the previously checked box when another changes. Only
 * user-pressed changes are forwarded to the registered listener.
 */
package com.renvanex.address.list

import android.view.View
import android.widget.CompoundButton
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.address.R
import com.renvanex.address.databinding.AddressListItemViewBinding
import com.renvanex.router.bean.Address
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class AddressAdapter(
    private val showEditButton: Boolean = false,
    private val showRightCheckBox: Boolean = false
) : BaseQuickAdapter<Address, BaseDataBindingHolder<AddressListItemViewBinding>>(R.layout.address_list_item_view) {

    private var checkedChangedListener: OnItemCheckedChangedListener? = null
    /**
     * Remembers the last box checked in selected mode so checking another can clear it. It is
     * reset to null when a box is unchecked.
     */
    private var selectedCheckBox: CompoundButton? = null
    var isSelectedMode = false

    override fun convert(holder: BaseDataBindingHolder<AddressListItemViewBinding>, item: Address) {
        holder.dataBinding?.let {
            it.item = item
            it.clickHandler = this
            // 左侧选择框
            it.checkbox.apply {
                // The left box shows only in selected mode and only when the right box is not in
                // use, so a row never offers both.
                if (isSelectedMode && !showRightCheckBox) {
                    visibility = View.VISIBLE
                    setOnCheckedChangeListener { buttonView, isChecked ->
                        checkedChanged(buttonView, isChecked, item)
                    }
                } else {
                    visibility = View.GONE
                }
            }
            // 右侧选择框
            it.rightCheckbox.apply {
                if (showRightCheckBox) {
                    visibility = View.VISIBLE
                    it.rightCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
                        checkedChanged(buttonView, isChecked, item)
                    }
                } else {
                    visibility = View.GONE
                }
            }
            // 编辑按钮
            it.editButton.visibility = if (showEditButton) View.VISIBLE else View.GONE

            it.executePendingBindings()
        }
    }

    private fun checkedChanged(buttonView: CompoundButton, isChecked: Boolean, item: Address) {
        if (isSelectedMode) {
            if (selectedCheckBox != buttonView) {
                selectedCheckBox?.isChecked = false
            }
            selectedCheckBox = if (isChecked) buttonView else null
        }
        // Clearing the old box above re-enters this method for that box, which nulls the tracker
        // before the outer call stores the new one. Such non-touch changes stop here, so the
        // listener hears only user picks.
        if (!buttonView.isPressed) return
        checkedChangedListener?.onCheckedChanged(buttonView, item, isChecked)
    }

    fun edit(address: Address) {
        // 进入编辑页面
        ARouter.getInstance().build("/address/add")
            .withParcelable("address", address)
            .navigation()
    }

    fun setOnItemCheckedChangedListener(listener: OnItemCheckedChangedListener) {
        this.checkedChangedListener = listener
    }

    interface OnItemCheckedChangedListener {
        fun onCheckedChanged(buttonView: CompoundButton, item: Address, isChecked: Boolean)
    }
}
