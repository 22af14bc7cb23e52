/*
 * Copies the "ucode" int extra from a FansListActivity's launch intent into its ucode field. The
 * field keeps its current value when the extra is missing. ARouter calls inject with the activity
 * as the target.
 */
package com.renvanex.user.fans

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// DON'T EDIT THIS!!!
class `FansListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as FansListActivity
    substitute.ucode = substitute.getIntent().getIntExtra("ucode", substitute.ucode)
  }
}
