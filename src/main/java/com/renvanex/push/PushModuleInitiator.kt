/*
 * Splits push startup in two steps. init passes the app key and secret when the application
 * starts. afterAgreePrivacyPolicy then registers the device with the instance that setup prepared,
 * and only logs a failure.
 */
package com.renvanex.push

import com.renvanex.base.application.BaseApplication
import com.renvanex.base.init.ModuleInitiator
import com.renvanex.root.L
import com.renvanex.root.MMkvUtil
import com.renvanex.root.global.GlobalConstant
import com.renvanex.root.global.GlobalKeys
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback

/**
 * Umeng push: set up at start, registered once the privacy policy is agreed; the device token it
 * answers is kept under GlobalKeys.SP_UMENG_DEVICE_TOKEN, which login sends to the backend.
 */
class PushModuleInitiator : ModuleInitiator {

    override fun init(application: BaseApplication) {
        PushAgent.setup(
            application,
            GlobalConstant.getUmengAppKey(application),
            GlobalConstant.getUmengAppSecket(application)
        )
    }

    override fun afterAgreePrivacyPolicy(application: BaseApplication) {
        // Register relies on setup having run in init, since the key and secret are passed only
        // there.
        PushAgent.getInstance(application).register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                // Each success overwrites the stored token with the newest one.
                MMkvUtil.getInstance().put(GlobalKeys.SP_UMENG_DEVICE_TOKEN, deviceToken)
            }

            override fun onFailure(errCode: String, errDesc: String) {
                // A failure is only logged, and any token stored earlier stays as it was.
                L.e(TAG, "push register failed: $errCode $errDesc")
            }
        })
    }

    companion object {
        private const val TAG = "PushModuleInitiator"
    }
}
