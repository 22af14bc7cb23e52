/*
 * Holds typed references to the twenty-one views of the order_refund_post layout and one bindable
 * RefundDetailsBean. These include the edit texts postName and postNum, a constraint Group
 * postGroup and an ImageView. Static factories inflate that layout or attach to an existing tree
 * of it, each reaching ViewDataBinding.inflateInternal or bind with R.layout.order_refund_post.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). setData is left to the
 * concrete subclass, which shows only the consignee name, address and mobile from the bean.
 * getData returns whatever was last stored.
 */
package com.renvanex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.order.R;
import com.renvanex.order.bean.RefundDetailsBean;

public abstract class OrderRefundPostBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout orderConstraintlayout2;

  @NonNull
  public final ImageView orderImageview4;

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
  public final TextView orderTextview30;

  @NonNull
  public final TextView orderTextview31;

  @NonNull
  public final TextView orderTextview34;

  @NonNull
  public final View orderView;

  @NonNull
  public final View orderView33;

  /**
   * As a constraint Group, setting its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group postGroup;

  /**
   * No bound expression writes to postName or postNum. Their text comes from user input or from
   * code holding this binding.
   */
  @NonNull
  public final AppCompatEditText postName;

  @NonNull
  public final AppCompatEditText postNum;

  @NonNull
  public final TextView userSpinner;

  @NonNull
  public final TextView xing;

  /**
   * Last bean passed to setData, null until then.
   */
  @Bindable
  protected RefundDetailsBean mData;

  /**
   * Parameter order must match the order the subclass passes array slots; a swap would assign the
   * wrong view to a field of the same type.
   */
  protected OrderRefundPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout orderConstraintlayout2, ImageView orderImageview4,
      TextView orderTextview22, TextView orderTextview23, TextView orderTextview24,
      TextView orderTextview25, TextView orderTextview26, TextView orderTextview27,
      TextView orderTextview274, TextView orderTextview28, TextView orderTextview29,
      TextView orderTextview30, TextView orderTextview31, TextView orderTextview34, View orderView,
      View orderView33, Group postGroup, AppCompatEditText postName, AppCompatEditText postNum,
      TextView userSpinner, TextView xing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderConstraintlayout2 = orderConstraintlayout2;
    this.orderImageview4 = orderImageview4;
    this.orderTextview22 = orderTextview22;
    this.orderTextview23 = orderTextview23;
    this.orderTextview24 = orderTextview24;
    this.orderTextview25 = orderTextview25;
    this.orderTextview26 = orderTextview26;
    this.orderTextview27 = orderTextview27;
    this.orderTextview274 = orderTextview274;
    this.orderTextview28 = orderTextview28;
    this.orderTextview29 = orderTextview29;
    this.orderTextview30 = orderTextview30;
    this.orderTextview31 = orderTextview31;
    this.orderTextview34 = orderTextview34;
    this.orderView = orderView;
    this.orderView33 = orderView33;
    this.postGroup = postGroup;
    this.postName = postName;
    this.postNum = postNum;
    this.userSpinner = userSpinner;
    this.xing = xing;
  }

  /**
   * The subclass stores the bean, marks it dirty and schedules a rebind rather than updating views
   * at once.
   */
  public abstract void setData(@Nullable RefundDetailsBean data);

  @Nullable
  public RefundDetailsBean getData() {
    return mData;
  }

  @NonNull
  public static OrderRefundPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRefundPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view stays
    // unattached.
    return ViewDataBinding.<OrderRefundPostBinding>inflateInternal(inflater, R.layout.order_refund_post, root, attachToRoot, component);
  }

  @NonNull
  public static OrderRefundPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRefundPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<OrderRefundPostBinding>inflateInternal(inflater, R.layout.order_refund_post, null, false, component);
  }

  public static OrderRefundPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderRefundPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an order_refund_post layout.
    return (OrderRefundPostBinding)bind(component, view, R.layout.order_refund_post);
  }
}
