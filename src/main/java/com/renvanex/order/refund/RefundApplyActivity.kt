/*
 * Collects and submits a refund request for one order. The order id arrives as an intent extra,
 * and the view model loads that order's details for the header. Received status and reason are
 * picked from option dialogs, and the reason list depends on the received answer. On submit the
 * fields are validated, selected images are uploaded if there are any, and the refund map is sent.
 * Results from other activities are passed to the image adapter.
 */
package com.renvanex.order.refund

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.renvanex.base.utils.toast
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.order.adapter.RefundImageAdapter
import com.renvanex.order.databinding.OrderActivityRefundApplyBinding
import com.renvanex.order.dialog.RefundDialog
import com.bumptech.glide.Glide
import com.renvanex.order.R
import kotlin.reflect.KClass

@Route(path = "/shopping/refundapply")
class RefundApplyActivity : BaseMVPActivity<RefundApplyActivity, OrderActivityRefundApplyBinding, RefundApplyViewModel>() {
    lateinit var adapter: RefundImageAdapter
    /**
     * Set by initData from the intent and read later when the submit handler builds the request
     * map.
     */
    var orderId = 0L

    override fun initData() {
        // Falls back to 0 when the intent has no "orderId" extra, and that value is still passed
        // to the view model.
        orderId = intent.getLongExtra("orderId",0);
        viewModel.loadOrderDetailData(orderId)
    }

    override fun observe() {
        viewModel.orderInfoLiveData.observe(this) {
            // A null emission leaves the header unchanged; otherwise only the first goods entry
            // and its first SKU spec are displayed.
            it ?: return@observe
            it.goods_info?.get(0)?.apply {
                Glide.with(baseContext).load(coverImg).into(viewDataBinding.orderImageview)
                viewDataBinding.totalPrice.text = skuSpecList?.get(0)?.total_price.toString()
                viewDataBinding.orderDec.text = skuSpecList?.get(0)?.specs_name
                viewDataBinding.orderTextview.text = name
            }
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitle("退款申请")
    }

    override fun getLayoutId(): Int = R.layout.order_activity_refund_apply


    override fun initView() {
        super.initView()
        // Red error backgrounds set during validation are cleared as soon as either field's text
        // changes.
        inputErrorStyle(viewDataBinding.orderInclude.isReceivedText, viewDataBinding.orderInclude.returnReasonView)
        viewDataBinding.orderButton.setOnClickListener {
            // Any text other than "是" gives 0, but empty text is rejected by the check below
            // before the value is used.
            val isUserReceived = if (viewDataBinding.orderInclude.isReceivedText.text.toString() == "是") 1 else 0
            val reason = viewDataBinding.orderInclude.returnReasonView.text.toString()
            val desc = viewDataBinding.orderInclude.orderEdittexttext.text.toString().trim()
            // The received field is checked before the reason. Either failure shows a toast, marks
            // the field, and returns before the loading dialog appears.
            if (viewDataBinding.orderInclude.isReceivedText.text.toString().isEmpty()) {
                toast("请填写正确数据", Toast.LENGTH_LONG)
                viewDataBinding.orderInclude.isReceivedText.background =
                    ContextCompat.getDrawable(this, com.renvanex.user.R.drawable.user_account_et_error)
                return@setOnClickListener
            }

            if (reason.isEmpty()) {
                toast("请填写正确数据", Toast.LENGTH_LONG)
                viewDataBinding.orderInclude.returnReasonView.background =
                    ContextCompat.getDrawable(this, com.renvanex.user.R.drawable.user_account_et_error)
                return@setOnClickListener
            }
            
            // Blank entries in the adapter data are dropped and the rest are parsed as URIs, so an
            // adapter with only blanks takes the no-image branch.
            val uriList = adapter.data.filter { it != "" }.map { Uri.parse(it) }
            showLoadingDialog()
            if (uriList.isNotEmpty()) {
                // The apply request is sent only from the upload callback. The callback's value is
                // serialized to JSON for "apply_imgs", so images are uploaded before the request
                // goes out.
                viewModel.uploadFiles(uriList) {
                    viewModel.refundApply(mapOf(
                        "order_id" to orderId.toString(),
                        "apply_user_received" to isUserReceived.toString(),
                        "apply_reason" to reason,
                        "apply_desc" to desc,
                        "apply_imgs" to GsonUtils.toJson(it),
                    ))
                }
            } else {
                // With no images, "apply_imgs" is sent as an empty string and no upload happens.
                viewModel.refundApply(mapOf(
                    "order_id" to orderId.toString(),
                    "apply_user_received" to isUserReceived.toString(),
                    "apply_reason" to reason,
                    "apply_desc" to desc,
                    "apply_imgs" to "",
                ))
            }
        }

        val receivedList = resources.getStringArray(R.array.hasItemBeenReceived).toList()
        // This is a var because the received-dialog callback replaces it. The reason dialog's
        // lambda reads the current value on each click, not the initial list.
        var returnList = resources.getStringArray(R.array.getApplyReason).toList()

        viewDataBinding.orderInclude.isReceivedText.setOnClickListener {
            RefundDialog.show(viewDataBinding.orderInclude.isReceivedText, receivedList) {
                // The reason options depend on whether the goods were received
                viewDataBinding.orderInclude.returnReasonView.text = ""
                // "是" selects getApplyReason and any other choice selects getApplyReason2. Before
                // any choice is made, the reason dialog uses getApplyReason.
                returnList = if (it == "是") {
                    resources.getStringArray(R.array.getApplyReason).toList()
                } else {
                    resources.getStringArray(R.array.getApplyReason2).toList()
                }
            }
        }

        viewDataBinding.orderInclude.returnReasonView.setOnClickListener {
            RefundDialog.show(viewDataBinding.orderInclude.returnReasonView, returnList)
        }
        // The adapter is created here. The submit handler and onActivityResult read this lateinit
        // field, so both depend on initView having run.
        adapter = RefundImageAdapter()
        val manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewDataBinding.orderInclude.recycleView.layoutManager = manager
        viewDataBinding.orderInclude.recycleView.adapter = adapter
        viewDataBinding.orderInclude.orderEdittexttext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Shows the current length out of 500, for example 37 characters gives "37/500".
                // The counter only displays the length and does not limit input.
                viewDataBinding.orderInclude.textHint.text =
                    (s.length).toString() + "/500"
            }
            override fun afterTextChanged(s: Editable) {

            }
        })

    }

    override fun getViewModelKClass(): KClass<RefundApplyViewModel> = RefundApplyViewModel::class

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to the image adapter, which handles them itself.
        adapter.onActivityResult(requestCode, resultCode, data)
    }
    private fun inputErrorStyle(vararg editText: TextView) {
        editText.forEach { view ->
            view.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {

                }

                override fun onTextChanged(
                    text: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {

                }

                // This runs after every change, including the programmatic reset to "" when the
                // received answer changes. That change restores the normal background on the
                // reason field.
                override fun afterTextChanged(s: Editable) {
                    view.background = ContextCompat.getDrawable(
                        view.context,
                        com.renvanex.user.R.drawable.shape_account_edittext_bg
                    )
                }
            })
        }
    }


}
