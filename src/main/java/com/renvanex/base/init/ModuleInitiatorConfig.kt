/*
 * Names the initiator classes by full name for RootModuleInitiator to load by reflection, in list
 * order.
 */
package com.renvanex.base.init

/**
 * 各个模块组件的初始化配置
 */
object ModuleInitiatorConfig {
    val MODULE_INITIATORS = listOf(
        "com.renvanex.common.CommonModuleInitiator",
        "com.renvanex.umeng.ShareModuleInitiator",
        "com.renvanex.push.PushModuleInitiator",
        "com.renvanex.address.AddressInitiator"
    )
}
