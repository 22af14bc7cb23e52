/*
 * Declares the view fields and the OrderInfo variable for the order_confirm_order_total_price
 * layout, plus static factories that inflate or bind it. The short inflate and bind overloads
 * forward to the deprecated ones with DataBindingUtil's default component. Those hand the layout
 * id to ViewDataBinding, which builds the concrete binding that implements setOrderInfo.
 */
package com.renvanex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.common.view.NumberTextView;
import com.renvanex.order.R;
import com.renvanex.order.bean.OrderInfo;

public abstract class OrderConfirmOrderTotalPriceBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView goodsTotalPriceTitle;

  @NonNull
  public final TextView postageTitle;

  /**
   * The concrete binding fills this view through setNumberText rather than setText.
   */
  @NonNull
  public final NumberTextView totalPriceView;

  /**
   * Holds the last value passed to setOrderInfo and is what getOrderInfo returns; it may be null.
   */
  @Bindable
  protected OrderInfo mOrderInfo;

  protected OrderConfirmOrderTotalPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView goodsTotalPriceTitle, TextView postageTitle,
      NumberTextView totalPriceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.goodsTotalPriceTitle = goodsTotalPriceTitle;
    this.postageTitle = postageTitle;
    this.totalPriceView = totalPriceView;
  }

  public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);

  @Nullable
  public OrderInfo getOrderInfo() {
    return mOrderInfo;
  }

  @NonNull
  public static OrderConfirmOrderTotalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderConfirmOrderTotalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<OrderConfirmOrderTotalPriceBinding>inflateInternal(inflater, R.layout.order_confirm_order_total_price, root, attachToRoot, component);
  }

  @NonNull
  public static OrderConfirmOrderTotalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderConfirmOrderTotalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the root gets no parent layout params.
    return ViewDataBinding.<OrderConfirmOrderTotalPriceBinding>inflateInternal(inflater, R.layout.order_confirm_order_total_price, null, false, component);
  }

  @NonNull
  public static OrderConfirmOrderTotalPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderConfirmOrderTotalPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast holds only if the view came from this layout.
    return (OrderConfirmOrderTotalPriceBinding)bind(component, view, R.layout.order_confirm_order_total_price);
  }
}
