/*
 * Shows a bottom sheet with a number wheel for picking a year between 1970 and the current year.
 * setDefaultYear and setOnYearSelectedListener must be called before initView runs, because
 * initView reads both values; a pick closes the dialog and reports the year.
 */
package com.renvanex.common.view.selector

import com.renvanex.base.dialog.BaseBottomDialogFragment
import com.renvanex.common.R
import com.renvanex.common.databinding.CommonLayoutYearSelectorBinding
import java.util.Calendar

class YearSelectorDialog : BaseBottomDialogFragment<CommonLayoutYearSelectorBinding>() {
    private var onYearSelectedListener: OnYearSelectedListener? = null
    private var defaultYear = 0

    override fun getLayoutId(): Int {
        return R.layout.common_layout_year_selector
    }

    override fun initView() {
        // The wheel runs from 1970 up to the current year in steps of 1.
        binding.yearWheel.setRange(
            MIN_YEAR,
            Calendar.getInstance()
                .get(Calendar.YEAR),
            1
        )
        // When no default was set, it stays 0 and the wheel starts at the current year.
        if (defaultYear < MIN_YEAR) {
            defaultYear = Calendar.getInstance()
                .get(Calendar.YEAR)
        }
        binding.yearWheel.setDefaultValue(defaultYear)
        // The dialog is dismissed before the listener is told, and the wheel's number is cast to
        // Int.
        binding.yearWheel.setOnNumberSelectedListener { _, number ->
            this@YearSelectorDialog.dismissAllowingStateLoss()
            onYearSelectedListener?.onYearSelected(number as Int)
        }
    }

    fun setDefaultYear(year: Int) {
        defaultYear = year
    }

    fun setOnYearSelectedListener(listener: OnYearSelectedListener) {
        this.onYearSelectedListener = listener
    }

    companion object {
        private const val MIN_YEAR = 1970
        private const val MAX_YEAR = 2099
    }

    interface OnYearSelectedListener {
        fun onYearSelected(year: Int)
    }
}
