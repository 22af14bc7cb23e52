/*
 * Declares the binding for goods_layout_share_goods_view. It exposes no view fields and holds one
 * bindable variable, the Goods item in mGoods. The subclass writes mGoods through setGoods and
 * reads it when rebinding, and getGoods returns it unchanged. The inflate and bind overloads
 * create instances from the layout, passing DataBindingUtil's default component unless a
 * deprecated overload supplies one.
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

import com.renvanex.goods.R;
import com.renvanex.router.bean.Goods;

public abstract class GoodsLayoutShareGoodsViewBinding extends ViewDataBinding {
  /**
   * Null until setGoods is called; the subclass binds null texts and image while it stays null.
   */
  @Bindable
  protected Goods mGoods;

  protected GoodsLayoutShareGoodsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item and mark it dirty so the shared view refreshes on the next
   * binding pass.
   */
  public abstract void setGoods(@Nullable Goods goods);

  @Nullable
  public Goods getGoods() {
    return mGoods;
  }

  @NonNull
  public static GoodsLayoutShareGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so every inflate path ends in inflateInternal with this
    // layout's id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static GoodsLayoutShareGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches the result only when attachToRoot is true.
    return ViewDataBinding.<GoodsLayoutShareGoodsViewBinding>inflateInternal(inflater, R.layout.goods_layout_share_goods_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLayoutShareGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static GoodsLayoutShareGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root, which the caller places itself.
    return ViewDataBinding.<GoodsLayoutShareGoodsViewBinding>inflateInternal(inflater, R.layout.goods_layout_share_goods_view, null, false, component);
  }

  public static GoodsLayoutShareGoodsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static GoodsLayoutShareGoodsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from goods_layout_share_goods_view, whose id selects
    // this binding class.
    return (GoodsLayoutShareGoodsViewBinding)bind(component, view, R.layout.goods_layout_share_goods_view);
  }
}
