/*
 * Declares the binding for one goods row inside a swipe container. It exposes the delete button,
 * image card, name, price, spec views and the swipe layout, and carries a bindable Goods value.
 * Static factories inflate order_item_good_list or bind to an existing view, and the subclass
 * implements setGoods, filling the views from the goods and its first spec.
 */
package com.renvanex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.common.view.NumberTextView;
import com.renvanex.common.view.SwipeLayout;
import com.renvanex.order.R;
import com.renvanex.router.bean.Goods;

public abstract class OrderItemGoodListBinding extends ViewDataBinding {
  /**
   * Reached by id only; the binding pass never writes to it, so any behaviour must be set by the
   * caller.
   */
  @NonNull
  public final AppCompatTextView deleteButton;

  @NonNull
  public final CardView goodImageLayout;

  @NonNull
  public final AppCompatTextView goodName;

  @NonNull
  public final NumberTextView goodPrice;

  @NonNull
  public final AppCompatTextView specView;

  /**
   * Root view of the layout, held in slot 0 by the subclass.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * Holds the last goods set; when it is null the bound text views are given null text.
   */
  @Bindable
  protected Goods mGoods;

  /**
   * Views are passed positionally, so the argument order must match the cast order in the subclass
   * constructor.
   */
  protected OrderItemGoodListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView deleteButton, CardView goodImageLayout, AppCompatTextView goodName,
      NumberTextView goodPrice, AppCompatTextView specView, SwipeLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.goodImageLayout = goodImageLayout;
    this.goodName = goodName;
    this.goodPrice = goodPrice;
    this.specView = specView;
    this.swipeLayout = swipeLayout;
  }

  /**
   * Stores the goods and schedules a rebind; the views change on the next pass, not during this
   * call.
   */
  public abstract void setGoods(@Nullable Goods goods);

  @Nullable
  public Goods getGoods() {
    return mGoods;
  }

  @NonNull
  public static OrderItemGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderItemGoodListBinding>inflateInternal(inflater, R.layout.order_item_good_list, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation; the caller is responsible for adding the root to a parent.
    return ViewDataBinding.<OrderItemGoodListBinding>inflateInternal(inflater, R.layout.order_item_good_list, null, false, component);
  }

  public static OrderItemGoodListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemGoodListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view inflated from order_item_good_list, using the given component.
    return (OrderItemGoodListBinding)bind(component, view, R.layout.order_item_good_list);
  }
}
