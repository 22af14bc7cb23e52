package com.renvanex.common

import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.application.BaseApplication
import com.renvanex.base.init.ModuleInitiator
import com.renvanex.root.L

class CommonModuleInitiator : ModuleInitiator {

    private val TAG = "CommonModuleInitiator"

    override fun init(application: BaseApplication) {
        L.d(TAG, "CommonModuleInitiator Init")

        // ARouter needs the application set before any route is built or navigated.
        ARouter.init(application)
    }
}
