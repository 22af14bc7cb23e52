/*
 * Binding holder for the goods detail screen layout. It exposes the app bar, the toolbar and the
 * two nested bindings for the content and bottom sections as final fields, and it offers static
 * factories. Every inflate overload ends in inflateInternal with R.layout.goods_activity_detail.
 * Each bind overload attaches to a view that was already inflated from that layout. Both routes
 * return the concrete binding that the data binding runtime creates for that layout id.
 */
package com.renvanex.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.goods.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class GoodsActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final GoodsDetailBottomLayoutBinding includeBottomLayout;

  @NonNull
  public final GoodsDetailContentLayoutBinding includeContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives views that the concrete binding has already located. _localFieldCount tells the base
   * class how many observed fields it tracks.
   */
  protected GoodsActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, GoodsDetailBottomLayoutBinding includeBottomLayout,
      GoodsDetailContentLayoutBinding includeContent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.includeBottomLayout = includeBottomLayout;
    this.includeContent = includeContent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static GoodsActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default DataBindingComponent, which stays null unless one was
    // set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GoodsActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsActivityDetailBinding>inflateInternal(inflater, R.layout.goods_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static GoodsActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The returned root therefore has no parent and
    // takes no layout params from a container.
    return ViewDataBinding.<GoodsActivityDetailBinding>inflateInternal(inflater, R.layout.goods_activity_detail, null, false, component);
  }

  public static GoodsActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GoodsActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of goods_activity_detail, because the lookup is
    // keyed by that layout id.
    return (GoodsActivityDetailBinding)bind(component, view, R.layout.goods_activity_detail);
  }
}
