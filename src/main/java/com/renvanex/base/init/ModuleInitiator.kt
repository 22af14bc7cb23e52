/*
 * Contract for module initiators: init is required, while the process-specific and privacy-consent
 * hooks default to doing nothing.
 */
package com.renvanex.base.init

import com.renvanex.base.application.BaseApplication

/**
 * 各模块组件初始化接口
 */
interface ModuleInitiator {

    fun init(application: BaseApplication)

    fun initOnlyMainProcess(application: BaseApplication) {}

    fun initOnlyChildProcess(application: BaseApplication) {}

    fun afterAgreePrivacyPolicy(application: BaseApplication) {}
}
