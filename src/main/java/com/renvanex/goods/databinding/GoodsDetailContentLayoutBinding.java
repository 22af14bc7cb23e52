/*
 * Base binding for the goods detail content layout. Its public fields expose the views that code
 * drives directly: the image pager and indicator, the spec flow layout, the organizer list and the
 * web view. It also holds the two bindable variables, goods and showPrice. Their setters are
 * abstract and left to the concrete binding, which marks them dirty; the getters only return the
 * stored values. All the static inflate and bind methods go through inflateInternal or bind with
 * goods_detail_content_layout.
 */
package com.renvanex.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.renvanex.common.view.ViewPagerIndicator;
import com.renvanex.common.view.flow.CheckableFlowLayout;
import com.renvanex.router.bean.Goods;

import com.renvanex.goods.R;

/**
 * Binding for the detail content; goods drives name, postage and profile, showPrice the price of the chosen spec.
 */
public abstract class GoodsDetailContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ViewPagerIndicator indicatorView;

  @NonNull
  public final RecyclerView peopleRecyclerView;

  @NonNull
  public final CheckableFlowLayout skuFlowLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WebView webView;

  /**
   * The concrete binding reads these stored values in executeBindings; set them through the
   * setters so that a rebind is scheduled.
   */
  @Bindable
  protected Goods mGoods;

  @Bindable
  protected String mShowPrice;

  /**
   * _localFieldCount is the number of observed fields; the concrete binding passes 0.
   */
  protected GoodsDetailContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPagerIndicator indicatorView, RecyclerView peopleRecyclerView, CheckableFlowLayout skuFlowLayout, ViewPager2 viewPager, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.peopleRecyclerView = peopleRecyclerView;
    this.skuFlowLayout = skuFlowLayout;
    this.viewPager = viewPager;
    this.webView = webView;
  }

  public abstract void setGoods(@Nullable Goods goods);

  @Nullable
  public Goods getGoods() {
    return mGoods;
  }

  public abstract void setShowPrice(@Nullable String showPrice);

  @Nullable
  public String getShowPrice() {
    return mShowPrice;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the view is not added to it.
   */
  @NonNull
  public static GoodsDetailContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDetailContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsDetailContentLayoutBinding>inflateInternal(inflater, R.layout.goods_detail_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsDetailContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so layout_* attributes on the root view are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDetailContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GoodsDetailContentLayoutBinding>inflateInternal(inflater, R.layout.goods_detail_content_layout, null, false, component);
  }

  /**
   * Uses the default component set on DataBindingUtil, which is null if none was set.
   */
  public static GoodsDetailContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsDetailContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from goods_detail_content_layout.
    return (GoodsDetailContentLayoutBinding)bind(component, view, R.layout.goods_detail_content_layout);
  }
}
