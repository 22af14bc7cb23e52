/*
 * Declares the views and included bindings of order_activity_refund_details, its data variable,
 * and the static calls that create the binding. The subclass constructor hands every field in, and
 * the fields are final, so they stay fixed for the binding's life. setData is abstract so the
 * subclass can flag the rebind, while getData only reads mData. The inflate and bind overloads
 * without a component use DataBindingUtil's default and forward to the @Deprecated overloads.
 * Those call inflateInternal or bind with this layout's id.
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

import com.renvanex.order.R;

/**
 * Binding base class for order_activity_refund_details: one final field per view the code names
 * and the bindable variables data.
 */
public abstract class OrderActivityRefundDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView orderCancelRefund;

  @NonNull
  public final android.widget.ImageView orderImageview3;

  /**
   * This is a binding for an included layout rather than a view. The Impl class forwards
   * invalidation, the lifecycle owner and pending checks to it.
   */
  @NonNull
  public final com.renvanex.order.databinding.OrderBinding orderInclude;

  @NonNull
  public final com.renvanex.order.databinding.OrderRefundPostBinding orderInclude2;

  @NonNull
  public final com.renvanex.order.databinding.OrderRefundPost2Binding orderInclude3;

  @NonNull
  public final android.widget.Button orderSubmit;

  @NonNull
  public final android.widget.TextView orderTextview212;

  @NonNull
  public final android.widget.TextView orderTextview6;

  @Bindable
  protected com.renvanex.order.bean.RefundDetailsBean mData;

  protected OrderActivityRefundDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView orderCancelRefund, android.widget.ImageView orderImageview3, com.renvanex.order.databinding.OrderBinding orderInclude, com.renvanex.order.databinding.OrderRefundPostBinding orderInclude2, com.renvanex.order.databinding.OrderRefundPost2Binding orderInclude3, android.widget.Button orderSubmit, android.widget.TextView orderTextview212, android.widget.TextView orderTextview6) {
    // The Impl passes 0 for _localFieldCount, since it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderCancelRefund = orderCancelRefund;
    this.orderImageview3 = orderImageview3;
    this.orderInclude = orderInclude;
    this.orderInclude2 = orderInclude2;
    this.orderInclude3 = orderInclude3;
    this.orderSubmit = orderSubmit;
    this.orderTextview212 = orderTextview212;
    this.orderTextview6 = orderTextview6;
  }

  public abstract void setData(@Nullable com.renvanex.order.bean.RefundDetailsBean data);

  @Nullable
  public com.renvanex.order.bean.RefundDetailsBean getData() {
    // Returns null until setData has been called.
    return mData;
  }

  @NonNull
  public static OrderActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<OrderActivityRefundDetailsBinding>inflateInternal(inflater, R.layout.order_activity_refund_details, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<OrderActivityRefundDetailsBinding>inflateInternal(inflater, R.layout.order_activity_refund_details, null, false, component);
  }

  public static OrderActivityRefundDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityRefundDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view inflated from order_activity_refund_details.
    return (OrderActivityRefundDetailsBinding)bind(component, view, R.layout.order_activity_refund_details);
  }
}
