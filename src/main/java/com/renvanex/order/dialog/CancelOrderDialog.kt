/*
 * Shows a bottom dialog that lists cancellation reasons from a string array and lets the user pick
 * exactly one radio row. If the user picks the free-text row, the dialog reveals a text input
 * capped at 200 characters. Three fields hold the selection and are shared by the adapter's row
 * binding and the confirm button: the chosen row text, the reason to report and the checked radio
 * button. On confirm the dialog dismisses first and then calls the registered listener, which
 * reads the result through getCurrentCheckReason.
 */
package com.renvanex.order.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import com.renvanex.base.dialog.BaseBottomDialogFragment
import com.renvanex.base.utils.toast
import com.renvanex.order.R
import com.renvanex.order.databinding.OrderItemCancelOrderViewBinding
import com.renvanex.order.databinding.OrderLayoutCancelOrderBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class CancelOrderDialog : BaseBottomDialogFragment<OrderLayoutCancelOrderBinding>() {

    private lateinit var mAdapter: CancelReasonAdapter

    /**
     * Holds the radio button last checked so it can be unchecked when another row is picked; it is
     * cleared when its recycled view is rebound to a different row.
     */
    private var currentRadioButton: RadioButton? = null
    /**
     * Holds the reason handed to the caller: the row text, or the typed input for the free-text
     * row, which is copied in at confirm time.
     */
    private var currentCheckedReason: String? = null
    /**
     * Holds the text of the selected row; convert compares each row against it to restore checked
     * state after recycling, and it stays null until the first row click.
     */
    private var currentCheckedItem: String? = null

    private var onConfirmListener: View.OnClickListener? = null

    override fun getLayoutId(): Int = R.layout.order_layout_cancel_order

    override fun initView() {

        binding.run {

            cancelButton.setOnClickListener { dismissAllowingStateLoss() }

            closeButton.setOnClickListener { dismissAllowingStateLoss() }

            okButton.setOnClickListener { view ->
                if(etInputReason.isVisible) {
                    if (etInputReason.text.isEmpty()) {
                        toast("请填写其他理由")
                        return@setOnClickListener
                    }
                    currentCheckedReason = etInputReason.text.toString()
                }
                // The reason is already stored before the listener runs, so a listener that calls
                // getCurrentCheckReason sees the final value.
                dismissAllowingStateLoss()
                onConfirmListener?.onClick(view)
            }

            recyclerView.apply {
                mAdapter = CancelReasonAdapter(R.layout.order_item_cancel_order_view)
                adapter = mAdapter
                addItemDecoration(
                    DividerItemDecoration(
                        context, DividerItemDecoration.VERTICAL
                    )
                )
            }

            binding.etInputReason.addTextChangedListener(mReasonTextWatcher)

            // Hides the soft keyboard whenever the input loses focus, for example when the user
            // taps another reason row.
            binding.etInputReason.setOnFocusChangeListener { _, hasFocus ->
                if(!hasFocus) {
                    //失去焦点 隐藏软键盘
                    val inputManager =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(binding.etInputReason.windowToken, 0)
                }
            }

            val list = arrayListOf<String>()
            // The rows are the order_cancel_reason array, copied into a mutable list for the
            // adapter.
            list.addAll(resources.getStringArray(R.array.order_cancel_reason))
            mAdapter.setNewInstance(list)
        }
    }

    private val mReasonTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Text over 200 characters is cut to its first 200 and the cursor moves to the end, so
            // pasting 250 characters leaves 200. The watcher is removed around setText so the
            // change it causes does not re-enter this method.
            if (binding.etInputReason.text.toString().length > 200) {
                binding.etInputReason.removeTextChangedListener(this)
                binding.etInputReason.setText(binding.etInputReason.text.toString().substring(0, 200))
                binding.etInputReason.setSelection(binding.etInputReason.text.length)
                binding.etInputReason.addTextChangedListener(this)
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    fun getCurrentCheckReason() = currentCheckedReason

    fun setOnClickCancelListener(l: View.OnClickListener) {
        onConfirmListener = l
    }

    inner class CancelReasonAdapter(layoutResId: Int) :
        BaseQuickAdapter<String, BaseDataBindingHolder<OrderItemCancelOrderViewBinding>>(layoutResId) {

        override fun convert(holder: BaseDataBindingHolder<OrderItemCancelOrderViewBinding>, item: String) {

            holder.dataBinding?.run {
                reason = item
                // Recycled views can carry a stale checked state, so it is recomputed from
                // currentCheckedItem on every bind, and currentRadioButton is dropped once its
                // view shows another row.
                radioButton.isChecked = item == currentCheckedItem
                if (radioButton.isChecked) currentRadioButton = radioButton
                else if (currentRadioButton == radioButton) currentRadioButton = null

                root.setOnClickListener {
                    // Clicking the row that is already checked skips the swap but still runs the
                    // visibility branch below.
                    if (currentRadioButton != radioButton) {
                        currentRadioButton?.isChecked = false
                        currentCheckedReason = item
                        currentCheckedItem = item
                        currentRadioButton = radioButton
                        radioButton.isChecked = true
                    }
                    // Picking the row that matches this literal shows the input and seeds the
                    // reason with whatever text it already holds; any other row hides the input
                    // and clears it.
                    if (item == "其他") {
                        currentCheckedReason = binding.etInputReason.text.toString()
                        binding.etInputReason.visibility=View.VISIBLE
                    }else{
                        binding.etInputReason.visibility=View.GONE
                        binding.etInputReason.setText("")
                    }

                }
            }
        }

        /**
         * 默认选中第一个
         */
        override fun onBindViewHolder(holder: BaseDataBindingHolder<OrderItemCancelOrderViewBinding>, position: Int) {
            // The click listener is attached in convert, which super runs, so the simulated click
            // below must come after this call.
            super.onBindViewHolder(holder, position)
            // Simulates a click on the first row so a reason is selected by default; this happens
            // only while no row has been chosen yet.
            if (position == 0 && currentCheckedItem == null) {
                holder.dataBinding?.root?.performClick()
            }
        }
    }
}
