/*
 * Shows a bottom sheet that asks for one line of text, with a counter capped at maxLength and OK
 * and cancel buttons. The constructor arguments feed the binding variables in onViewCreated, and
 * initView wires up the counter and the buttons. OK is enabled only while the field holds
 * characters. Blank text shows a toast instead of closing; any other text dismisses the sheet and
 * goes to the listener set through setOnOkClickListener.
 */
package com.renvanex.common.view.dialog

import android.os.Bundle
import android.view.View
import com.renvanex.base.dialog.BaseBottomDialogFragment
import com.renvanex.base.utils.ToastUtil
import com.renvanex.common.R
import com.renvanex.common.databinding.CommonLayoutBottomEditDialogBinding
import com.renvanex.common.view.bindCounterView

/**
 * 带计数器的编辑输入框底部弹窗
 */
class CommonBottomEditDialog(
    private var titleId: Int = 0,
    private var content: String? = null,
    private var hintId: Int? = null,
    private var maxLength: Int =15
) : BaseBottomDialogFragment<CommonLayoutBottomEditDialogBinding>() {

    private var listener: OnOkClickListener? = null

    override fun getLayoutId(): Int = R.layout.common_layout_bottom_edit_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (rotation, process restore) through the no-argument constructor,
        // without the caller's texts and listener: the sheet closes instead.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // titleId must name a string resource, because getString runs on it here.
        binding.title=getString(titleId)
        binding.content=content
        // A null hintId leaves the field without a hint.
        binding.hint=if(hintId==null){
            null
        }else{
            getString(hintId!!)
        }

        // Applies the title, content and hint now instead of on the next frame.
        binding.executePendingBindings()
    }


    override fun initView() {
        super.initView()
        val editText = binding.inputTagView
        val textCounterView = binding.textCounterView

        // Example: 0 characters disable OK and 3 enable it; spaces count as characters.
        editText.bindCounterView(textCounterView, maxLength) { _, length ->
            binding.okButton.isEnabled=length!=0
        }

        binding.cancelButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.okButton.setOnClickListener {
            val validContent = binding.inputTagView.text.toString()
            // Whitespace-only input such as three spaces passes the enable rule but is rejected
            // here.
            if (validContent.isBlank()) {
                ToastUtil.show("内容不能为空")
            } else {
                dismissAllowingStateLoss()
                listener?.onClick(validContent)
            }
        }
    }

    /**
     * Reads the field directly, so it works only while the binding exists.
     */
    fun getContent(): String {
        return binding.inputTagView.text.toString()
    }


    fun setOnOkClickListener(l: OnOkClickListener) {
        listener = l
    }

    interface OnOkClickListener {
        fun onClick(content: String)
    }


}
