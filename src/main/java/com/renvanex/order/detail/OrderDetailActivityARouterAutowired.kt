/*
 * Copies routed parameters from the launching intent into an OrderDetailActivity when ARouter's
 * inject is called on it, which that activity's onCreate does before super.onCreate.
 */
package com.renvanex.order.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * @FileName: OrderDetailActivityARouterAutowired.kt
 * @Description: 路由参数自动注入
 */
class `OrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java) //获取序列化服务
        val substitute = target as OrderDetailActivity
        // Falls back to the field's current value, 0 by default, when the intent has no orderId
        // extra.
        substitute.orderId = substitute.intent.getLongExtra( //获取orderId
            "orderId", substitute.orderId
        )
    }
}
