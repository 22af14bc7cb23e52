/*
 * Copies the itemBackgroundColor argument into the SearchLiveResultFragment passed to inject, and
 * keeps the field's current value when the key is missing.
 */
package com.renvanex.live.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchLiveResultFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as SearchLiveResultFragment
        // Requires the fragment to have an arguments bundle.
        substitute.itemBackgroundColor = substitute.getArguments()!!.getInt(
            "itemBackgroundColor", substitute.itemBackgroundColor
        )
    }
}
