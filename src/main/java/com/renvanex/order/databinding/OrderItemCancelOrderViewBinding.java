/*
 * Declares the binding for the cancel-order reason row. It holds the radio button and a bindable
 * reason string. Its static factories either inflate the order_item_cancel_order_view layout or
 * attach to a view that is already inflated, and the concrete subclass supplies setReason, which
 * is how the string reaches the screen.
 */
package com.renvanex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.order.R;

public abstract class OrderItemCancelOrderViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton radioButton;

  /**
   * Set only through setReason in the subclass; getReason returns whatever was last passed,
   * including null.
   */
  @Bindable
  protected String mReason;

  protected OrderItemCancelOrderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  /**
   * Implementations store the value and schedule a rebind, so the text view updates on the next
   * binding pass rather than during this call.
   */
  public abstract void setReason(@Nullable String reason);

  @Nullable
  public String getReason() {
    return mReason;
  }

  @NonNull
  public static OrderItemCancelOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, so both paths
    // build the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemCancelOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderItemCancelOrderViewBinding>inflateInternal(inflater, R.layout.order_item_cancel_order_view, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemCancelOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemCancelOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<OrderItemCancelOrderViewBinding>inflateInternal(inflater, R.layout.order_item_cancel_order_view, null, false, component);
  }

  public static OrderItemCancelOrderViewBinding bind(@NonNull View view) {
    // Uses the default component; the view passed in is expected to be the root of an
    // order_item_cancel_order_view layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemCancelOrderViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderItemCancelOrderViewBinding)bind(component, view, R.layout.order_item_cancel_order_view);
  }
}
