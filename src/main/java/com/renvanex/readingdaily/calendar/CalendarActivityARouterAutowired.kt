/*
 * Copies the Calendar passed under the "currentCalendar" intent extra into
 * CalendarActivity.currentCalendar when ARouter injects the activity.
 */
package com.renvanex.readingdaily.calendar

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import java.util.Calendar

class `CalendarActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a CalendarActivity, and a missing extra makes the non-null Calendar
        // cast throw.
        val substitute = target as CalendarActivity?
        substitute!!.currentCalendar =
            substitute.intent.getSerializableExtra("currentCalendar") as Calendar
    }
}
