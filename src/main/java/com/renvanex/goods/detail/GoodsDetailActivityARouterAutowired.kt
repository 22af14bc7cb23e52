/*
 * Copies the "goods", "roomId" and "liveId" intent extras into a GoodsDetailActivity, which
 * triggers this through ARouter's inject before super.onCreate.
 */
package com.renvanex.goods.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.router.bean.Goods

class `GoodsDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as GoodsDetailActivity
        substitute.goods = substitute.getIntent().getParcelableExtra<Goods>("goods")
        // A missing int or long extra falls back to the field's current value, so the default of 0
        // stays in place; a missing goods extra yields null.
        substitute.roomId = substitute.getIntent()
            .getIntExtra("roomId", substitute.roomId)
        substitute.liveId = substitute.getIntent()
            .getLongExtra("liveId", substitute.liveId)
    }
}
