/*
 * Copies the "phoneNumber" and "captchaCode" string extras from VerifyCodeActivity's launching
 * intent into its fields. Each field keeps its current value when the intent has no extras or
 * lacks that key.
 */
package com.renvanex.user.login.sms

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `VerifyCodeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService : SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if given anything other than a VerifyCodeActivity.
    val substitute = `object` as VerifyCodeActivity
    substitute.phoneNumber = if (substitute.intent.getExtras() == null) substitute.phoneNumber else
        substitute.intent.getExtras()!!.getString("phoneNumber", substitute.phoneNumber)
    substitute.captchaCode = if (substitute.intent.getExtras() == null) substitute.captchaCode else
        substitute.intent.getExtras()!!.getString("captchaCode", substitute.captchaCode)
  }
}
