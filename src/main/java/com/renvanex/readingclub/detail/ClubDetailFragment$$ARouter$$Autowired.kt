/*
 * Copies the "clubId" argument into a ClubDetailFragment's clubId, keeping the field's current
 * value when the key is absent; the fragment's arguments must be set, or the !! throws.
 */
package com.renvanex.readingclub.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ClubDetailFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as ClubDetailFragment
        target.clubId = target.arguments!!.getInt("clubId", target.clubId)
    }
}
