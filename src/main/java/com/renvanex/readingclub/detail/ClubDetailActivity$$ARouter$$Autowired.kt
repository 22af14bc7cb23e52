/*
 * Sets a ClubDetailActivity's club from the launch intent's "club" parcelable extra when ARouter
 * injects it; a missing extra leaves club null.
 */
package com.renvanex.readingclub.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.router.bean.ReadingClub

class `ClubDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException.
        target as ClubDetailActivity
        target.club = target.intent.getParcelableExtra<ReadingClub>("club")
    }
}
