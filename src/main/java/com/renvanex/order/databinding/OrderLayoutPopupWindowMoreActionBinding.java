/*
 * Holds the views of the order_layout_popup_window_more_action layout. Its only exposed view is
 * contactCustomerButton, an AppCompatTextView rather than a button class. No data variables exist,
 * so callers attach click handling through that field. Every inflate and bind path ends in
 * ViewDataBinding resolving the layout id to the concrete class.
 */
package com.renvanex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.order.R;

public abstract class OrderLayoutPopupWindowMoreActionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contactCustomerButton;

  /**
   * Stores the single text view the subclass took from slot 1 of its bindings.
   */
  protected OrderLayoutPopupWindowMoreActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView contactCustomerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactCustomerButton = contactCustomerButton;
  }

  @NonNull
  public static OrderLayoutPopupWindowMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderLayoutPopupWindowMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the popup content is
    // added to root at once.
    return ViewDataBinding.<OrderLayoutPopupWindowMoreActionBinding>inflateInternal(inflater, R.layout.order_layout_popup_window_more_action, root, attachToRoot, component);
  }

  @NonNull
  public static OrderLayoutPopupWindowMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderLayoutPopupWindowMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, which suits content handed to a popup window rather than added to a
    // container.
    return ViewDataBinding.<OrderLayoutPopupWindowMoreActionBinding>inflateInternal(inflater, R.layout.order_layout_popup_window_more_action, null, false, component);
  }

  public static OrderLayoutPopupWindowMoreActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderLayoutPopupWindowMoreActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from order_layout_popup_window_more_action.
    return (OrderLayoutPopupWindowMoreActionBinding)bind(component, view, R.layout.order_layout_popup_window_more_action);
  }
}
