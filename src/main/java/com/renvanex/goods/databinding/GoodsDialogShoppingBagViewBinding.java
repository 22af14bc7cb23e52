/*
 * Declares the shopping bag panel's list and cart-button handles, the goodsCount variable, and the
 * static factories for goods_dialog_shopping_bag_view. The factories either inflate that layout or
 * bind to a view already built from it. Each short inflate or bind overload supplies the default
 * binding component and delegates to its deprecated counterpart. The concrete subclass implements
 * setGoodsCount and does all the view writes.
 */
package com.renvanex.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.goods.R;

/**
 * Binding for the live room shopping bag; the variable goodsCount drives the count text.
 */
public abstract class GoodsDialogShoppingBagViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView shoppingCartButton;

  /**
   * A boxed Integer, so null is a legal value; getGoodsCount returns whatever setGoodsCount last
   * stored.
   */
  @Bindable
  protected Integer mGoodsCount;

  /**
   * Both views are located by id, not by expressions, and this class never writes them.
   */
  protected GoodsDialogShoppingBagViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, AppCompatTextView shoppingCartButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.shoppingCartButton = shoppingCartButton;
  }

  /**
   * Implementations store the count and schedule a rebind, so the count text changes on the next
   * binding pass.
   */
  public abstract void setGoodsCount(@Nullable Integer goodsCount);

  @Nullable
  public Integer getGoodsCount() {
    return mGoodsCount;
  }

  @NonNull
  public static GoodsDialogShoppingBagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDialogShoppingBagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for its resource id.
    return ViewDataBinding.<GoodsDialogShoppingBagViewBinding>inflateInternal(inflater, R.layout.goods_dialog_shopping_bag_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsDialogShoppingBagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDialogShoppingBagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned root is not attached to any view group.
    return ViewDataBinding.<GoodsDialogShoppingBagViewBinding>inflateInternal(inflater, R.layout.goods_dialog_shopping_bag_view, null, false, component);
  }

  /**
   * The view must have been inflated from this layout.
   */
  public static GoodsDialogShoppingBagViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsDialogShoppingBagViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from goods_dialog_shopping_bag_view.
    return (GoodsDialogShoppingBagViewBinding)bind(component, view, R.layout.goods_dialog_shopping_bag_view);
  }
}
