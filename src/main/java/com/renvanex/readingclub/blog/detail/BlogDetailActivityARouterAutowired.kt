/*
 * Fills a BlogDetailActivity's routed fields from its intent when ARouter injects it. The blog
 * comes from the "blog" Parcelable extra and is null when missing, while clubId and blogId keep
 * their current values when their extras are absent.
 */
package com.renvanex.readingclub.blog.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.readingclub.bean.Blog

class `BlogDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BlogDetailActivity
        substitute.blog = substitute.intent.getParcelableExtra<Blog>("blog")
        substitute.clubId = substitute.intent.getIntExtra("clubId", substitute.clubId)
        substitute.blogId = substitute.intent.getIntExtra("blogId", substitute.blogId)
    }
}
