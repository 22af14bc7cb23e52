/*
 * Phone-number login screen. The user enters a number and must tick the agreement. getSmsCaptcha
 * then gets a captcha, and an SMS code is requested through LoginRepository. On success it opens
 * "/login/sms" with the number and captcha code. phoneNumber is first filled by ARouter injection,
 * then overwritten by the input listener on each change, so the click handlers read the latest
 * entered text.
 */
package com.renvanex.user.login.sms

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.utils.StringUtil
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.utils.toast
import com.renvanex.common.view.ClickableTextView
import com.renvanex.common.view.CommonEditText
import com.renvanex.router.link.DynamicLink
import com.renvanex.router.providers.LoginType
import com.renvanex.user.R
import com.renvanex.user.databinding.UserActivityPhoneNumberLoginBinding
import com.renvanex.user.login.BaseLoginActivity
import com.renvanex.user.login.LoginRepository
import com.renvanex.user.utils.getSmsCaptcha

/**
 * 手机登录页面
 */
@Route(path = "/login/phone")
class PhoneSmsLoginActivity :
    BaseLoginActivity<UserActivityPhoneNumberLoginBinding>() {

    /**
     * Filled from the "phoneNumber" intent extra by inject in onCreate. It is then replaced on
     * every input change, valid or not, and stays null until one of these happens.
     */
    @JvmField
    @com.alibaba.android.arouter.facade.annotation.Autowired
    var phoneNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the prefill below, or a routed number would be ignored in
        // favour of the logged-in user's phone.
        ARouter.getInstance().inject(this)

        loginRepository = LoginRepository()
        with(viewDataBinding) {
            inputView.tag = "phone"
            inputView.setOnPhoneNumberListener(object : CommonEditText.OnPhoneNumberListener {
                override fun onValidPhoneNumber(phoneNumber: String, isValid: Boolean) {
                    this@PhoneSmsLoginActivity.phoneNumber = phoneNumber
                    // The request button's enabled state follows the validity that the input
                    // reports.
                    viewDataBinding.requestCodeButton.isEnabled = isValid
                }
            })
            requestCodeButton.setOnClickListener {
                // The agreement is checked here before the captcha and again in requestCode after
                // it, so unticking during the captcha still blocks the request.
                if (!agreementButton.isChecked) {
                    ToastUtil.show(R.string.user_please_read_agreement, Toast.LENGTH_SHORT)
                    return@setOnClickListener
                }
                phoneNumber?.let {
                    getSmsCaptcha(this@PhoneSmsLoginActivity, it) { captchaCode: String ->
                        requestCode(it, captchaCode)
                    }
                }
            }
            passwordLoginButton.setOnClickListener {
                ARouter.getInstance().build("/login/password").navigation()
            }

            // Prefer the routed number, otherwise fall back to the logged-in user's phone
            val phone = phoneNumber ?: userProvider.getLoginUserInfo()?.phone
            if (StringUtil.isNonNull(phone)) {
                inputView.setText(phone)
            }

            loginType = LoginType.SMS
            agreementText.addClickableSpan(object : ClickableTextView.OnClickableListener() {
                override fun onClick(widget: View) {
                    DynamicLink.open(
                        getString(R.string.common_user_agreement),
                        "https://app.reader.example/bookshopwebsite/userAgreement.html"
                    )
                }
            }, object : ClickableTextView.OnClickableListener() {
                override fun onClick(widget: View) {
                    DynamicLink.open(
                        getString(R.string.common_privacy_policy),
                        "https://app.reader.example/bookshopwebsite/privacyPolicy.html"
                    )
                }
            })
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleEnable(false)
    }

    override fun getLayoutId(): Int = R.layout.user_activity_phone_number_login

    private fun requestCode(phoneNumber: String, captchaCode: String?) {
        // Input shorter than 11 characters is rejected; for example, a 10-digit entry shows the
        // toast and stops, while 11 or more passes.
        if (phoneNumber.length < 11) {
            ToastUtil.show("输入手机号有误", Toast.LENGTH_SHORT)
            return
        }
        if (!viewDataBinding.agreementButton.isChecked) {
            ToastUtil.show(R.string.user_please_read_agreement, Toast.LENGTH_SHORT)
            return
        }
        requestValidCode(phoneNumber, captchaCode)
    }

    private fun requestValidCode(phoneNumber: String, captchaCode: String?) {
        launch({
            // A null captcha is sent as an empty string.
            loginRepository.requestCode(phoneNumber, captchaCode ?: "")
        }, {
                getString(R.string.user_send_sms).toast()
                ARouter.getInstance().build("/login/sms")
                    .withString("phoneNumber", phoneNumber)
                    .withString("captchaCode", captchaCode)
                    .navigation()
            },
            { msg: String?, e: Throwable? ->
                e?.printStackTrace()
                (msg ?: getString(R.string.user_send_sms_code_failed)).toast()
            }
        )
    }
}
