/*
 * Names the views of the refund application screen that callers touch: a button, texts,
 * guidelines, images, a price text and a nested binding for the included content section. The
 * included section is held as an OrderActivityRefundApplyContentBinding, so its children are
 * reached through orderInclude. Instances come only from the inflate and bind methods. These
 * resolve the order_activity_refund_apply layout through ViewDataBinding, using DataBindingUtil's
 * default component unless one is supplied.
 */
package com.renvanex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.order.R;

public abstract class OrderActivityRefundApplyBinding extends ViewDataBinding {
  @NonNull
  public final Button orderButton;

  @NonNull
  public final ConstraintLayout orderConstraintlayout;

  @NonNull
  public final TextView orderDec;

  @NonNull
  public final Guideline orderGuideline;

  @NonNull
  public final Guideline orderGuideline2;

  @NonNull
  public final ImageFilterView orderImageview;

  /**
   * Wraps the included content section; that section's bind step needs all of its child views and
   * throws if any is absent.
   */
  @NonNull
  public final OrderActivityRefundApplyContentBinding orderInclude;

  @NonNull
  public final TextView orderTextview;

  @NonNull
  public final TextView orderTextview13;

  @NonNull
  public final TextView orderTextview15;

  /**
   * Declared as an ImageFilterView, not a TextView, so code using this field must treat it as an
   * image view.
   */
  @NonNull
  public final ImageFilterView orderTextview3;

  @NonNull
  public final TextView totalPrice;

  /**
   * Parameters are positional and the subclass passes views by slot. Reordering them would swap
   * views of the same type, such as the two Guidelines or the TextViews, without a compile error.
   */
  protected OrderActivityRefundApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button orderButton, ConstraintLayout orderConstraintlayout,
      TextView orderDec, Guideline orderGuideline, Guideline orderGuideline2,
      ImageFilterView orderImageview, OrderActivityRefundApplyContentBinding orderInclude,
      TextView orderTextview, TextView orderTextview13, TextView orderTextview15,
      ImageFilterView orderTextview3, TextView totalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderButton = orderButton;
    this.orderConstraintlayout = orderConstraintlayout;
    this.orderDec = orderDec;
    this.orderGuideline = orderGuideline;
    this.orderGuideline2 = orderGuideline2;
    this.orderImageview = orderImageview;
    this.orderInclude = orderInclude;
    this.orderTextview = orderTextview;
    this.orderTextview13 = orderTextview13;
    this.orderTextview15 = orderTextview15;
    this.orderTextview3 = orderTextview3;
    this.totalPrice = totalPrice;
  }

  @NonNull
  public static OrderActivityRefundApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityRefundApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<OrderActivityRefundApplyBinding>inflateInternal(inflater, R.layout.order_activity_refund_apply, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityRefundApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityRefundApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root has no container layout params.
    return ViewDataBinding.<OrderActivityRefundApplyBinding>inflateInternal(inflater, R.layout.order_activity_refund_apply, null, false, component);
  }

  public static OrderActivityRefundApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityRefundApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view that was inflated from order_activity_refund_apply.
    return (OrderActivityRefundApplyBinding)bind(component, view, R.layout.order_activity_refund_apply);
  }
}
