/*
 * When ARouter injects a LoginGuideActivity, copies the backExit extra from its launching intent
 * onto it, and keeps the field's current value if the extra is absent.
 */
package com.renvanex.user.login.guide

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `LoginGuideActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as LoginGuideActivity
    substitute.backExit = substitute.intent.getBooleanExtra("backExit", substitute.backExit)
  }
}
