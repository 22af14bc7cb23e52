/*
 * Typed handle for one shop group in the cart. It exposes the buy button, the goods list and the
 * top bar, and holds the ItemShoppingCart the text views show. Callers inflate or bind through the
 * static factories, which all use the same layout id, then call setItem. The subclass stores the
 * item and schedules the rebind, and getItem returns the last item set, or null.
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
 * Binding base class for order_item_shopping_cart_view: one final field per view the code names
 * and the bindable variables item.
 */
public abstract class OrderItemShoppingCartViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buyNowButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat topLiveView;

  @Bindable
  protected com.renvanex.order.bean.ItemShoppingCart mItem;

  /**
   * Views arrive already found by id from the subclass, which maps them from the inflated tree.
   */
  protected OrderItemShoppingCartViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button buyNowButton, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.LinearLayoutCompat topLiveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyNowButton = buyNowButton;
    this.recyclerView = recyclerView;
    this.topLiveView = topLiveView;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty so the shop name, title and
   * total refresh.
   */
  public abstract void setItem(@Nullable com.renvanex.order.bean.ItemShoppingCart item);

  @Nullable
  public com.renvanex.order.bean.ItemShoppingCart getItem() {
    return mItem;
  }

  @NonNull
  public static OrderItemShoppingCartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the default DataBindingComponent here, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemShoppingCartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderItemShoppingCartViewBinding>inflateInternal(inflater, R.layout.order_item_shopping_cart_view, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemShoppingCartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent and unattached, so the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemShoppingCartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderItemShoppingCartViewBinding>inflateInternal(inflater, R.layout.order_item_shopping_cart_view, null, false, component);
  }

  public static OrderItemShoppingCartViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemShoppingCartViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (OrderItemShoppingCartViewBinding)bind(component, view, R.layout.order_item_shopping_cart_view);
  }
}
