/*
 * Typed handle for the disabled-items cart section. It exposes the title, clear text and list
 * views, and its factories inflate or bind that layout and return the subclass that fills these
 * fields. There is no data variable, so callers fill the list and texts through the fields
 * themselves.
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
 * Binding base class for order_item_shopping_cart_disable_view: one final field per view the code names
 * ; it declares no variables.
 */
public abstract class OrderItemShoppingCartDisableViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvClear;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The three views come in already found by id. This constructor only keeps them, in the order
   * the subclass passes them.
   */
  protected OrderItemShoppingCartDisableViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvClear, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvClear = tvClear;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static OrderItemShoppingCartDisableViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Hands the process-wide default DataBindingComponent to the deprecated overload, which does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemShoppingCartDisableViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderItemShoppingCartDisableViewBinding>inflateInternal(inflater, R.layout.order_item_shopping_cart_disable_view, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemShoppingCartDisableViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemShoppingCartDisableViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderItemShoppingCartDisableViewBinding>inflateInternal(inflater, R.layout.order_item_shopping_cart_disable_view, null, false, component);
  }

  public static OrderItemShoppingCartDisableViewBinding bind(@NonNull View view) {
    // Turns a view already inflated from this layout into its binding, with the result cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemShoppingCartDisableViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderItemShoppingCartDisableViewBinding)bind(component, view, R.layout.order_item_shopping_cart_disable_view);
  }
}
