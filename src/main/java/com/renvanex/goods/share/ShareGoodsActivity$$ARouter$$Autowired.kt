/*
 * Copies the launching intent's "goods" parcelable extra into ShareGoodsActivity.goods when
 * ARouter runs injection, leaving it null if the extra is absent.
 */
package com.renvanex.goods.share

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.router.bean.Goods

class `ShareGoodsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Casting throws if injection is called with any other object.
        val target = `object` as ShareGoodsActivity
        target.goods = target.intent.getParcelableExtra<Goods>("goods")
    }
}
