/*
 * Declares the binding for one order card. It exposes an included action-button binding, a
 * RecyclerView, two linear layouts and a bindable OrderInfo. Static factories inflate
 * order_item_order_view or bind an existing view, and setOrderInfo is left abstract for a
 * subclass.
 */
package com.renvanex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.order.R;
import com.renvanex.order.bean.OrderInfo;

public abstract class OrderItemOrderViewBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout, so its views are reached through it rather than
   * directly on this object.
   */
  @NonNull
  public final OrderLayoutActionButtonBinding actionButtonLayout;

  /**
   * Exposed as a plain view; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat topLiveView;

  @NonNull
  public final LinearLayoutCompat totalPriceLayout;

  /**
   * getOrderInfo returns this field as it stands, possibly null.
   */
  @Bindable
  protected OrderInfo mOrderInfo;

  /**
   * Views are passed positionally, so their order must match the casts in the implementing
   * constructor.
   */
  protected OrderItemOrderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayoutActionButtonBinding actionButtonLayout, RecyclerView recyclerView,
      LinearLayoutCompat topLiveView, LinearLayoutCompat totalPriceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonLayout = actionButtonLayout;
    this.recyclerView = recyclerView;
    this.topLiveView = topLiveView;
    this.totalPriceLayout = totalPriceLayout;
  }

  /**
   * Abstract; the concrete binding decides how the order reaches the views.
   */
  public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);

  @Nullable
  public OrderInfo getOrderInfo() {
    return mOrderInfo;
  }

  @NonNull
  public static OrderItemOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; same result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderItemOrderViewBinding>inflateInternal(inflater, R.layout.order_item_order_view, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<OrderItemOrderViewBinding>inflateInternal(inflater, R.layout.order_item_order_view, null, false, component);
  }

  public static OrderItemOrderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemOrderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view inflated from order_item_order_view, using the given component.
    return (OrderItemOrderViewBinding)bind(component, view, R.layout.order_item_order_view);
  }
}
