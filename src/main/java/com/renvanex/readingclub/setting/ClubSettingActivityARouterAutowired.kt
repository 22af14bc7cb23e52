/*
 * Fills ClubSettingActivity's club field from the Parcelable extra "club" in its launching intent.
 * ARouter's inject reaches this through the class name.
 */
package com.renvanex.readingclub.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ClubSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a ClubSettingActivity, or the cast throws.
        val activity = target as ClubSettingActivity
        activity.club = activity.intent.getParcelableExtra("club")

    }
}
