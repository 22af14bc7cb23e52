/*
 * Lets the user pick a past or current date: the toolbar title opens a year dialog, a radio group
 * lists that year's months, and a list shows the chosen month's days. All three read and write the
 * shared currentCalendar, narrowing it to a year, then a month, then a day. Tapping a day returns
 * that calendar in the activity result and closes the screen.
 */
package com.renvanex.readingdaily.calendar

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.view.BaseDataBindingActivity
import com.renvanex.common.view.selector.YearSelectorDialog
import com.renvanex.readingdaily.R
import com.renvanex.readingdaily.databinding.ActivityCalendarBinding
import java.util.Calendar

/**
 * Describe: 选择日历控件的界面
 */
@Route(path = "/reading/calendar")
class CalendarActivity : BaseDataBindingActivity<ActivityCalendarBinding>() {
    /**
     * Replaced during injection by the Calendar from the launching intent, then narrowed in place
     * to the chosen year, month and day.
     */
    @JvmField
    var currentCalendar: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so currentCalendar already holds the passed date
        // when view setup reads it.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    private lateinit var titleView: TextView

    override fun initToolbar() {
        super.initToolbar()
        // The title becomes a tappable dropdown that opens the year dialog, and updateDayView
        // later writes the selected year into it.
        titleView = getToolbarTitleView()
        val drawable = resources.getDrawable(R.drawable.ic_triangle_down_fill)
        titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        titleView.isClickable = true
        titleView.isFocusable = true
        titleView.setOnClickListener {
            showYearSelectorDialog()
        }
    }

    private var yearSelectorDialog: YearSelectorDialog? = null

    private fun showYearSelectorDialog() {
        // The dialog and its listener are built once and reused, and each show only refreshes the
        // preselected year.
        if (yearSelectorDialog == null) {
            yearSelectorDialog = YearSelectorDialog().apply {
                setOnYearSelectedListener(object : YearSelectorDialog.OnYearSelectedListener {
                    override fun onYearSelected(year: Int) {
                        // Keeps the current month while switching the year, then rebuilds the
                        // month buttons with January checked.
                        updateDayView(year, currentCalendar.get(Calendar.MONTH))
                        initMonthView(0)
                    }
                })
            }
        }
        yearSelectorDialog?.setDefaultYear(currentCalendar.get(Calendar.YEAR))
        yearSelectorDialog?.show(supportFragmentManager, "year")
    }

    override fun initView() {
        // initDayView must run first, because checking a month triggers updateDayView, which uses
        // mDayAdapter.
        initDayView()
        initMonthView(currentCalendar.get(Calendar.MONTH))
    }

    private lateinit var mDayAdapter: DayAdapter

    private fun initDayView() {
        mDayAdapter = DayAdapter()
        viewDataBinding.recyclerView.adapter = mDayAdapter
        // A tap fixes the day of month on the shared calendar and hands it back under "calendar"
        // with result code 98.
        mDayAdapter.setOnItemClickListener { _, _, position ->
            currentCalendar.set(Calendar.DAY_OF_MONTH, mDayAdapter.getItem(position))
            val intent = Intent()
            intent.putExtra("calendar", currentCalendar)
            setResult(98, intent)
            finish()
        }
        mDayAdapter.updateYearMonth(
            currentCalendar.get(Calendar.YEAR),
            currentCalendar.get(Calendar.MONTH)
        )
    }

    private fun initMonthView(month: Int) {
        viewDataBinding.monthGroup.removeAllViews()
        val now = Calendar.getInstance()
        val nowYear = now.get(Calendar.YEAR)
        val nowMonth = now.get(Calendar.MONTH) + 1
        // Builds buttons from December down to January, skipping months after the current one when
        // the selected year is this year; in May, for example, only May to January appear.
        for (i in 12 downTo 1) {
            if (nowYear == currentCalendar.get(Calendar.YEAR) && i > nowMonth) {
                continue
            }
            val radioButton: AppCompatRadioButton =
                layoutInflater.inflate(
                    R.layout.reading_item_month_view,
                    viewDataBinding.monthGroup,
                    false
                ) as AppCompatRadioButton
            // The id is the zero-based Calendar.MONTH value, so i = 5 gives id 4, which the
            // checked-change listener and check(month) rely on.
            radioButton.id = i - 1
            radioButton.text = "${i}月"
            viewDataBinding.monthGroup.addView(radioButton)
        }
        viewDataBinding.monthGroup.setOnCheckedChangeListener { group, checkedId ->
            updateDayView(currentCalendar.get(Calendar.YEAR), checkedId)
        }
        // Checking the month fires the listener, which loads that month's days.
        viewDataBinding.monthGroup.check(month)
    }

    private fun updateDayView(year: Int, month: Int) {
        // Reloads only when the year or month changes or the list is still empty, which covers the
        // first load, where year and month already match.
        if (year != currentCalendar.get(Calendar.YEAR) || month != currentCalendar.get(Calendar.MONTH) || mDayAdapter.itemCount <= 0) {
            titleView.text = "$year"
            currentCalendar.set(Calendar.YEAR, year)
            currentCalendar.set(Calendar.MONTH, month)
            val now = Calendar.getInstance()
            // Keeps the days from the month's last down to the 1st whose moment is not after now,
            // so the current month stops at today and later months come out empty. The list is in
            // descending order, and the filter leaves the calendar's day at 1.
            val dayList: MutableList<Int> =
                (currentCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) downTo 1).filter {
                    currentCalendar.set(Calendar.DAY_OF_MONTH, it)
                    currentCalendar.timeInMillis <= now.timeInMillis
                }.toMutableList<Int>()
            // The adapter's year and month must be set before setList so that bound rows format
            // the right month.
            mDayAdapter.updateYearMonth(year, month)
            mDayAdapter.setList(dayList)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_calendar
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the state-loss variant because the activity may already have saved its state.
        yearSelectorDialog?.dismissAllowingStateLoss()
    }
}
