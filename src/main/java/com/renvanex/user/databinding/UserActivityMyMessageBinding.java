/*
 * Declares the binding type for the message screen layout: two RecyclerViews, a
 * SmartRefreshLayout, and topLayout, which is a nested binding for an included layout rather than
 * a view. A concrete subclass supplies all four in its constructor. The static inflate and bind
 * overloads route through ViewDataBinding with R.layout.user_activity_my_message, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class UserActivityMyMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView officialRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds the included layout's own binding, so its views are reached as topLayout's fields and
   * its pending work is driven by the containing binding.
   */
  @NonNull
  public final UserMyMessageTopLayoutBinding topLayout;

  /**
   * Arguments are ordered by field name; a subclass must pass the two RecyclerViews in the right
   * order, since their types alone do not tell them apart.
   */
  protected UserActivityMyMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView officialRecyclerView, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, UserMyMessageTopLayoutBinding topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.officialRecyclerView = officialRecyclerView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topLayout = topLayout;
  }

  @NonNull
  public static UserActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
      ) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<UserActivityMyMessageBinding>inflateInternal(inflater, R.layout.user_activity_my_message, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and is not attached.
    return ViewDataBinding.<UserActivityMyMessageBinding>inflateInternal(inflater, R.layout.user_activity_my_message, null, false, component);
  }

  public static UserActivityMyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityMyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class built for view, and the result is cast to this type.
    return (UserActivityMyMessageBinding)bind(component, view, R.layout.user_activity_my_message);
  }
}
