/*
 * When ARouter.inject runs, copies the "phoneNumber" intent extra into the target activity's
 * field. The current value is kept when there are no extras or the key is absent.
 */
package com.renvanex.user.login.sms

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PhoneSmsLoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: PhoneSmsLoginActivity = `object` as PhoneSmsLoginActivity
        target.phoneNumber = if (null == target.intent.extras) target.phoneNumber else target.intent.extras!!.getString("phoneNumber", target.phoneNumber)
    }
}
