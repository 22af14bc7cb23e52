/*
 * Declares the typed view handles and the goods variable for the shopping bag row, plus the static
 * entry points that build a binding. A binding is built either by inflating
 * goods_dialog_item_good_list or by attaching to a view already inflated from it. The concrete
 * subclass gets each view from the mapping array and implements setGoods, and callers reach the
 * views through the public final fields. The short inflate and bind overloads pass the default
 * binding component to their deprecated forms, which do the work.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.renvanex.common.view.NumberTextView;
import com.renvanex.router.bean.Goods;

import com.renvanex.goods.R;

/**
 * Binding for one row of the live room shopping bag; the variable goods drives the cover, name, profile and price.
 */
public abstract class GoodsDialogItemGoodListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton addCartButton;

  @NonNull
  public final AppCompatButton buyButton;

  @NonNull
  public final AppCompatTextView goodDesc;

  @NonNull
  public final CardView goodImageLayout;

  @NonNull
  public final AppCompatTextView goodName;

  @NonNull
  public final NumberTextView goodPrice;

  /**
   * Written only by the subclass's setGoods; getGoods returns it without starting a rebind.
   */
  @Bindable
  protected Goods mGoods;

  /**
   * The base constructor takes the component, the root and the count of observed fields, and each
   * view is stored once and never reassigned.
   */
  protected GoodsDialogItemGoodListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton addCartButton, AppCompatButton buyButton, AppCompatTextView goodDesc, CardView goodImageLayout, AppCompatTextView goodName, NumberTextView goodPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartButton = addCartButton;
    this.buyButton = buyButton;
    this.goodDesc = goodDesc;
    this.goodImageLayout = goodImageLayout;
    this.goodName = goodName;
    this.goodPrice = goodPrice;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views update on the next binding
   * pass, not during the call.
   */
  public abstract void setGoods(@Nullable Goods goods);

  @Nullable
  public Goods getGoods() {
    return mGoods;
  }

  @NonNull
  public static GoodsDialogItemGoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot true adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDialogItemGoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout's resource and returns the binding registered for it.
    return ViewDataBinding.<GoodsDialogItemGoodListBinding>inflateInternal(inflater, R.layout.goods_dialog_item_good_list, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsDialogItemGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDialogItemGoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return ViewDataBinding.<GoodsDialogItemGoodListBinding>inflateInternal(inflater, R.layout.goods_dialog_item_good_list, null, false, component);
  }

  /**
   * The view must already have been inflated from this layout.
   */
  public static GoodsDialogItemGoodListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsDialogItemGoodListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from goods_dialog_item_good_list.
    return (GoodsDialogItemGoodListBinding)bind(component, view, R.layout.goods_dialog_item_good_list);
  }
}
