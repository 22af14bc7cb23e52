/*
 * Declares the typed binding for the confirm-order layout. Public final fields expose the goods
 * list, the pay view, the total price text and two included layout bindings. Two bindable
 * variables hold the order being shown and the object that handles clicks. Callers get an instance
 * through the inflate or bind factories. Each factory resolves to the order_activity_confirm_order
 * layout, and the shorter overloads pass the default component from DataBindingUtil. The concrete
 * subclass implements both setters, which store the value in these protected fields and schedule a
 * rebind; the getters only read the fields back.
 */
package com.renvanex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.common.view.NumberTextView;
import com.renvanex.order.R;
import com.renvanex.order.bean.OrderInfo;
import com.renvanex.order.confirm.ConfirmOrderViewModel;
import com.renvanex.pay.view.PayView;

public abstract class OrderActivityConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final OrderShippingAddressLayoutBinding includeAddressLayout;

  @NonNull
  public final OrderConfirmOrderTotalPriceBinding includeTotalPrice;

  @NonNull
  public final PayView payView;

  @NonNull
  public final NumberTextView totalPriceView;

  /**
   * Protected so the subclass setter can assign it. It stays null until setOrderInfo is called,
   * and getOrderInfo returns it as stored.
   */
  @Bindable
  protected OrderInfo mOrderInfo;

  @Bindable
  protected ConfirmOrderViewModel mClickHandler;

  /**
   * The subclass passes views it has already resolved from the inflated hierarchy.
   * _localFieldCount tells the base class how many observed local fields to track; the subclass
   * passes 2, one for each included binding.
   */
  protected OrderActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView goodsRecyclerView, OrderShippingAddressLayoutBinding includeAddressLayout,
      OrderConfirmOrderTotalPriceBinding includeTotalPrice, PayView payView,
      NumberTextView totalPriceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsRecyclerView = goodsRecyclerView;
    this.includeAddressLayout = includeAddressLayout;
    this.includeTotalPrice = includeTotalPrice;
    this.payView = payView;
    this.totalPriceView = totalPriceView;
  }

  /**
   * Implemented by the subclass, which also marks the order dirty and requests a rebind. Assigning
   * mOrderInfo directly would not refresh any view.
   */
  public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);

  @Nullable
  public OrderInfo getOrderInfo() {
    return mOrderInfo;
  }

  /**
   * Implemented by the subclass. Its dirty bit triggers no view update, because a click reads the
   * handler when it happens.
   */
  public abstract void setClickHandler(@Nullable ConfirmOrderViewModel clickHandler);

  @Nullable
  public ConfirmOrderViewModel getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static OrderActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.order_activity_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached from any root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.order_activity_confirm_order, null, false, component);
  }

  public static OrderActivityConfirmOrderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout; the cast in the two-argument overload
    // assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityConfirmOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OrderActivityConfirmOrderBinding)bind(component, view, R.layout.order_activity_confirm_order);
  }
}
