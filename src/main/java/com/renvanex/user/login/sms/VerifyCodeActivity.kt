/*
 * Shows the SMS verification screen for a phone number passed in as a router extra, and logs in
 * with the code the user types. On create it fills the extras, shows a hint for the number and
 * starts a 60-second countdown that keeps the resend button disabled. Tapping the button runs the
 * captcha step, requests a new code and restarts the countdown once the request succeeds. Entering
 * six characters triggers login. Success goes to loginSuccess and passes the access token to
 * LiveRoomService, while failure shows an error hint.
 */
package com.renvanex.user.login.sms

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.utils.toast
import com.renvanex.common.view.CommonEditText
import com.renvanex.im.LiveRoomService
import com.renvanex.router.providers.LoginType
import com.renvanex.user.R
import com.renvanex.user.databinding.UserActivityVerifySmsCodeBinding
import com.renvanex.user.login.BaseLoginActivity
import com.renvanex.user.login.LoginViewHelper
import com.renvanex.user.utils.getSmsCaptcha
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/login/sms")
class VerifyCodeActivity : BaseLoginActivity<UserActivityVerifySmsCodeBinding>() {

    @Autowired
    @JvmField
    var phoneNumber: String? = null

    @Autowired
    @JvmField
    var captchaCode: String? = null

    private lateinit var mViewHelper: LoginViewHelper

    override fun getLayoutId(): Int = R.layout.user_activity_verify_sms_code

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
//        將加了@Autowired註解的變數進行賦值。
        ARouter.getInstance().inject(this)

        mViewHelper = LoginViewHelper(this)
        phoneNumber?.let {
            mViewHelper.initPhoneNumberHintView(viewDataBinding.textHint, it)
        }
        viewDataBinding.requestCodeButton.setOnClickListener {
            // The value getSmsCaptcha hands to this lambda is forwarded as the second argument of
            // requestCode.
            getSmsCaptcha(this, phoneNumber!!) {
                launch({
                    //登录前获取验证码。
                    loginRepository.requestCode(phoneNumber!!, it)
                }, {
                    getString(R.string.user_send_sms).toast()
                    // The countdown restarts only after a successful request, so a failure leaves
                    // the button enabled.
                    timeDown()
                }, { msg, throwable ->
                    throwable?.printStackTrace()
                    (msg ?: getString(R.string.user_send_sms_code_failed)).toast()
                })
            }
        }

        viewDataBinding.inputView.setOnTextChangedListener(object : CommonEditText.OnTextChangedListener {
            override fun onTextChanged(text: String?) {
                //输入完成，自动验证
                if (text != null && text.length == 6) {
                    verifyCode(text)
                }
            }

        })

        // Starts the countdown on open, since a code is assumed to have just been sent.
        timeDown()
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleEnable(false)
    }

    private fun verifyCode(code: String) {
        launch({
            loginRepository.login(loginType, phoneNumber, null, code)
        }, {
            loginSuccess(it, LoginType.SMS)
            it?.access_token?.apply {
                LiveRoomService.instance.updateToken(this)
            }

        }, { msg, _ ->
            mViewHelper.initErrorHintText(viewDataBinding.textErrorHint, msg, viewDataBinding.textHint)
        })
    }

    /**
     * Counts 60 down to 0 once per second, showing "<label> 59s" through "<label> 0s", then
     * restores the plain label and re-enables the button.
     */
    fun timeDown() {
        lifecycleScope.launch {
            viewDataBinding.requestCodeButton.isEnabled = false
            val str = resources.getString(R.string.user_again_request_code)
            var countdown = 60
            val sb = StringBuilder()
            // Stops early once the activity is destroyed, so the button is not updated after that.
            while (this@VerifyCodeActivity.lifecycle.currentState != Lifecycle.State.DESTROYED && countdown > 0) {
                sb.clear()
                sb.append(str).append(" ").append(--countdown).append("s")
                viewDataBinding.requestCodeButton.text = sb.toString()
                delay(1000)
            }
            // Resets the label only when the count finished, not when the loop ended because the
            // activity was destroyed.
            if(countdown <= 0){
                viewDataBinding.requestCodeButton.text = str
            }
            viewDataBinding.requestCodeButton.isEnabled = true
        }
    }

}
