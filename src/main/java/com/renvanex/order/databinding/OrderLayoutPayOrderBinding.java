/*
 * Holds the views of the order_layout_pay_order layout: a pay button, a PayView item and two
 * TextViews for pay state and timeout. No data variables are declared, so callers set text and
 * listeners through these fields directly. inflate creates the views from the layout and bind
 * attaches to existing ones. Both paths end in ViewDataBinding resolving
 * R.layout.order_layout_pay_order to the concrete class.
 */
package com.renvanex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.order.R;
import com.renvanex.pay.view.PayView;

public abstract class OrderLayoutPayOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton payButton;

  @NonNull
  public final PayView payItem;

  @NonNull
  public final TextView payState;

  @NonNull
  public final TextView payTimeout;

  /**
   * The argument order must match the subclass's casts: payState and payTimeout share a type, so a
   * swap would still compile.
   */
  protected OrderLayoutPayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton payButton, PayView payItem, TextView payState, TextView payTimeout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = payButton;
    this.payItem = payItem;
    this.payState = payState;
    this.payTimeout = payTimeout;
  }

  @NonNull
  public static OrderLayoutPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderLayoutPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the views are added
    // to root at once.
    return ViewDataBinding.<OrderLayoutPayOrderBinding>inflateInternal(inflater, R.layout.order_layout_pay_order, root, attachToRoot, component);
  }

  @NonNull
  public static OrderLayoutPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderLayoutPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root gets no container layout parameters until the caller
    // adds it.
    return ViewDataBinding.<OrderLayoutPayOrderBinding>inflateInternal(inflater, R.layout.order_layout_pay_order, null, false, component);
  }

  public static OrderLayoutPayOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderLayoutPayOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from order_layout_pay_order.
    return (OrderLayoutPayOrderBinding)bind(component, view, R.layout.order_layout_pay_order);
  }
}
