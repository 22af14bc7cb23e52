/*
 * Walks the logged-in user through replacing their phone number in two steps, tracked by
 * currentStepChangPhoneNumber. In the first step a code is sent to the phone on record, and the
 * next button passes the entered code to the view model's verifyPhoneNum. nextStep then resets the
 * form and shows the new-number fields; from then on the button sends the new number and the code
 * to changePhoneNumber. Both steps share phoneNumber: it is filled from the user record or from
 * the phone field, and it is cleared on every step change. countdown runs the resend timer in a
 * coroutine kept in job so that step changes can cancel it. Back from the second step returns to
 * the first instead of closing the screen.
 */
package com.renvanex.user.login.reset

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.common.view.CommonEditText
import com.renvanex.router.providers.getUserProvider
import com.renvanex.user.R
import com.renvanex.user.databinding.UserActivityChangePhoneNumberBinding
import com.renvanex.user.login.LoginViewHelper
import com.renvanex.user.utils.getSmsCaptcha
import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/user/change_phone")
class ChangePhoneNumberActivity :
    BaseMVPActivity<ChangePhoneNumberActivity, UserActivityChangePhoneNumberBinding, ChangePhoneNumberViewModel>() {

    /**
     * An empty string means no usable number; both the next-button check and the SMS request test
     * its length.
     */
    private var phoneNumber: String = ""
    /**
     * False while the current number is being verified and true while the new one is entered; only
     * nextStep and preStep switch it.
     */
    private var currentStepChangPhoneNumber: Boolean = false
    /**
     * The running countdown coroutine, kept so that a step change can cancel it before resetting
     * the request button.
     */
    private var job: Job? = null
    private var mViewHelper: LoginViewHelper? = null

    override fun initToolbar() {
        super.initToolbar()
        setTitle("更换手机")
    }

    override fun initView() {
        super.initView()
        mViewHelper = LoginViewHelper(this)
        // Starts disabled; only the code field's listener turns it on.
        getViewDataBinding().nextStepButton.isEnabled = false
        val userInfo = getUserProvider().getLoginUserInfo()
        // The hint naming the destination phone is set only when both the user info and its phone
        // are present.
        if (userInfo != null && userInfo.phone != null) {
            getViewDataBinding().tvHint.setText("验证码会发送至 " + userInfo.phone + "，请注意查收")
        }

        getViewDataBinding().nextStepButton.setOnClickListener(View.OnClickListener {
            // In the first step only the code is required, and it is passed on as typed.
            if (!currentStepChangPhoneNumber) {
                if (getViewDataBinding().inputCodeView.getmEditText().text.toString()
                        .isNullOrEmpty()
                ) {
                    getViewDataBinding().textErrorHint.setText("请输入验证码")
                } else
                    getViewModel().verifyPhoneNum(
                        getViewDataBinding().inputCodeView.getmEditText().text.toString(),
                    )
            } else {
                // In the second step, empty phone text stops the click before the code is checked,
                // so each click shows at most one error hint.
                if (getViewDataBinding().inputPhoneView.getmEditText().text.toString()
                        .isNullOrEmpty()
                ) {
                    getViewDataBinding().textErrorHint.setText("请输入手机号")
                    return@OnClickListener
                }
                if (getViewDataBinding().inputCodeView.getmEditText().text.toString()
                        .isNullOrEmpty()
                ) {
                    getViewDataBinding().textErrorHint.setText("请输入验证码")
                } else {
                    // phoneNumber is the last value the phone listener accepted, or empty if the
                    // current text was not reported as valid.
                    getViewModel().changePhoneNumber(
                        phoneNumber,
                        getViewDataBinding().inputCodeView.getmEditText().text.toString()
                    )
                }
            }
        })

        getViewDataBinding().inputPhoneView.setOnPhoneNumberListener(object :
            CommonEditText.OnPhoneNumberListener {
            override fun onValidPhoneNumber(
                phone: String,
                isValid: Boolean
            ) {
                // Invalid input clears the stored number, which then blocks the SMS request in the
                // second step.
                if (isValid) {
                    phoneNumber = phone!!
                } else {
                    phoneNumber = ""
                }
            }
        })

        getViewDataBinding().inputCodeView.setOnTextChangedListener(object : CommonEditText.OnTextChangedListener {
            override fun onTextChanged(text: String?) {
                // Enables the button only on exactly six characters and only when a number is
                // held. In the first step phoneNumber stays empty until a code is requested, so
                // typing six digits first leaves the button disabled. Other lengths leave the
                // enabled state as it was.
                if (text != null && text.length == 6) {
                    getViewDataBinding().nextStepButton.setEnabled(phoneNumber.length > 0)
                }
            }
        })
        getViewDataBinding().requestCodeButton.setText("获取验证码")
        getViewDataBinding().requestCodeButton.setTextColor(getResources().getColor(R.color.base_clickable_text_color))
        getViewDataBinding().requestCodeButton.setOnClickListener(View.OnClickListener {
            requestSmsCode()
        })
    }

    private fun requestSmsCode() {
        // The second step needs a valid new number. The first step always reloads the number on
        // record, which also fills phoneNumber for the code field's enable check.
        if (currentStepChangPhoneNumber) {
            if (phoneNumber.length == 0) {
                ToastUtil.show(R.string.user_phone_null_disable)
            } else {
                // getSmsCaptcha receives the target number and a callback, and the callback's
                // result is forwarded with that number to requestVerifyCode.
                getSmsCaptcha(this@ChangePhoneNumberActivity, phoneNumber) {
                    getViewModel().requestVerifyCode(phoneNumber, it)
                }
            }
        } else {
            val userInfo = getUserProvider().getLoginUserInfo()
            phoneNumber = userInfo?.phone ?: ""
            getSmsCaptcha(this@ChangePhoneNumberActivity, phoneNumber) {
                getViewModel().requestVerifyCode(phoneNumber, it)
            }
        }
    }

    /**
     * Switches the request button to its waiting color, then runs a loop in lifecycleScope that
     * ticks once a second and keeps the button disabled until the loop ends.
     */
    fun countdown() {
        getViewDataBinding().requestCodeButton.setTextColor(
            getResources().getColor(R.color.user_text_request_code_color)
        )
        this.job = lifecycleScope.launch {
            var timeout: Int = 60
            getViewDataBinding().requestCodeButton.setEnabled(false)
            val hint = getResources().getString(R.string.user_again_request_code)
            val sb = StringBuilder()
            // Because of the pre-decrement, the label reads 59s first and 0s last: 60 ticks of one
            // second each. The loop also stops once the lifecycle reaches DESTROYED.
            while (lifecycle.currentState != Lifecycle.State.DESTROYED && timeout > 0) {
                sb.clear()
                sb.append(hint).append(" ").append(--timeout).append("s")
                getViewDataBinding().requestCodeButton.setText(sb.toString())
                delay(1000)
            }
            // Only a full run restores the plain hint text. An early exit keeps the last count on
            // the label but still re-enables the button.
            if (timeout <= 0) {
                getViewDataBinding().requestCodeButton.setText(hint)
            }
            getViewDataBinding().requestCodeButton.setEnabled(true)
        }
    }

    /**
     * Moves to the second step. It clears the hints, resets the request button and the stored
     * number, and shows the new-number group with focus on the phone field.
     */
    fun nextStep() {
        getViewDataBinding().tvHint.visibility = View.GONE
        getViewDataBinding().textErrorHint.setText("")
        // Cancelling first keeps the running countdown from relabeling or disabling the button
        // after the reset below.
        if (job?.isActive == true) {
            job?.cancel()
        }
        getViewDataBinding().requestCodeButton.setEnabled(true)
        getViewDataBinding().requestCodeButton.setText("获取验证码")
        getViewDataBinding().requestCodeButton.setTextColor(getResources().getColor(R.color.base_clickable_text_color))
        // Cleared so that the number on record, loaded in the first step, is not taken as the new
        // number.
        phoneNumber = ""
        currentStepChangPhoneNumber = true
        getViewDataBinding().groupInputPhoneNum.visibility = View.VISIBLE
        getViewDataBinding().inputPhoneView.setText("")
        getViewDataBinding().inputCodeView.getmEditText().setText("")
        getViewDataBinding().inputPhoneView.requestFocus()
        getViewDataBinding().nextStepButton.setText("确定")

    }

    /**
     * Reverses nextStep: it hides the new-number group with INVISIBLE, restores the first-step
     * hint and button label, and moves focus to the code field.
     */
    private fun preStep() {
        if (job?.isActive == true) {
            job?.cancel()
        }
        getViewDataBinding().tvHint.visibility = View.VISIBLE
        getViewDataBinding().textErrorHint.setText("")
        getViewDataBinding().requestCodeButton.setEnabled(true)
        getViewDataBinding().requestCodeButton.setText("获取验证码")
        getViewDataBinding().requestCodeButton.setTextColor(getResources().getColor(R.color.base_clickable_text_color))
        phoneNumber = ""
        currentStepChangPhoneNumber = false
        getViewDataBinding().groupInputPhoneNum.visibility = View.INVISIBLE
        getViewDataBinding().inputPhoneView.setText("")
        getViewDataBinding().inputCodeView.getmEditText().setText("")
        getViewDataBinding().nextStepButton.setText("下一步")
        getViewDataBinding().inputCodeView.requestFocus()
    }

    override fun onBackPressed() {
        // In the second step, back returns to verification instead of finishing the activity.
        if (currentStepChangPhoneNumber) {
            preStep()
        } else {
            super.onBackPressed()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_change_phone_number
    }

    override fun getViewModelKClass(): KClass<ChangePhoneNumberViewModel> {
        return ChangePhoneNumberViewModel::class
    }

    /**
     * Left empty, so this activity registers no observers here.
     */
    override fun observe() {
    }

    /**
     * Null or empty messages are ignored, leaving any current error hint in place.
     */
    fun setBindErrorHint(msg: String?) {
        if (!msg.isNullOrEmpty()) {
            getViewDataBinding().textErrorHint.setText(msg)
        }
    }
}
