/*
 * Typed handle for goods_empty_layout, which has no view fields and no variables, so it is used
 * only to inflate that layout or attach to it. The short inflate and bind overloads supply the
 * default binding component and hand off to their deprecated forms. Those forms call the data
 * binding runtime with this layout's resource id.
 */
package com.renvanex.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.goods.R;

/**
 * Binding for goods_empty_layout: a single text view, no ids and no variables.
 */
public abstract class GoodsEmptyLayoutBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there are no views to store.
   */
  protected GoodsEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GoodsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; the binding registered for the layout is
    // returned either way.
    return ViewDataBinding.<GoodsEmptyLayoutBinding>inflateInternal(inflater, R.layout.goods_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the returned root attached to no view group.
    return ViewDataBinding.<GoodsEmptyLayoutBinding>inflateInternal(inflater, R.layout.goods_empty_layout, null, false, component);
  }

  /**
   * The view must have been inflated from goods_empty_layout.
   */
  public static GoodsEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from goods_empty_layout.
    return (GoodsEmptyLayoutBinding)bind(component, view, R.layout.goods_empty_layout);
  }
}
