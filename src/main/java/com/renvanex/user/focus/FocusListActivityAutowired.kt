/*
 * Copies the ucode intent extra into a FocusListActivity and keeps the field's current value when
 * the extra is missing.
 */
package com.renvanex.user.focus

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by its class name.
class `FocusListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target that is not a FocusListActivity throws ClassCastException here.
        val substitute = target as FocusListActivity
        substitute.ucode = substitute.getIntent().getIntExtra("ucode", substitute.ucode)
    }
}
