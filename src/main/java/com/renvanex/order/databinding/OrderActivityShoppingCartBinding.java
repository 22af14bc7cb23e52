/*
 * Gives typed access to the order_activity_shopping_cart layout: its SmartRefreshLayout and the
 * RecyclerView held as validRecyclerView, with no bindable variables. The inflate and bind
 * overloads without a component add DataBindingUtil.getDefaultComponent() and delegate to the
 * component variants. Those variants pass R.layout.order_activity_shopping_cart to
 * ViewDataBinding. A concrete subclass supplies both views through the protected constructor.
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
 * Binding base class for order_activity_shopping_cart: one final field per view the code names
 * ; it declares no variables.
 */
public abstract class OrderActivityShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView validRecyclerView;

  /**
   * Stores the two views the subclass found; both fields are final and are never reassigned after
   * this point.
   */
  protected OrderActivityShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView validRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.validRecyclerView = validRecyclerView;
  }

  @NonNull
  public static OrderActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers need not supply one; the result is the same as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, its layout parameters are applied to the inflated view even when
    // attachToRoot is false.
    return ViewDataBinding.<OrderActivityShoppingCartBinding>inflateInternal(inflater, R.layout.order_activity_shopping_cart, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and without container layout
    // parameters.
    return ViewDataBinding.<OrderActivityShoppingCartBinding>inflateInternal(inflater, R.layout.order_activity_shopping_cart, null, false, component);
  }

  public static OrderActivityShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated order_activity_shopping_cart layout.
    return (OrderActivityShoppingCartBinding)bind(component, view, R.layout.order_activity_shopping_cart);
  }
}
