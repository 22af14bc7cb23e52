/*
 * When ARouter injects into a UserHomeActivity, this injector copies the launching intent's
 * "userInfo" parcelable extra into its userInfo field.
 */
package com.renvanex.user.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserHomeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UserHomeActivity
        // userInfo stays null when the extra is absent.
        substitute.userInfo = substitute.intent.getParcelableExtra("userInfo")
    }
}
