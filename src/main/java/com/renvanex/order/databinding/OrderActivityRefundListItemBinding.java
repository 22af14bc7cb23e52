/*
 * Gives typed access to the order_activity_refund_list_item layout: two TextViews and a bindable
 * refund variable of type RefundApplyBean. Callers inflate or bind through the static factories
 * and then call setRefund. The concrete subclass implements setRefund to store the bean in mRefund
 * and schedule the row's text and image updates. getRefund returns whatever was last set, or null
 * before any call.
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
 * Binding base class for order_activity_refund_list_item: one final field per view the code names
 * and the bindable variables refund.
 */
public abstract class OrderActivityRefundListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView orderTextview333;

  @NonNull
  public final android.widget.TextView orderTextview5;

  @Bindable
  protected com.renvanex.order.bean.RefundApplyBean mRefund;

  protected OrderActivityRefundListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView orderTextview333, android.widget.TextView orderTextview5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderTextview333 = orderTextview333;
    this.orderTextview5 = orderTextview5;
  }

  /**
   * The implementation stores the bean in mRefund and requests a rebind; passing null makes the
   * next pass set every bound text to null.
   */
  public abstract void setRefund(@Nullable com.renvanex.order.bean.RefundApplyBean refund);

  @Nullable
  public com.renvanex.order.bean.RefundApplyBean getRefund() {
    return mRefund;
  }

  @NonNull
  public static OrderActivityRefundListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityRefundListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root only supplies layout parameters unless attachToRoot is true, in which case
    // the row is also added to it.
    return ViewDataBinding.<OrderActivityRefundListItemBinding>inflateInternal(inflater, R.layout.order_activity_refund_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityRefundListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityRefundListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the item's root has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<OrderActivityRefundListItemBinding>inflateInternal(inflater, R.layout.order_activity_refund_list_item, null, false, component);
  }

  public static OrderActivityRefundListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityRefundListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated order_activity_refund_list_item layout.
    return (OrderActivityRefundListItemBinding)bind(component, view, R.layout.order_activity_refund_list_item);
  }
}
