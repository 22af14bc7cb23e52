/*
 * Holds typed references to the views of the order_shipping_address_layout layout and one bindable
 * Address from the router module. It offers static factories that inflate the layout or attach to
 * a view tree already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.order_shipping_address_layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setAddress is abstract, so how the address reaches the
 * text views and the empty-address view depends on the concrete subclass. getAddress returns the
 * last stored value.
 */
package com.renvanex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.order.R;
import com.renvanex.router.bean.Address;

public abstract class OrderShippingAddressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton arrowRightButton;

  @NonNull
  public final TextView emptyAddressView;

  @NonNull
  public final ConstraintLayout orderConstraintlayout;

  @NonNull
  public final TextView shippingAddress;

  /**
   * A constraint Group, so a visibility change on it applies to every view it references.
   */
  @NonNull
  public final Group shippingAddressGroup;

  @NonNull
  public final TextView shippingAddressName;

  @NonNull
  public final TextView shippingAddressPhone;

  @NonNull
  public final TextView shippingAddressTitle;

  /**
   * Last value given to setAddress; null until then.
   */
  @Bindable
  protected Address mAddress;

  /**
   * Receives views already located by the subclass, in this parameter order.
   */
  protected OrderShippingAddressLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton arrowRightButton, TextView emptyAddressView,
      ConstraintLayout orderConstraintlayout, TextView shippingAddress, Group shippingAddressGroup,
      TextView shippingAddressName, TextView shippingAddressPhone, TextView shippingAddressTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRightButton = arrowRightButton;
    this.emptyAddressView = emptyAddressView;
    this.orderConstraintlayout = orderConstraintlayout;
    this.shippingAddress = shippingAddress;
    this.shippingAddressGroup = shippingAddressGroup;
    this.shippingAddressName = shippingAddressName;
    this.shippingAddressPhone = shippingAddressPhone;
    this.shippingAddressTitle = shippingAddressTitle;
  }

  /**
   * Abstract here; the concrete subclass decides when and how the views change.
   */
  public abstract void setAddress(@Nullable Address address);

  @Nullable
  public Address getAddress() {
    return mAddress;
  }

  @NonNull
  public static OrderShippingAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderShippingAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view stays
    // unattached.
    return ViewDataBinding.<OrderShippingAddressLayoutBinding>inflateInternal(inflater, R.layout.order_shipping_address_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OrderShippingAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderShippingAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<OrderShippingAddressLayoutBinding>inflateInternal(inflater, R.layout.order_shipping_address_layout, null, false, component);
  }

  public static OrderShippingAddressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderShippingAddressLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an order_shipping_address_layout layout.
    return (OrderShippingAddressLayoutBinding)bind(component, view, R.layout.order_shipping_address_layout);
  }
}
