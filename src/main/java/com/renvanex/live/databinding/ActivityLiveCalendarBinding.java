/*
 * Declares the binding type for activity_live_calendar with no view fields of its own, only static
 * factories that inflate that layout or bind an existing root. Each overload ends in
 * inflateInternal or bind with R.layout.activity_live_calendar, and the shorter forms pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.renvanex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.live.R;

/**
 * Abstract base for the live module's calendar page; the root list is not exposed, nothing fills it.
 */
public abstract class ActivityLiveCalendarBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 as the local field count, since it observes no fields.
   */
  protected ActivityLiveCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLiveCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveCalendarBinding>inflateInternal(inflater, R.layout.activity_live_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityLiveCalendarBinding>inflateInternal(inflater, R.layout.activity_live_calendar, null, false, component);
  }

  public static ActivityLiveCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_live_calendar.
    return (ActivityLiveCalendarBinding)bind(component, view, R.layout.activity_live_calendar);
  }
}
