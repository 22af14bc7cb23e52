/*
 * Exposes the tab strip and the pager of the order list screen as typed fields, and builds or
 * attaches a binding for the order_activity_order_list layout. Each inflate or bind overload
 * without a component fills in DataBindingUtil's default component and forwards to its twin that
 * takes one. That twin hands the layout id to ViewDataBinding, and the concrete subclass it
 * returns supplies the view references to the constructor.
 */
package com.renvanex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renvanex.order.R;
import com.google.android.material.tabs.TabLayout;

public abstract class OrderActivityOrderListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Both views are set once here and never reassigned; _localFieldCount goes to the base class,
   * which uses it as the number of observed fields.
   */
  protected OrderActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static OrderActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view only takes root's layout params; with true, it is
    // also added to root.
    return ViewDataBinding.<OrderActivityOrderListBinding>inflateInternal(inflater, R.layout.order_activity_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout params until the caller adds
    // it somewhere.
    return ViewDataBinding.<OrderActivityOrderListBinding>inflateInternal(inflater, R.layout.order_activity_order_list, null, false, component);
  }

  public static OrderActivityOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from order_activity_order_list.
    return (OrderActivityOrderListBinding)bind(component, view, R.layout.order_activity_order_list);
  }
}
