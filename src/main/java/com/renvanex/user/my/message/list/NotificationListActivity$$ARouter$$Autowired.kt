/*
 * Copies route extras from the launch intent of a NotificationListActivity into its fields, and
 * keeps each field's current value when its extra is missing.
 */
package com.renvanex.user.my.message.list

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name when injecting route extras.
class `NotificationListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NotificationListActivity
        // getIntExtra falls back to the field's own value, so without an "officialId" extra the
        // field keeps its initial -1.
        substitute.officialId = substitute.intent.getIntExtra("officialId", substitute.officialId)
        substitute.clubId = substitute.intent.getIntExtra("clubId", substitute.clubId)
        // The extras Bundle is checked for null first because getString is called on it directly;
        // with no extras, title keeps its current value.
        substitute.title =
            if (null == substitute.intent.extras) substitute.title else substitute.intent.extras!!.getString(
                "title",
                substitute.title
            )
    }
}
