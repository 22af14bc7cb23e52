/*
 * Wraps an inflated avatar-plus-input layout in a horizontal, vertically centred row and turns the
 * keyboard's editor action into a send request. The constructor reads the needLineBreak attribute
 * before initView runs, because initView uses it to decide whether to install the send handler.
 * Every touch passes through dispatchTouchEvent, which lets the input take focus only while the
 * user provider's phone check passes. The caller registers an OnActionSendListener, and its
 * boolean result decides whether the field is cleared.
 */
package com.renvanex.common.view

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import com.renvanex.base.utils.ContextUtil
import com.renvanex.base.utils.SoftKeyboardUtil
import com.renvanex.base.utils.ToastUtil
import com.renvanex.common.R
import com.renvanex.common.databinding.CommonSendMessageEditTextViewBinding
import com.renvanex.router.providers.IUserProvider
import com.renvanex.router.providers.getUserProvider
import com.google.android.material.internal.ContextUtils

class SendMessageEditText : LinearLayoutCompat {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        val ta = context.obtainStyledAttributes(attr, R.styleable.SendMessageEditText)
        // Defaults to true; in that case no editor action listener is installed and the action key
        // is left to the EditText.
        needLineBreak = ta.getBoolean(R.styleable.SendMessageEditText_needLineBreak, true)
        ta.recycle()
        initView()
    }

    private lateinit var binding: CommonSendMessageEditTextViewBinding
    private val iUserProvider: IUserProvider by lazy { getUserProvider() }
    private val userAvatar
        get() = iUserProvider.getLoginUserInfo()?.avatar
    private val fragmentActivity by lazy {
        (ContextUtils.getActivity(context) as FragmentActivity)
    }

    private var needLineBreak = false

    private fun initView() {
        // The third argument is true, so the inflated content becomes this layout's own children.
        binding = CommonSendMessageEditTextViewBinding.inflate(LayoutInflater.from(context), this,true)
        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL
        // The avatar is read only once, at inflation, so a later login change does not refresh it.
        binding.avatarUrl = userAvatar
        binding.executePendingBindings()
        if (tag != null) {
            // The view tag must be integer text: a tag of "200" caps input at 200 characters, and
            // any other text makes toInt throw.
            binding.editText.filters = arrayOf(InputFilter.LengthFilter(tag.toString().toInt()))
        }
        if (!needLineBreak) {
            binding.editText.setOnEditorActionListener { v, _, _ ->
                v?.text?.toString()?.let {
                    // Whitespace-only input such as "   " passes isNotEmpty but fails the trim
                    // check, so nothing is sent.
                    if (it.isNotEmpty() && it.trim().isNotEmpty()) {
                        // If no listener is set, or it returns false, the text is kept and no
                        // toast is shown.
                        if (onActionSendListener?.onSendMessage(it) == true) {
                            ToastUtil.show("提交成功，请等待审核！")
                            SoftKeyboardUtil.hide(ContextUtil.scanForActivity(context))
                            // 提交后清空输入框
                            binding.editText.setText("")
                        }
                    }
                }
                // The action is consumed in every case, including blank input.
                true
            }
        }
    }

    fun setHint(str: String?) {
        // A null or empty argument leaves the existing hint unchanged.
        if (!str.isNullOrEmpty()) {
            binding.editText.hint = str
        }
    }

    // Input only gets focus once the user has a bound phone number
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        fragmentActivity?.let {
            // The check runs on every touch event, so focusability follows the current
            // phone-binding state.
            if (iUserProvider.checkBindPhoneNumber(fragmentActivity)) {
                binding.editText.isFocusable = true
                return super.dispatchTouchEvent(ev)
            } else {
                binding.editText.isFocusable = false
                // Returning true without calling super swallows the event, so the children never
                // see it.
                return true
            }
        }
        binding.editText.isFocusable = false
        return true
    }

    val editText: AppCompatEditText get() = binding.editText

    interface OnActionSendListener {

        /**
         * A true return marks the message as accepted, which triggers the toast, hides the
         * keyboard and clears the field.
         */
        fun onSendMessage(message: String): Boolean

    }

    private var onActionSendListener : OnActionSendListener? = null

    fun setOnActionSendListener(l: OnActionSendListener) {
        onActionSendListener = l
    }

}
