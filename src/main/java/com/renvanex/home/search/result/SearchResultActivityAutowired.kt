/*
 * Copies the "keyword" and "tab" extras from the launching intent into a SearchResultActivity,
 * keeping each field's current value when its extra is absent.
 */
package com.renvanex.home.search.result

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by its class name
class `SearchResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SearchResultActivity
        // A missing extras bundle or a missing key leaves keyword unchanged.
        substitute.keyword =
            substitute.intent.extras?.getString("keyword", substitute.keyword) ?: substitute.keyword
        substitute.tab = substitute.intent.getIntExtra("tab", substitute.tab)
    }
}
