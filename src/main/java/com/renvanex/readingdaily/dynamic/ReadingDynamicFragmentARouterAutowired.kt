/*
 * Copies the "userId" int from a ReadingDynamicFragment's arguments into its userId field, keeping
 * the field's current value when the key is absent.
 */
package com.renvanex.readingdaily.dynamic

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by its class name.
class `ReadingDynamicFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: ReadingDynamicFragment = target as ReadingDynamicFragment
    // The !! throws when the fragment was created without an arguments bundle.
    substitute.userId = substitute.getArguments()!!.getInt("userId", substitute.userId)
  }
}
