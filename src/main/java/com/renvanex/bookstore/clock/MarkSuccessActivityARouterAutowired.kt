/*
 * Reads the bookstore extra from the target's intent as a Parcelable and stores it in the
 * bookstore field.
 */
package com.renvanex.bookstore.clock

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills MarkSuccessActivity's fields from its intent extras; ARouter finds it by name.
 */
class `MarkSuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a MarkSuccessActivity; any other type throws ClassCastException.
        val substitute = target as MarkSuccessActivity
        substitute.bookstore = substitute.intent.getParcelableExtra("bookstore")
    }
}
