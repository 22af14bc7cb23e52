/*
 * Gives typed access to the month radio group and the recycler view of the calendar layout. It
 * creates the binding either by inflating that layout or by attaching to a view already inflated
 * from it. Every inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.activity_calendar. The subclass registered for that layout then supplies the two views
 * through the protected constructor.
 */
package com.renvanex.readingdaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.readingdaily.R;

public abstract class ActivityCalendarBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup monthGroup;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives views the subclass has already located; _localFieldCount goes straight to
   * ViewDataBinding, which sizes its tracking of observable fields from it.
   */
  protected ActivityCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup monthGroup, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthGroup = monthGroup;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters until the caller adds it
    // to a container.
    return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, null, false, component);
  }

  public static ActivityCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_calendar, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (ActivityCalendarBinding)bind(component, view, R.layout.activity_calendar);
  }
}
