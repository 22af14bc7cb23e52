/*
 * Stand-in for the AndroidPicker library (not served by any registry here): year, month and day
 * WheelViews side by side over a date range. Months and days follow the selected year and month
 * (month lengths, leap years, the range's first and last dates).
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.SimpleDateFormatter;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends LinearLayout {

    /** setDateMode values: all three wheels, year and month, month and day. */
    private static final int MODE_YEAR_MONTH_DAY = 0;
    private static final int MODE_YEAR_MONTH = 1;
    private static final int MODE_MONTH_DAY = 2;

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private final List<Integer> years = new ArrayList<>();
    private final List<Integer> months = new ArrayList<>();
    private final List<Integer> days = new ArrayList<>();
    private DateFormatter formatter = new SimpleDateFormatter();
    private DateEntity start;
    private DateEntity end;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    /**
     * Builds its three wheels in code with no unit labels beside them, unlike AndroidPicker's
     * DateWheelLayout, which inflates a layout that has year, month and day label views set
     * through setDateLabel.
     */
    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        yearWheel.setFormatter(new WheelView.ItemFormatter() {
            @Override
            public String format(Object item) {
                return formatter.formatYear((Integer) item);
            }
        });
        monthWheel.setFormatter(new WheelView.ItemFormatter() {
            @Override
            public String format(Object item) {
                return formatter.formatMonth((Integer) item);
            }
        });
        dayWheel.setFormatter(new WheelView.ItemFormatter() {
            @Override
            public String format(Object item) {
                return formatter.formatDay((Integer) item);
            }
        });
        yearWheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView view, int position) {
                fillMonths(getSelectedMonth());
                fillDays(getSelectedDay());
            }
        });
        monthWheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView view, int position) {
                fillDays(getSelectedDay());
            }
        });
        Calendar today = Calendar.getInstance();
        DateEntity now = DateEntity.target(today.get(Calendar.YEAR),
                today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        setRange(DateEntity.target(now.getYear() - 100, 1, 1),
                DateEntity.target(now.getYear() + 50, 12, 31), now);
    }

    private static int ordinal(DateEntity date) {
        return date.getYear() * 10000 + date.getMonth() * 100 + date.getDay();
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void setDateMode(int mode) {
        yearWheel.setVisibility(mode == MODE_MONTH_DAY ? View.GONE : View.VISIBLE);
        monthWheel.setVisibility(View.VISIBLE);
        dayWheel.setVisibility(mode == MODE_YEAR_MONTH ? View.GONE : View.VISIBLE);
        if (mode != MODE_YEAR_MONTH_DAY && mode != MODE_YEAR_MONTH && mode != MODE_MONTH_DAY) {
            yearWheel.setVisibility(View.VISIBLE);
            dayWheel.setVisibility(View.VISIBLE);
        }
    }

    public void setDateFormatter(DateFormatter formatter) {
        this.formatter = formatter != null ? formatter : new SimpleDateFormatter();
        for (WheelView wheel : new WheelView[]{yearWheel, monthWheel, dayWheel}) {
            wheel.requestLayout();
            wheel.invalidate();
        }
    }

    /** The selectable dates run from start to end (swapped if reversed); selects defaultValue. */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        Calendar today = Calendar.getInstance();
        DateEntity now = DateEntity.target(today.get(Calendar.YEAR),
                today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        DateEntity first = startValue != null ? startValue : now;
        DateEntity last = endValue != null ? endValue : first;
        if (ordinal(first) > ordinal(last)) {
            DateEntity swap = first;
            first = last;
            last = swap;
        }
        start = first;
        end = last;
        years.clear();
        for (int y = start.getYear(); y <= end.getYear(); y++) {
            years.add(y);
        }
        yearWheel.setData(years);
        setDefaultValue(defaultValue != null ? defaultValue : start);
    }

    /** Selects value, clamped into the range. */
    public void setDefaultValue(DateEntity value) {
        if (value == null || start == null) {
            return;
        }
        DateEntity target = value;
        if (ordinal(target) < ordinal(start)) {
            target = start;
        } else if (ordinal(target) > ordinal(end)) {
            target = end;
        }
        yearWheel.setDefaultPosition(Math.max(0, years.indexOf(target.getYear())));
        fillMonths(target.getMonth());
        fillDays(target.getDay());
    }

    public int getSelectedYear() {
        Object item = yearWheel.getCurrentItem();
        return item != null ? (Integer) item : start.getYear();
    }

    public int getSelectedMonth() {
        Object item = monthWheel.getCurrentItem();
        return item != null ? (Integer) item : 1;
    }

    public int getSelectedDay() {
        Object item = dayWheel.getCurrentItem();
        return item != null ? (Integer) item : 1;
    }

    private void fillMonths(int wantedMonth) {
        int year = getSelectedYear();
        int from = year == start.getYear() ? start.getMonth() : 1;
        int to = year == end.getYear() ? end.getMonth() : 12;
        months.clear();
        for (int m = from; m <= to; m++) {
            months.add(m);
        }
        monthWheel.setData(months);
        monthWheel.setDefaultPosition(Math.max(0, Math.min(wantedMonth, to) - from));
    }

    private void fillDays(int wantedDay) {
        int year = getSelectedYear();
        int month = getSelectedMonth();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int from = year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
        int to = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == end.getYear() && month == end.getMonth()) {
            to = Math.min(to, end.getDay());
        }
        days.clear();
        for (int d = from; d <= to; d++) {
            days.add(d);
        }
        dayWheel.setData(days);
        dayWheel.setDefaultPosition(Math.max(0, Math.min(wantedDay, to) - from));
    }
}
