/*
 * Fills ClubMemberManagerActivity.clubId from the launching intent's "clubId" Int extra and keeps
 * the current value when the extra is absent.
 */
package com.renvanex.readingclub.member

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
public class `ClubMemberManagerActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target other than this activity fails at this cast.
    target as ClubMemberManagerActivity
    target.clubId = target.intent.getIntExtra("clubId", target.clubId)
  }
}
