/*
 * Fills in a tag-manager screen's clubId from the launching intent's "clubId" extra before the
 * screen uses it, and looks up a serialization service through the router.
 */
package com.renvanex.readingclub.tag.list

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `TagManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TagManagerActivity
        // When the extra is missing, the screen keeps its current clubId value, which starts at 0.
        substitute.clubId = substitute.intent.getIntExtra("clubId", substitute.clubId)
    }
}
