/*
 * Binds each day number of one month to a row showing the day, the year and month, and the
 * weekday. updateYearMonth sets the month that the shared currentCalendar points at. Each bind
 * then moves that calendar to the row's day and reads the formatted year-month and day of week
 * from it.
 */
package com.renvanex.readingdaily.calendar

import com.renvanex.readingdaily.R
import com.renvanex.readingdaily.databinding.CalendarItemDayViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Describe: 显示日
 */
class DayAdapter :
    BaseQuickAdapter<Int, BaseDataBindingHolder<CalendarItemDayViewBinding>>(R.layout.calendar_item_day_view) {
    private var currentCalendar: Calendar = Calendar.getInstance()
    private val yearMonthFormat = SimpleDateFormat("yyyy年MM月", Locale.getDefault())
    private val weekdayArray: Array<out String> by lazy {
        context.resources.getStringArray(R.array.weekday)
    }

    override fun convert(holder: BaseDataBindingHolder<CalendarItemDayViewBinding>, item: Int) {
        // Rows whose holder has no binding are left unchanged.
        val dataBinding = holder.dataBinding ?: return
        dataBinding.dayOfMonth = item
        dataBinding.executePendingBindings()
        // 设置下方的年月 与星期数组
        currentCalendar.set(Calendar.DAY_OF_MONTH, item)
        dataBinding.yearMonthView.setText(yearMonthFormat.format(currentCalendar.time))
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so entry 0 of the array is used
        // for Sunday and entry 6 for Saturday.
        dataBinding.weekdayView.setText(weekdayArray[currentCalendar.get(Calendar.DAY_OF_WEEK) - 1])
    }

    fun updateYearMonth(year: Int, month: Int) {
        currentCalendar.set(Calendar.YEAR, year)
        currentCalendar.set(Calendar.MONTH, month)
    }
}
