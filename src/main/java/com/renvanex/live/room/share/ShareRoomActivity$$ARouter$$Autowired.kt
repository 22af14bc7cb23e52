/*
 * Injects the activity's fields when ARouter opens it: it looks up the SerializationService and
 * stores it, then copies the "liveBean" parcelable extra into the target's liveBean field.
 */
package com.renvanex.live.room.share

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.router.bean.LiveBean

class `ShareRoomActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not a ShareRoomActivity. A missing extra leaves
        // liveBean null.
        val substitute = target as ShareRoomActivity
        substitute.liveBean = substitute.intent.getParcelableExtra<LiveBean>("liveBean")
    }
}
