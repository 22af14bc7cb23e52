/*
 * Injects BlogListFragment's route arguments. Each of the four fields is read from the fragment's
 * arguments Bundle, and the field's current value is the default when a key is absent.
 */
package com.renvanex.readingclub.blog.list

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 由ARouter自动生成的工具类文件，协助完成参数自动注入等功能
 */
class `BlogListFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService : SerializationService? = null

  /**
   * 注入实例
   * @param target 要注入的地方，此处一般情况下就是this
   */
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target other than a BlogListFragment fails this cast with ClassCastException.
    val substitute: BlogListFragment = target as BlogListFragment
    // The `!!` throws if the fragment was created without an arguments Bundle.
    substitute.clubId = substitute.arguments!!.getInt("clubId", substitute.clubId)
    substitute.selected = substitute.arguments!!.getBoolean("selected", substitute.selected)
    substitute.isDirector = substitute.arguments!!.getBoolean("isDirector", substitute.isDirector)
    substitute.tagId = substitute.arguments!!.getInt("tagId", substitute.tagId)
  }
}
