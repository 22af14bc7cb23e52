/*
 * Signs a user in with a phone number and password. The phone field reports validity through
 * onValidPhoneNumber and the password field reports its text through onTextChanged. Each callback
 * stores its value, or null, and then recomputes the login button's enabled state, so the button
 * is on only while both values are held. Pressing login passes the stored pair to
 * loginRepository.login inside launch, and the result goes to loginSuccess or loginFailed. Other
 * taps open SMS login, password recovery and the agreement pages, and a dialog built on first use
 * offers to send an unregistered number on to registration.
 */
package com.renvanex.user.login.password

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.common.view.ClickableTextView
import com.renvanex.common.view.CommonEditText
import com.renvanex.router.link.DynamicLink
import com.renvanex.router.providers.LoginType
import com.renvanex.user.R
import com.renvanex.user.databinding.UserActivityPhonePasswordLoginBinding
import com.renvanex.user.login.BaseLoginActivity
import com.renvanex.user.login.reset.VerifyPhoneNumberActivity
import com.renvanex.user.login.sms.PhoneSmsLoginActivity
import com.bigkoo.alertview.AlertView

/**
 * 手机号密码登录
 */
@Route(path = "/login/password")
class PhonePasswordLoginActivity : BaseLoginActivity<UserActivityPhonePasswordLoginBinding>(),
    CommonEditText.OnTextChangedListener, CommonEditText.OnPhoneNumberListener {

    /**
     * Built on the first call to showNotRegisterDialog and reused on later calls; it is dismissed
     * in onDestroy.
     */
    private var notRegisterDialog: AlertView? = null
    /**
     * Holds the number only while the phone field reports it as valid; null keeps login disabled.
     */
    private var phoneNumber: String? = null
    private var password: String? = null
    private var isValidPassword: Boolean = false
    private var isValidPhone: Boolean = false

    override fun initToolbar() {
        super.initToolbar()
        setTitleEnable(false)
    }

    override fun initView() {
        getViewDataBinding().smsLoginButton.setOnClickListener {
            enterActivity(PhoneSmsLoginActivity::class.java)
        }
        getViewDataBinding().forgotPasswordButton.setOnClickListener {
            enterActivity(VerifyPhoneNumberActivity::class.java)
        }
        getViewDataBinding().inputView.setOnPhoneNumberListener(this)
        getViewDataBinding().inputPasswordView.setOnTextChangedListener(this)
        getViewDataBinding().loginButton.setOnClickListener {
            // Reads phoneNumber and password when the button is clicked. The button is enabled
            // only when both are non-null, so these are the last values the two listeners
            // accepted.
            launch(
                { loginRepository.login(LoginType.PHONE, phoneNumber, password) },
                { loginSuccess(it, LoginType.PHONE) },
                { msg, throwable -> loginFailed(msg, throwable) }
            )
        }

        // The listeners are matched to the clickable spans in order: the first opens the user
        // agreement and the second the privacy policy, each through DynamicLink with a localized
        // title.
        getViewDataBinding().agreementText.addClickableSpan(
            object : ClickableTextView.OnClickableListener() {
                override fun onClick(widget: View) {
                    DynamicLink.open(
                        getString(R.string.common_user_agreement),
                        "https://app.reader.example/bookshopwebsite/userAgreement.html"
                    )
                }
            },
            object : ClickableTextView.OnClickableListener() {
                override fun onClick(widget: View) {
                    DynamicLink.open(
                        getString(R.string.common_privacy_policy),
                        "https://app.reader.example/bookshopwebsite/privacyPolicy.html"
                    )
                }
            })
    }

    override fun onTextChanged(text: String?) {
        // A password counts only if it is longer than six characters. Seven characters, such as
        // abc1234, are kept; six, such as abc123, clear password and disable login.
        if (text != null && text.length > 6) {
            password = text
            if (phoneNumber != null) {
                getViewDataBinding().loginButton.isEnabled = true
            }
        } else {
            password = null
        }
        // The state is recomputed from both fields, so clearing the password also disables login
        // even while the number is valid.
        getViewDataBinding().loginButton.isEnabled =
            password != null && phoneNumber != null
    }

    override fun onValidPhoneNumber(
        phoneNumber: String,
        isValid: Boolean
    ) {
        isValidPhone = isValid
        // An invalid number clears the stored one rather than keeping the last valid value, so a
        // half-edited number cannot be submitted.
        if (isValid) {
            this.phoneNumber = phoneNumber
        } else {
            this.phoneNumber = null
        }

        getViewDataBinding().loginButton.isEnabled =
            password != null && this.phoneNumber != null
    }

    private fun showNotRegisterDialog() {
        // The dialog is built once, and later calls only show it again.
        if (notRegisterDialog == null) {
            notRegisterDialog = AlertView.Builder().setStyle(AlertView.Style.Alert).setContext(this)
                .setTitle("手机号尚未注册")
                .setMessage("该手机号尚未注册，是否直接注册？")
                .setOthers(
                    arrayOf(
                        resources.getString(android.R.string.cancel),
                        resources.getString(android.R.string.ok)
                    )
                ).setCancelText(resources.getString(android.R.string.cancel)).setOnItemClickListener { _, i ->
                    if (i == 0) {
                        // Index 0 only closes the dialog. Any other index first navigates to
                        // registration and then closes it.
                        notRegisterDialog?.dismiss()
                    } else {
                        register()
                        notRegisterDialog?.dismiss()
                    }
                }.build()
        }
        notRegisterDialog?.show()
    }

    private fun register() {
        // Opens the /login/phone route with the current number under the key phoneNumber when one
        // is held; with null the route opens without that extra.
        ARouter.getInstance().build("/login/phone").apply {
            phoneNumber?.let {
                withString("phoneNumber", it)
            }
        }.navigation()
    }


    override fun getLayoutId(): Int {
        return R.layout.user_activity_phone_password_login
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed at teardown so the dialog does not outlive the activity's window.
        notRegisterDialog?.dismiss()
    }
}
