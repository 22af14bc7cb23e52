/*
 * Binding holder for the goods detail bottom bar layout. It exposes the bar container and the cart
 * view plus one bindable value, the GoodsDetailActivity set as click handler. The setter is
 * abstract so the concrete binding can record the change and rebind. The inflate and bind
 * overloads target goods_detail_bottom_layout, using the default component when none is given.
 */
package com.renvanex.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.goods.R;
import com.renvanex.goods.detail.GoodsDetailActivity;

public abstract class GoodsDetailBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final AppCompatTextView cartView;

  /**
   * Activity reference exposed as clickHandler to the layout's expressions; it is kept until the
   * setter replaces it.
   */
  @Bindable
  protected GoodsDetailActivity mClickHandler;

  /**
   * Stores the two views located by the concrete binding; both are annotated non-null.
   */
  protected GoodsDetailBottomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat bottomLayout, AppCompatTextView cartView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cartView = cartView;
  }

  /**
   * Accepts null, and the getter returns whatever value was last passed here.
   */
  public abstract void setClickHandler(@Nullable GoodsDetailActivity clickHandler);

  @Nullable
  public GoodsDetailActivity getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static GoodsDetailBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GoodsDetailBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsDetailBottomLayoutBinding>inflateInternal(inflater, R.layout.goods_detail_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsDetailBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static GoodsDetailBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the returned root to its own
    // hierarchy.
    return ViewDataBinding.<GoodsDetailBottomLayoutBinding>inflateInternal(inflater, R.layout.goods_detail_bottom_layout, null, false, component);
  }

  public static GoodsDetailBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GoodsDetailBottomLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from goods_detail_bottom_layout, such as the bottom bar
    // included under the detail screen's root.
    return (GoodsDetailBottomLayoutBinding)bind(component, view, R.layout.goods_detail_bottom_layout);
  }
}
