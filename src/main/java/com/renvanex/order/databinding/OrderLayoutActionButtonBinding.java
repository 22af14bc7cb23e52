/*
 * Holds the views of the order_layout_action_button layout: a LinearLayoutCompat row, eight
 * AppCompatButton fields and a bindable OrderInfo that the subclass turns into view state. Callers
 * get an instance in one of two ways: an inflate overload creates the views from the layout, or
 * bind attaches to a view already inflated from it. Each path ends in ViewDataBinding resolving
 * R.layout.order_layout_action_button, which picks the concrete subclass. setOrderInfo is
 * abstract, so order data reaches the views only through the subclass.
 */
package com.renvanex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.order.R;
import com.renvanex.order.bean.OrderInfo;

public abstract class OrderLayoutActionButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final AppCompatButton buyNowButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmReceivedButton;

  @NonNull
  public final AppCompatButton contactCustomerButton;

  @NonNull
  public final AppCompatButton contactRefundButton;

  @NonNull
  public final AppCompatButton deleteButton;

  @NonNull
  public final AppCompatButton editAddressButton;

  @NonNull
  public final AppCompatButton moreButton;

  /**
   * Last order passed to setOrderInfo, returned as is by getOrderInfo; it stays null until one is
   * set.
   */
  @Bindable
  protected OrderInfo mOrderInfo;

  /**
   * The subclass has already found and cast these views. All eight buttons share one type, so a
   * swapped argument would still compile but put the wrong button in a field.
   */
  protected OrderLayoutActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat buttonLayout, AppCompatButton buyNowButton, AppCompatButton cancelButton,
      AppCompatButton confirmReceivedButton, AppCompatButton contactCustomerButton,
      AppCompatButton contactRefundButton, AppCompatButton deleteButton,
      AppCompatButton editAddressButton, AppCompatButton moreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.buyNowButton = buyNowButton;
    this.cancelButton = cancelButton;
    this.confirmReceivedButton = confirmReceivedButton;
    this.contactCustomerButton = contactCustomerButton;
    this.contactRefundButton = contactRefundButton;
    this.deleteButton = deleteButton;
    this.editAddressButton = editAddressButton;
    this.moreButton = moreButton;
  }

  @Nullable
  public OrderInfo getOrderInfo() {
    return mOrderInfo;
  }

  /**
   * The implementation stores the order, marks it dirty and schedules a rebind; null is accepted
   * and hides the refund button.
   */
  public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);

  @NonNull
  public static OrderLayoutActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderLayoutActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated layout stays
    // detached; with true, it is added to root at once.
    return ViewDataBinding.<OrderLayoutActionButtonBinding>inflateInternal(inflater, R.layout.order_layout_action_button, root, attachToRoot, component);
  }

  @NonNull
  public static OrderLayoutActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderLayoutActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<OrderLayoutActionButtonBinding>inflateInternal(inflater, R.layout.order_layout_action_button, null, false, component);
  }

  public static OrderLayoutActionButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderLayoutActionButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from order_layout_action_button.
    return (OrderLayoutActionButtonBinding)bind(component, view, R.layout.order_layout_action_button);
  }
}
