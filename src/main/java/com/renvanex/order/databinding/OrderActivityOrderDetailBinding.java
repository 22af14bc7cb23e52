/*
 * Declares the typed binding for the order detail layout. Public final fields expose every view
 * with an id, including the copy buttons, the pay type group and three included layout bindings.
 * One bindable variable holds the order being shown. The inflate and bind factories all resolve to
 * the order_activity_order_detail layout, and the shorter overloads pass the default component
 * from DataBindingUtil. The subclass fills the fields in its constructor and implements
 * setOrderInfo, which stores the order here and schedules the rebind.
 */
package com.renvanex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.order.R;
import com.renvanex.order.bean.OrderInfo;

public abstract class OrderActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * Its order is set by the subclass in every pass where the order changed.
   */
  @NonNull
  public final OrderLayoutActionButtonBinding actionButtonLayout;

  @NonNull
  public final AppCompatTextView copyCourierNoButton;

  @NonNull
  public final AppCompatTextView copyOrderNoButton;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final OrderShippingAddressLayoutBinding includeAddressLayout;

  @NonNull
  public final OrderConfirmOrderTotalPriceBinding includeTotalPrice;

  @NonNull
  public final AppCompatTextView orderInfoTitleView;

  @NonNull
  public final TextView orderNoTitleView;

  @NonNull
  public final TextView orderNoView;

  @NonNull
  public final TextView orderStatusDescText;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final TextView orderTimeTitleView;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references at once.
   */
  @NonNull
  public final Group payTypeGroup;

  @NonNull
  public final TextView payTypeTitleView;

  @NonNull
  public final TextView payTypeView;

  @NonNull
  public final ConstraintLayout topOrderStatusLayout;

  @NonNull
  public final TextView tvOrderFinishTime;

  /**
   * Null until setOrderInfo is called; protected so the subclass setter can assign it.
   */
  @Bindable
  protected OrderInfo mOrderInfo;

  /**
   * The subclass passes the views already mapped, in this fixed order. Swapping two arguments of
   * the same type, such as two of the many TextViews, would compile but wire the wrong views.
   */
  protected OrderActivityOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OrderLayoutActionButtonBinding actionButtonLayout,
      AppCompatTextView copyCourierNoButton, AppCompatTextView copyOrderNoButton,
      RecyclerView goodsRecyclerView, OrderShippingAddressLayoutBinding includeAddressLayout,
      OrderConfirmOrderTotalPriceBinding includeTotalPrice, AppCompatTextView orderInfoTitleView,
      TextView orderNoTitleView, TextView orderNoView, TextView orderStatusDescText,
      TextView orderStatusText, TextView orderTimeTitleView, Group payTypeGroup,
      TextView payTypeTitleView, TextView payTypeView, ConstraintLayout topOrderStatusLayout,
      TextView tvOrderFinishTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonLayout = actionButtonLayout;
    this.copyCourierNoButton = copyCourierNoButton;
    this.copyOrderNoButton = copyOrderNoButton;
    this.goodsRecyclerView = goodsRecyclerView;
    this.includeAddressLayout = includeAddressLayout;
    this.includeTotalPrice = includeTotalPrice;
    this.orderInfoTitleView = orderInfoTitleView;
    this.orderNoTitleView = orderNoTitleView;
    this.orderNoView = orderNoView;
    this.orderStatusDescText = orderStatusDescText;
    this.orderStatusText = orderStatusText;
    this.orderTimeTitleView = orderTimeTitleView;
    this.payTypeGroup = payTypeGroup;
    this.payTypeTitleView = payTypeTitleView;
    this.payTypeView = payTypeView;
    this.topOrderStatusLayout = topOrderStatusLayout;
    this.tvOrderFinishTime = tvOrderFinishTime;
  }

  /**
   * Implemented by the subclass, which marks the order dirty and requests a rebind. A direct field
   * write would not update any view.
   */
  public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);

  @Nullable
  public OrderInfo getOrderInfo() {
    return mOrderInfo;
  }

  @NonNull
  public static OrderActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderActivityOrderDetailBinding>inflateInternal(inflater, R.layout.order_activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderActivityOrderDetailBinding>inflateInternal(inflater, R.layout.order_activity_order_detail, null, false, component);
  }

  public static OrderActivityOrderDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout; the cast in the two-argument overload
    // depends on that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OrderActivityOrderDetailBinding)bind(component, view, R.layout.order_activity_order_detail);
  }
}
