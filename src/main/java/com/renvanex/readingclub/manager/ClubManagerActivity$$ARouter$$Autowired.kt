/*
 * Fills ClubManagerActivity.mClub from the launching intent's "mClub" parcelable extra when
 * ARouter injects the activity.
 */
package com.renvanex.readingclub.manager

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.router.bean.ReadingClub

class `ClubManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails with ClassCastException for any target other than ClubManagerActivity.
        val substitute = target as ClubManagerActivity
        // If the extra is absent, mClub is set to null.
        substitute.mClub = substitute.intent.getParcelableExtra<ReadingClub>("mClub")
    }
}
