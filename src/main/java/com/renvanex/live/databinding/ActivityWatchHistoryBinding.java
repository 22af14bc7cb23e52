/*
 * Typed handle for the watch history layout, whose only view is the RecyclerView at the root. The
 * static inflate and bind methods all funnel into ViewDataBinding with
 * R.layout.activity_watch_history, using the default binding component when none is given. The
 * concrete subclass built there passes the list up through the protected constructor, so
 * recyclerView is set before any caller sees the binding.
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
 * Abstract base for the watch history; the root is the list itself.
 */
public abstract class ActivityWatchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ActivityWatchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityWatchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new root is added to root, and when false
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchHistoryBinding>inflateInternal(inflater, R.layout.activity_watch_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout_ attributes on the list's root tag are not applied until it is
    // added to a parent.
    return ViewDataBinding.<ActivityWatchHistoryBinding>inflateInternal(inflater, R.layout.activity_watch_history, null, false, component);
  }

  public static ActivityWatchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_watch_history; a view from any other layout fails the cast.
    return (ActivityWatchHistoryBinding)bind(component, view, R.layout.activity_watch_history);
  }
}
