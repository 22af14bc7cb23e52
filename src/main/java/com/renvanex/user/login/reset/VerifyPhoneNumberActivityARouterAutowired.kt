/*
 * Copies the "title" intent extra into VerifyPhoneNumberActivity.title during ARouter injection.
 * The current title is kept when the intent has no extras or has no "title" key.
 */
package com.renvanex.user.login.reset

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `VerifyPhoneNumberActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if the target is not this activity.
    val substitute = target as VerifyPhoneNumberActivity
    substitute.title = if (substitute.getIntent().extras == null) substitute.title else
          substitute.getIntent().extras!!.getString("title", substitute.title)
  }
}
