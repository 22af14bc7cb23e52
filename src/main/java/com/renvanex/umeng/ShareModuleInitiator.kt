/*
 * Initialises the Umeng SDK in two stages. init only pre-initialises it with the app key and
 * channel at start-up. afterAgreePrivacyPolicy completes the initialisation with the device type
 * and secret once consent has been given.
 */
package com.renvanex.umeng

import com.renvanex.base.application.BaseApplication
import com.renvanex.base.init.ModuleInitiator
import com.renvanex.root.global.GlobalConstant
import com.umeng.commonsdk.UMConfigure

/**
 * Umeng share, sign-in and links: pre-initialised at start, fully initialised once the privacy
 * policy is agreed (the app key comes from the manifest meta-data umeng_app_key).
 */
class ShareModuleInitiator : ModuleInitiator {

    override fun init(application: BaseApplication) {
        UMConfigure.preInit(application, GlobalConstant.getUmengAppKey(application), CHANNEL)
    }

    override fun afterAgreePrivacyPolicy(application: BaseApplication) {
        UMConfigure.init(
            application,
            GlobalConstant.getUmengAppKey(application),
            CHANNEL,
            UMConfigure.DEVICE_TYPE_PHONE,
            GlobalConstant.getUmengAppSecket(application)
        )
    }

    companion object {
        /**
         * Passed to both stages, so pre-initialisation and full initialisation report the same
         * channel.
         */
        private const val CHANNEL = "official"
    }
}
