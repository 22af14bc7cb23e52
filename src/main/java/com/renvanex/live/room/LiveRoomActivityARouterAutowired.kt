/*
 * Copies intent extras into a LiveRoomActivity: liveBean comes from the "liveBean" parcelable, and
 * roomID from "roomID", which keeps its current value when that extra is absent.
 */
package com.renvanex.live.room

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LiveRoomActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val instance = target as LiveRoomActivity
        instance.liveBean = instance.intent.getParcelableExtra("liveBean")
        instance.roomID = instance.intent.getIntExtra("roomID", instance.roomID)
    }
}
