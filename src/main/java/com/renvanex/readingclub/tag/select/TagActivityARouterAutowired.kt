/*
 * Copies the routed extras into TagActivity's fields when TagActivity calls ARouter's inject.
 */
package com.renvanex.readingclub.tag.select

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.readingclub.bean.TagBean

// ARouter finds this injector by its class name and fills TagActivity's fields from the intent extras
class `TagActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: TagActivity = target as TagActivity
        substitute.run {
            // tagList stays null when the extra is absent.
            tagList = getIntent().getSerializableExtra("tagList") as ArrayList<TagBean>?
            clubId = getIntent().getIntExtra("clubId", clubId)
            isManager = getIntent().getBooleanExtra("isManager", isManager)
        }
    }
}
