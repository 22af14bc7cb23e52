/*
 * When ARouter injects a DetailFragment, reads the Parcelable under key "liveBean" from its
 * arguments and assigns it to liveBean; a fragment without an arguments bundle throws at the !!
 * assertion.
 */
package com.renvanex.live.room.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DetailFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DetailFragment
        substitute.liveBean = substitute.arguments!!.getParcelable("liveBean")
    }
}
