/*
 * Fills ClubSimpleDetailActivity.club from the Parcelable "club" extra of its launch intent when
 * ARouter injects the activity, leaving it null if the extra is absent.
 */
package com.renvanex.readingclub.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.router.bean.ReadingClub

class `ClubSimpleDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast expects inject to receive this activity; any other object throws
        // ClassCastException.
        val activity: ClubSimpleDetailActivity = `object` as ClubSimpleDetailActivity
        activity.club = activity.intent.getParcelableExtra<ReadingClub>("club")
    }
}
