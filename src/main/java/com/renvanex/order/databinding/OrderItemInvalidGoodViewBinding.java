/*
 * Declares the binding for a goods row shown as unavailable. It exposes the image card, name and
 * spec views and a bindable Goods value. Factories inflate order_item_invalid_good_view or bind to
 * an existing view, and the subclass implements setGoods, filling the name, cover image and first
 * spec name but no price.
 */
package com.renvanex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.order.R;
import com.renvanex.router.bean.Goods;

public abstract class OrderItemInvalidGoodViewBinding extends ViewDataBinding {
  /**
   * Reached by id only; the binding pass does not write to it.
   */
  @NonNull
  public final CardView goodImageLayout;

  @NonNull
  public final AppCompatTextView goodName;

  @NonNull
  public final AppCompatTextView specView;

  /**
   * Last goods passed to setGoods; a null value gives the bound text views null text.
   */
  @Bindable
  protected Goods mGoods;

  /**
   * Views are passed positionally, so the parameter order has to match the casts in the subclass
   * constructor.
   */
  protected OrderItemInvalidGoodViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView goodImageLayout, AppCompatTextView goodName,
      AppCompatTextView specView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodImageLayout = goodImageLayout;
    this.goodName = goodName;
    this.specView = specView;
  }

  /**
   * Records the goods and schedules a rebind rather than updating the views at once.
   */
  public abstract void setGoods(@Nullable Goods goods);

  @Nullable
  public Goods getGoods() {
    return mGoods;
  }

  @NonNull
  public static OrderItemInvalidGoodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; otherwise the same as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemInvalidGoodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderItemInvalidGoodViewBinding>inflateInternal(inflater, R.layout.order_item_invalid_good_view, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemInvalidGoodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemInvalidGoodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller adds the root to a parent.
    return ViewDataBinding.<OrderItemInvalidGoodViewBinding>inflateInternal(inflater, R.layout.order_item_invalid_good_view, null, false, component);
  }

  public static OrderItemInvalidGoodViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemInvalidGoodViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view inflated from order_item_invalid_good_view, using the given component.
    return (OrderItemInvalidGoodViewBinding)bind(component, view, R.layout.order_item_invalid_good_view);
  }
}
