/*
 * Copies the route extras of a ReadingDetailActivity intent into its readingId and readingDaily
 * fields when ARouter injects it.
 */
package com.renvanex.readingdaily.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `ReadingDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReadingDetailActivity
        substitute.readingId = substitute.intent.getIntExtra("readingId", substitute.readingId)
        // Assigned even without the extra, so readingDaily becomes null then.
        substitute.readingDaily = substitute.intent.getParcelableExtra("readingDaily")
    }
}
