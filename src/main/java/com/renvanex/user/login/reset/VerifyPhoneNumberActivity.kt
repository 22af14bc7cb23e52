/*
 * Collects a phone number and a six-digit SMS code and hands both to VerifyPhoneNumberViewModel.
 * The phone field's listener keeps phoneNumber set only while the input is valid. Asking for a
 * code first goes through the getSmsCaptcha step and then calls the view model. countdown and
 * setBindErrorHint are public so that other code can drive the page once a request finishes.
 */
package com.renvanex.user.login.reset

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.common.view.CommonEditText
import com.renvanex.user.R
import com.renvanex.user.databinding.UserActivityVerifyPhoneNumberBinding
import com.renvanex.user.login.LoginViewHelper
import com.renvanex.user.utils.getSmsCaptcha
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

@Route(path = "/user/verify_phone")
class VerifyPhoneNumberActivity:
    BaseMVPActivity<VerifyPhoneNumberActivity, UserActivityVerifyPhoneNumberBinding,
            VerifyPhoneNumberViewModel>() {
    private lateinit var mViewHelper: LoginViewHelper

    /**
     * ARouter injection fills this from the "title" extra; it stays empty when no extra is given.
     */
    @Autowired
    @JvmField
    var title : String = ""

    override fun getViewModelKClass(): KClass<VerifyPhoneNumberViewModel> {
        return VerifyPhoneNumberViewModel::class
    }

    override fun observe() {}

    override fun getLayoutId(): Int {
        return R.layout.user_activity_verify_phone_number
    }

    override fun initToolbar() {
        super.initToolbar()
        // The string resource is only a fallback, and a non-empty intent extra below still
        // overrides it.
        if(title.isEmpty()){
            title = getString(R.string.user_verification_phone)
        }
        intent.getStringExtra("title")?.let {
            if(it.isNotEmpty()){
                title = it
            }
        }
        setTitle(title)
    }

    override fun initView() {
        super.initView()
        mViewHelper = LoginViewHelper(this)

        viewDataBinding.nextStepButton.isEnabled = false
        viewDataBinding.nextStepButton.setOnClickListener {
            nextStep()
        }

        viewDataBinding.inputPhoneView.setOnPhoneNumberListener(object : CommonEditText.OnPhoneNumberListener {
            override fun onValidPhoneNumber(phoneNumber: String, isValid: Boolean) {
                if (isValid) {
                    // Invalid input clears the number, so requestSmsCode and the next-step check
                    // treat it as missing.
                    this@VerifyPhoneNumberActivity.phoneNumber = phoneNumber
                } else {
                    this@VerifyPhoneNumberActivity.phoneNumber = null
                }
            }

        })

        viewDataBinding.inputCodeView.setOnTextChangedListener(object : CommonEditText.OnTextChangedListener {
            override fun onTextChanged(text: String?) {
                // The button state is recomputed only when the text is exactly six characters;
                // other lengths leave it unchanged.
                if (text != null && text.length == 6) {
                    viewDataBinding.nextStepButton.isEnabled = !phoneNumber.isNullOrEmpty()
                }
            }
        })

        viewDataBinding.requestCodeButton.text = "获取验证码"
        viewDataBinding.requestCodeButton.setTextColor(resources.getColor(R.color.base_clickable_text_color))
        viewDataBinding.requestCodeButton.setOnClickListener {
            requestSmsCode()
        }
    }

    private var phoneNumber: String? = null

    private fun requestSmsCode() {
        // Without a valid number, no captcha or code request is started.
        if (phoneNumber.isNullOrEmpty()) {
            ToastUtil.show(R.string.user_phone_null_disable)
            return
        }

        phoneNumber?.let {
            getSmsCaptcha(this, it) { captcha_code ->
                viewModel.requestCode(phoneNumber!!, captcha_code)
            }
        }
    }

    fun countdown(){
        viewDataBinding.requestCodeButton.setTextColor(resources.getColor(R.color.user_text_request_code_color))
        lifecycleScope.launch {
            viewDataBinding.requestCodeButton.isEnabled = false
            // s is decremented before it is shown, so the labels run from 59 down to 0 over about
            // 60 seconds.
            var s = 60
            val requestText = resources.getString(R.string.user_again_request_code)
            val sb = StringBuilder()
            // When the activity is destroyed the loop ends early with s above zero, so the label
            // is not reset.
            while (lifecycle.currentState != Lifecycle.State.DESTROYED && s > 0) {
                s--
                sb.clear()
                sb.append(requestText).append(" ").append(s).append("s")
                viewDataBinding.requestCodeButton.text = sb.toString()
                delay(1000L)
            }

            if (s <= 0) {
                viewDataBinding.requestCodeButton.text = requestText
            }

            // The button is re-enabled whether the loop ran out or stopped early.
            viewDataBinding.requestCodeButton.isEnabled = true
        }
    }

    private fun nextStep() {
        // The code is read from the field when the button is pressed, not from the text listener.
        viewModel.bindPhoneNumber(phoneNumber, viewDataBinding.inputCodeView.getmEditText().text.toString())
    }

    fun setBindErrorHint(msg: String) {
        viewDataBinding.textErrorHint.let {
            mViewHelper.initErrorHintText(it, msg)
        }
    }

}
