/*
 * Runs a phone-number change as three LoginRepository requests: send an SMS code, verify it, then
 * bind the new number. verifyPhoneNum keeps the server's check_code, and changePhoneNumber sends
 * it, so verification has to succeed first or checkCode is still null. A successful bind updates
 * the phone number held by the user provider and finishes the page. Failed verify or bind requests
 * show their message in the page's error hint.
 */
package com.renvanex.user.login.reset

import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.utils.toast
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.user.R
import com.renvanex.user.UserProvider
import com.renvanex.user.bean.ChangePhoneResultData
import com.renvanex.user.bean.VerifyPhoneResponseData
import com.renvanex.user.login.LoginRepository

class ChangePhoneNumberViewModel:
    BaseMVPViewModel<ChangePhoneNumberActivity, LoginRepository>() {

    override fun initRepository() {
        repository = LoginRepository()
    }

    fun requestVerifyCode(phone: String, captcha_code: String) {
        launch({
            repository.requestVerifyCode(phone, captcha_code)
        }, {
            com.renvanex.base.utils.ToastUtil.show(R.string.user_send_sms)
            // The countdown starts only after the send request succeeds.
            pageView?.countdown()
        })
    }

    /**
     * Set by a successful verifyPhoneNum; it stays null until then.
     */
    private var checkCode: String? = null

    fun verifyPhoneNum(smsCode: String) {
        launch({
            repository.verifyPhoneNumber(smsCode)
        }, { data ->
            checkCode = data?.check_code
            pageView?.nextStep()
        }, { msg, _ ->
            pageView?.setBindErrorHint(msg)
        }, LoadingStyle.STYLE_DIALOG)
    }

    fun changePhoneNumber(phoneNumber: String?, smsCode: String?) {
        launch({
            repository.bindPhoneNumber(phoneNumber, smsCode, checkCode)
        }, { data ->
            data?.let {
                it.msg?.toast()
            }

            // The provider is looked up on each success so the stored number matches the one just
            // bound.
            val provider = ARouter.getInstance().build("/provider/user").navigation() as UserProvider
            provider.setPhoneNumber(phoneNumber)
            pageView?.finish()
        }, { msg, _ ->
            pageView?.setBindErrorHint(msg)
        }, LoadingStyle.STYLE_DIALOG)
    }

}
