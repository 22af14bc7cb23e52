/*
 * Abstract binding for the live calendar layout, which holds its one RecyclerView. Its static
 * inflate and bind overloads each reach the library's inflateInternal or bind with
 * R.layout.user_activity_live_calendar, and those return the binding object for that layout.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.user.R;

public abstract class UserActivityLiveCalendarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected UserActivityLiveCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Subclasses pass the view found at slot 0 of the mapped bindings.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static UserActivityLiveCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityLiveCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the inflated view is
    // returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_live_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityLiveCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityLiveCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view gets no layout parameters from a
    // container until it is added to one.
    return ViewDataBinding.<UserActivityLiveCalendarBinding>inflateInternal(inflater, R.layout.user_activity_live_calendar, null, false, component);
  }

  public static UserActivityLiveCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityLiveCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this type, so the view must be the root of the live calendar
    // layout.
    return (UserActivityLiveCalendarBinding)bind(component, view, R.layout.user_activity_live_calendar);
  }
}
