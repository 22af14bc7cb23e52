/*
 * Bottom-sheet dialog for writing a comment. Tapping send trims the text, shows a toast and stops
 * if the text is blank, clears the field, and then hands the text and the sync checkbox state to
 * the listener. The hint is read only in initView, so setHint must be called before the view is
 * built. The soft keyboard is opened as soon as the view is set up.
 */
package com.renvanex.readingdaily.detail

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import com.renvanex.base.dialog.BaseBottomDialogFragment
import com.renvanex.base.utils.SoftKeyboardUtil
import com.renvanex.base.utils.ToastUtil
import com.renvanex.readingdaily.R
import com.renvanex.readingdaily.databinding.ReadingDialogCommentViewBinding

class CommentDialog : BaseBottomDialogFragment<ReadingDialogCommentViewBinding>() {

    private var listener: OnSendCommentListener? = null
    private var hint: String = ""

    override fun getLayoutId(): Int = R.layout.reading_dialog_comment_view

    override fun initView() {
        if (hint.isNotEmpty()) {
            binding.inputMessageView.hint = hint
        }
        binding.sendButton.setOnClickListener {
            val content = binding.inputMessageView.text.toString().trim()
            if (content.isBlank()) {
                ToastUtil.show("发送的内容不能为空")
                return@setOnClickListener
            }
            // The field is cleared before the listener runs, so getInputText called from onSend
            // returns an empty string.
            binding.inputMessageView.setText("")
            listener?.onSend(content, binding.syncCheckBox.isChecked)
        }
        binding.inputMessageView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text still enables the button, but the click handler rejects it.
                binding.sendButton.isEnabled = !(s.isNullOrEmpty())
            }

        })
        SoftKeyboardUtil.show(activity as Activity, binding.inputMessageView)
    }

    /**
     * 设置hint
     */
    fun setHint(str: String?) {
        // A null or empty value keeps the previous hint.
        if (!str.isNullOrEmpty()) {
            hint = str
        }
    }

    /**
     * Reads the binding, so it only works while the dialog's view exists.
     */
    fun getInputText(): String {
        return binding.inputMessageView.text.toString().trim()
    }

    fun setOnSendCommentListener(l: OnSendCommentListener) {
        listener = l
    }

    interface OnSendCommentListener {
        /**
         * @param content 发送的内容
         * @param sync  是否勾选同步
         */
        fun onSend(content: String, sync: Boolean)
    }
}
