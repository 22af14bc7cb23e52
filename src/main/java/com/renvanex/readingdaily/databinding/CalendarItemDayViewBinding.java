/*
 * Exposes the weekday and year-month text views of a calendar day item and holds one bindable
 * Integer, the day of month. The subclass setter for that Integer schedules the display update. As
 * in the other bindings, each inflate and bind overload resolves through a ViewDataBinding helper
 * with the calendar_item_day_view layout. The subclass supplies the views through the protected
 * constructor.
 */
package com.renvanex.readingdaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.readingdaily.R;

public abstract class CalendarItemDayViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView weekdayView;

  @NonNull
  public final AppCompatTextView yearMonthView;

  /**
   * Read by the subclass on each binding pass; it may be null, which the subclass turns into text
   * through String.valueOf.
   */
  @Bindable
  protected Integer mDayOfMonth;

  protected CalendarItemDayViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView weekdayView, AppCompatTextView yearMonthView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weekdayView = weekdayView;
    this.yearMonthView = yearMonthView;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind instead of updating the
   * view at once.
   */
  public abstract void setDayOfMonth(@Nullable Integer dayOfMonth);

  @Nullable
  public Integer getDayOfMonth() {
    // Returns the last value set, even if the view has not yet been rebound to it.
    return mDayOfMonth;
  }

  @NonNull
  public static CalendarItemDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CalendarItemDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters; whether the item view is added to it depends only on
    // attachToRoot.
    return ViewDataBinding.<CalendarItemDayViewBinding>inflateInternal(inflater, R.layout.calendar_item_day_view, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarItemDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CalendarItemDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller must attach the returned root and supply its layout parameters.
    return ViewDataBinding.<CalendarItemDayViewBinding>inflateInternal(inflater, R.layout.calendar_item_day_view, null, false, component);
  }

  public static CalendarItemDayViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static CalendarItemDayViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id; view must come from calendar_item_day_view.
    return (CalendarItemDayViewBinding)bind(component, view, R.layout.calendar_item_day_view);
  }
}
