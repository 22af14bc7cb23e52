/*
 * Holds typed references to the views of the order_refund_post2 layout and one bindable
 * RefundDetailsBean, and offers static factories that either inflate that layout or attach to a
 * view tree already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.order_refund_post2. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Callers hand a bean to setData, and the concrete subclass
 * copies its strings into the text views on the next rebind; getData only returns the last value
 * stored.
 */
package com.renvanex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.order.R;
import com.renvanex.order.bean.RefundDetailsBean;

public abstract class OrderRefundPost2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout orderConstraintlayout2;

  @NonNull
  public final TextView orderTextview22;

  @NonNull
  public final TextView orderTextview23;

  @NonNull
  public final TextView orderTextview24;

  @NonNull
  public final TextView orderTextview25;

  @NonNull
  public final TextView orderTextview26;

  @NonNull
  public final TextView orderTextview27;

  @NonNull
  public final TextView orderTextview274;

  @NonNull
  public final TextView orderTextview28;

  @NonNull
  public final TextView orderTextview29;

  @NonNull
  public final TextView orderTextview31;

  @NonNull
  public final View orderView;

  @NonNull
  public final View orderView33;

  /**
   * Last bean given to setData, null until then. A null bean makes the subclass write null text
   * into every bound view.
   */
  @Bindable
  protected RefundDetailsBean mData;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observed
   * fields, which the implementation passes as 0.
   */
  protected OrderRefundPost2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout orderConstraintlayout2, TextView orderTextview22, TextView orderTextview23,
      TextView orderTextview24, TextView orderTextview25, TextView orderTextview26,
      TextView orderTextview27, TextView orderTextview274, TextView orderTextview28,
      TextView orderTextview29, TextView orderTextview31, View orderView, View orderView33) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderConstraintlayout2 = orderConstraintlayout2;
    this.orderTextview22 = orderTextview22;
    this.orderTextview23 = orderTextview23;
    this.orderTextview24 = orderTextview24;
    this.orderTextview25 = orderTextview25;
    this.orderTextview26 = orderTextview26;
    this.orderTextview27 = orderTextview27;
    this.orderTextview274 = orderTextview274;
    this.orderTextview28 = orderTextview28;
    this.orderTextview29 = orderTextview29;
    this.orderTextview31 = orderTextview31;
    this.orderView = orderView;
    this.orderView33 = orderView33;
  }

  /**
   * The subclass stores the bean, marks it dirty and schedules a rebind, so views change later,
   * not during this call.
   */
  public abstract void setData(@Nullable RefundDetailsBean data);

  @Nullable
  public RefundDetailsBean getData() {
    return mData;
  }

  @NonNull
  public static OrderRefundPost2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the application-wide default binding component, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRefundPost2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // yet added to it.
    return ViewDataBinding.<OrderRefundPost2Binding>inflateInternal(inflater, R.layout.order_refund_post2, root, attachToRoot, component);
  }

  @NonNull
  public static OrderRefundPost2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRefundPost2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and false, so the root gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<OrderRefundPost2Binding>inflateInternal(inflater, R.layout.order_refund_post2, null, false, component);
  }

  public static OrderRefundPost2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderRefundPost2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an order_refund_post2 layout.
    return (OrderRefundPost2Binding)bind(component, view, R.layout.order_refund_post2);
  }
}
