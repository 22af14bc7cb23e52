/*
 * Declares the abstract data-binding type for the live-calendar layout and exposes four views: the
 * container, a title, a count label and a RecyclerView list. The constructor receives these views
 * already resolved by the subclass and stores them in final public fields. The inflate and bind
 * overloads default the component to DataBindingUtil.getDefaultComponent() and resolve
 * user_layout_my_live_calendar through ViewDataBinding, which returns the matching concrete
 * binding.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.user.R;

public abstract class UserLayoutMyLiveCalendarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat liveCalendarLayout;

  @NonNull
  public final AppCompatTextView liveCalendarTitleView;

  @NonNull
  public final AppCompatTextView liveCountView;

  /**
   * The binding sets no adapter or layout manager on this list, so callers must attach their own.
   */
  @NonNull
  public final RecyclerView liveList;

  /**
   * The views arrive from the subclass in slot order 0 to 3 and are annotated as non-null.
   */
  protected UserLayoutMyLiveCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat liveCalendarLayout,
      AppCompatTextView liveCalendarTitleView, AppCompatTextView liveCountView,
      RecyclerView liveList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveCalendarLayout = liveCalendarLayout;
    this.liveCalendarTitleView = liveCalendarTitleView;
    this.liveCountView = liveCountView;
    this.liveList = liveList;
  }

  @NonNull
  public static UserLayoutMyLiveCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLayoutMyLiveCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<UserLayoutMyLiveCalendarBinding>inflateInternal(inflater, R.layout.user_layout_my_live_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static UserLayoutMyLiveCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLayoutMyLiveCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<UserLayoutMyLiveCalendarBinding>inflateInternal(inflater, R.layout.user_layout_my_live_calendar, null, false, component);
  }

  public static UserLayoutMyLiveCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLayoutMyLiveCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on the root of a user_layout_my_live_calendar tree, and the result is cast to
    // this type.
    return (UserLayoutMyLiveCalendarBinding)bind(component, view, R.layout.user_layout_my_live_calendar);
  }
}
