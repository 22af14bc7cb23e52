/*
 * Gives typed access to the image, name and price views of live_item_room_goods_view and holds one
 * bindable Goods variable. The static inflate and bind methods create the concrete subclass
 * through ViewDataBinding. That subclass's setGoods fills the views on the next pass, and getGoods
 * returns the last value set, which is null before any set.
 */
package com.renvanex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.common.view.NumberTextView;
import com.renvanex.live.R;
import com.renvanex.router.bean.Goods;

public abstract class LiveItemRoomGoodsViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView goodImageLayout;

  @NonNull
  public final AppCompatTextView goodName;

  @NonNull
  public final NumberTextView goodPrice;

  @Bindable
  protected Goods mGoods;

  protected LiveItemRoomGoodsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView goodImageLayout, AppCompatTextView goodName,
      NumberTextView goodPrice) {
    // The three views arrive already resolved from the subclass, and the price view is the
    // project's NumberTextView rather than a plain text view.
    super(_bindingComponent, _root, _localFieldCount);
    this.goodImageLayout = goodImageLayout;
    this.goodName = goodName;
    this.goodPrice = goodPrice;
  }

  public abstract void setGoods(@Nullable Goods goods);

  @Nullable
  public Goods getGoods() {
    return mGoods;
  }

  @NonNull
  public static LiveItemRoomGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveItemRoomGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaches it to root only when attachToRoot is true, and returns the
    // binding registered for the layout id.
    return ViewDataBinding.<LiveItemRoomGoodsViewBinding>inflateInternal(inflater, R.layout.live_item_room_goods_view, root, attachToRoot, component);
  }

  @NonNull
  public static LiveItemRoomGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveItemRoomGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no container layout params.
    return ViewDataBinding.<LiveItemRoomGoodsViewBinding>inflateInternal(inflater, R.layout.live_item_room_goods_view, null, false, component);
  }

  public static LiveItemRoomGoodsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveItemRoomGoodsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the layout id guarantees that the cast matches.
    return (LiveItemRoomGoodsViewBinding)bind(component, view, R.layout.live_item_room_goods_view);
  }
}
