/*
 * Declares the binding for one goods list item: add-to-cart and buy buttons, a card that holds the
 * image, name and description text views, and a NumberTextView for the price. It has two bindable
 * variables, the Goods item and a GoodListAdapter used as click handler. The concrete subclass
 * writes them through the abstract setters, and the getters return them unchanged. The inflate and
 * bind overloads create instances for goods_item_good_list, using DataBindingUtil's default
 * component unless a deprecated overload supplies one.
 */
package com.renvanex.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.common.view.NumberTextView;
import com.renvanex.goods.R;
import com.renvanex.goods.room.GoodListAdapter;
import com.renvanex.router.bean.Goods;

public abstract class GoodsItemGoodListBinding extends ViewDataBinding {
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
   * Written only through setClickHandler; null until a handler is assigned.
   */
  @Bindable
  protected GoodListAdapter mClickHandler;

  /**
   * Read by the subclass on each rebind. It may be null, in which case the item's texts and image
   * are bound to null.
   */
  @Bindable
  protected Goods mGoods;

  protected GoodsItemGoodListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton addCartButton, AppCompatButton buyButton, AppCompatTextView goodDesc,
      CardView goodImageLayout, AppCompatTextView goodName, NumberTextView goodPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartButton = addCartButton;
    this.buyButton = buyButton;
    this.goodDesc = goodDesc;
    this.goodImageLayout = goodImageLayout;
    this.goodName = goodName;
    this.goodPrice = goodPrice;
  }

  /**
   * Left abstract so each implementation decides whether a new handler schedules a rebind.
   */
  public abstract void setClickHandler(@Nullable GoodListAdapter clickHandler);

  @Nullable
  public GoodListAdapter getClickHandler() {
    return mClickHandler;
  }

  /**
   * Implementations store the item and mark it dirty so the views refresh on the next binding
   * pass.
   */
  public abstract void setGoods(@Nullable Goods goods);

  @Nullable
  public Goods getGoods() {
    return mGoods;
  }

  @NonNull
  public static GoodsItemGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so every inflate path ends in inflateInternal with the
    // item layout's id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static GoodsItemGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates goods_item_good_list under root and attaches the result only when attachToRoot is
    // true.
    return ViewDataBinding.<GoodsItemGoodListBinding>inflateInternal(inflater, R.layout.goods_item_good_list, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static GoodsItemGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached item root, as an adapter needs before the
    // RecyclerView attaches it.
    return ViewDataBinding.<GoodsItemGoodListBinding>inflateInternal(inflater, R.layout.goods_item_good_list, null, false, component);
  }

  public static GoodsItemGoodListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static GoodsItemGoodListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from goods_item_good_list, whose id selects this
    // binding class.
    return (GoodsItemGoodListBinding)bind(component, view, R.layout.goods_item_good_list);
  }
}
