/*
 * Bottom sheet date picker built on DateWheelLayout. initView limits the wheel to a range from
 * January 1, MAX_AGE years before the current year, through today, with today selected. The
 * getters read the wheel back as a Calendar or as a yyyy-MM-dd string, and DateFormatter adds 年, 月
 * and 日 suffixes to the labels.
 */
package com.renvanex.common.view.selector

import android.content.Context
import com.renvanex.common.R
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.SimpleDateFormatter
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 时间选择器
 */
class DateSelectorDialog : CommonBottomDialog {

    private var dateWheel: DateWheelLayout? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, theme: Int) : super(context, theme)

    override fun getLayoutId(): Int {
        return R.layout.common_layout_date_selector
    }

    override fun initView() {
        window?.let {
            dateWheel = it.decorView.findViewById(R.id.date_wheel)
            dateWheel?.setDateMode(0)
            dateWheel?.setDateFormatter(DateFormatter())
            val calendar = Calendar.getInstance()
            val currDate = getDateEntity(calendar)
            // If the current year is Y, the range starts at Y minus 100, January 1.
            val startDate = DateEntity.target(currDate.year  - MAX_AGE, 1, 1)
            val endDate = DateEntity.target(currDate.year, currDate.month, currDate.day)
            dateWheel?.setRange(startDate, endDate, currDate)
        }
    }

    fun setDefaultCalendar(calendar: Calendar) {
        dateWheel?.setDefaultValue(getDateEntity(calendar))
    }

    /**
     * Calendar months count from 0, while the DateEntity values here count from 1, so one is added
     * here; getCurrentDate subtracts it again.
     */
    private fun getDateEntity(calendar: Calendar):DateEntity{
        return DateEntity.target(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    /**
     * Only year, month and day are set, so the time of day stays that of now. With no wheel, the
     * current moment is returned unchanged.
     */
    fun getCurrentDate(): Calendar {
        val calendar = Calendar.getInstance()
        dateWheel?.apply {
            calendar.set(
                this.selectedYear,
                this.selectedMonth-1,
                this.selectedDay
            )
        } ?: return calendar
        return calendar
    }

    fun getFormatDate(): String {
        val date = getCurrentDate()
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return format.format(date.time)
    }

    companion object{
        // 设置最大年龄
        private const val MAX_AGE = 100
    }

    // 年月日格式化
    private class DateFormatter : SimpleDateFormatter(){
        override fun formatYear(year: Int): String {
            return "${super.formatYear(year)}年"
        }

        override fun formatMonth(month: Int): String {
            return "${super.formatMonth(month)}月"
        }

        override fun formatDay(day: Int): String {
            return "${super.formatDay(day)}日"
        }
    }
}
