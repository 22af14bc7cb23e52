/*
 * Exposes the two views of the activity_my_clock layout, a RecyclerView and a SmartRefreshLayout,
 * and declares no bindable variables, so it only gives typed access to views. Its inflate and bind
 * methods pass this layout's resource id to the data binding runtime, which DataBinderMapperImpl
 * resolves to ActivityMyClockBindingImpl.
 */
package com.renvanex.bookstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.bookstore.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyClockBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass assigns these views once, and they stay fixed. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ActivityMyClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityMyClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil, which is null unless
    // the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityMyClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyClockBinding>inflateInternal(inflater, R.layout.activity_my_clock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityMyClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivityMyClockBinding>inflateInternal(inflater, R.layout.activity_my_clock, null, false, component);
  }

  public static ActivityMyClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMyClockBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view tagged "layout/activity_my_clock_0". DataBinderMapperImpl throws
    // IllegalArgumentException for any other tag and RuntimeException for a missing one.
    return (ActivityMyClockBinding)bind(component, view, R.layout.activity_my_clock);
  }
}
