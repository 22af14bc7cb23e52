/*
 * Runs the verify-phone screen's LoginRepository calls through launch and sends results to the
 * VerifyPhoneNumberActivity through pageView, which may be null. A requested code starts the page
 * countdown. A bound number is stored in the UserProvider found by route, and then the page
 * closes.
 */
package com.renvanex.user.login.reset

import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.user.R
import com.renvanex.user.UserProvider
import com.renvanex.user.bean.ChangePhoneResultData
import com.renvanex.user.login.LoginRepository

class VerifyPhoneNumberViewModel : BaseMVPViewModel<VerifyPhoneNumberActivity, LoginRepository>() {
    override fun initRepository() {
        repository = LoginRepository()
    }

    fun requestCode(phone: String, captchaCode: String) {
        launch({
            repository.requestCode(phone, captchaCode)
        }, {
                ToastUtil.show(R.string.user_send_sms)
                // The countdown starts only from the success callback.
                pageView?.countdown()
            }
        )
    }

    fun bindPhoneNumber(phoneNumber: String?, smsCode: String) {
        launch({
            repository.bindPhoneNumber(phoneNumber, smsCode)
        }, { data: ChangePhoneResultData ->
            pageView?.setBindErrorHint("")
            // The route result is cast directly to UserProvider, so "/provider/user" must resolve
            // to that type or the cast throws.
            ARouter.getInstance().build("/provider/user").navigation().let {
                (it  as UserProvider).setPhoneNumber(phoneNumber)
            }
            pageView?.onBackPressed()
        }, { msg: String, e: Throwable? ->
            pageView?.setBindErrorHint(msg)
        },LoadingStyle.STYLE_DIALOG
        )
    }
}
