/*
 * Typed handle for goods_fragment_goods_list, exposing its RecyclerView and static factories. The
 * factories inflate the layout or bind to a view already inflated from it. Each short overload
 * supplies the default binding component and delegates to its deprecated form, which calls the
 * data binding runtime with this layout's resource id. The concrete subclass supplies the list as
 * the root view.
 */
package com.renvanex.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.goods.R;

/**
 * Binding for goods_fragment_goods_list; the root is the list itself.
 */
public abstract class GoodsFragmentGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The list is stored once here and never reassigned.
   */
  protected GoodsFragmentGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static GoodsFragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot true adds the list
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsFragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout's resource and returns the binding registered for it.
    return ViewDataBinding.<GoodsFragmentGoodsListBinding>inflateInternal(inflater, R.layout.goods_fragment_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsFragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsFragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned list is not attached to any view group.
    return ViewDataBinding.<GoodsFragmentGoodsListBinding>inflateInternal(inflater, R.layout.goods_fragment_goods_list, null, false, component);
  }

  /**
   * The view must be the root of goods_fragment_goods_list.
   */
  public static GoodsFragmentGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsFragmentGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from goods_fragment_goods_list.
    return (GoodsFragmentGoodsListBinding)bind(component, view, R.layout.goods_fragment_goods_list);
  }
}
