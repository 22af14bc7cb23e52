/*
 * Declares the binding for the home goods list screen: a search container with its button and text
 * view, a refresh layout and a RecyclerView, each assigned once by the constructor and exposed as
 * public final fields. Callers get an instance through inflate, which inflates
 * goods_fragment_home_goods_list, or through bind, which wraps a view already inflated from that
 * layout. The deprecated overloads take an explicit binding component, and the others pass
 * DataBindingUtil's default component to them. A concrete subclass supplies the views from its
 * mapped bindings array.
 */
package com.renvanex.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.goods.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class GoodsFragmentHomeGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layoutSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final TextView searchEditText;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass for
   * this layout passes 0.
   */
  protected GoodsFragmentHomeGoodsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat layoutSearch, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, ImageView searchButton, TextView searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSearch = layoutSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchButton = searchButton;
    this.searchEditText = searchEditText;
  }

  @NonNull
  public static GoodsFragmentHomeGoodsListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static GoodsFragmentHomeGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsFragmentHomeGoodsListBinding>inflateInternal(inflater, R.layout.goods_fragment_home_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsFragmentHomeGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static GoodsFragmentHomeGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached root that the caller must add to a parent itself.
    return ViewDataBinding.<GoodsFragmentHomeGoodsListBinding>inflateInternal(inflater, R.layout.goods_fragment_home_goods_list, null, false, component);
  }

  public static GoodsFragmentHomeGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static GoodsFragmentHomeGoodsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data-binding mapper which binding class to build for the view. The
    // cast assumes the view came from goods_fragment_home_goods_list.
    return (GoodsFragmentHomeGoodsListBinding)bind(component, view, R.layout.goods_fragment_home_goods_list);
  }
}
