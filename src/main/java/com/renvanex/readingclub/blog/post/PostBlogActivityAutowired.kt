/*
 * Fills PostBlogActivity's routed fields from its launch intent, keeping a field's current value
 * when its extra is missing.
 */
package com.renvanex.readingclub.blog.post

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PostBlogActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation<SerializationService>(SerializationService::class.java)
        val substitute = target as PostBlogActivity
        // The defaults are the fields' own initial values, so a missing id stays 0.
        substitute.clubId = substitute.intent.getIntExtra("clubId", substitute.clubId)
        substitute.blogId = substitute.intent.getIntExtra("blogId", substitute.blogId)
        substitute.isManager = substitute.intent.getBooleanExtra("isManager", substitute.isManager)
        // Content is read only when the intent has extras; otherwise it keeps its current value.
        substitute.content = if (substitute.intent.extras == null) substitute.content
            else substitute.intent.extras!!.getString("content", substitute.content)
        @Suppress("UNCHECKED_CAST")
        substitute.imaUrlList = substitute.intent.getSerializableExtra("imaUrlList") as ArrayList<String>?
    }

}
