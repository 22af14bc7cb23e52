/*
 * Fills ShareClubActivity's readingClub from the Parcelable intent extra with the same name when
 * inject runs. Any other target type makes the cast throw ClassCastException.
 */
package com.renvanex.readingclub.share

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter依赖注入工具类
 *
 * 此文件由插件自动生成，请勿修改
 */
class `ShareClubActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
                SerializationService::class.java)
        val substitute = target as ShareClubActivity
        substitute.readingClub = substitute.intent.getParcelableExtra("readingClub")
    }
}
