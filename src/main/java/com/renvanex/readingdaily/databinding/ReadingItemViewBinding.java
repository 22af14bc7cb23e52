/*
 * Declares the data-binding contract for the reading list item layout: public final references to
 * six views and one bindable ReadingDaily item. A subclass supplies setItem, which stores the item
 * and schedules a binding pass, and getItem returns whatever was last set, possibly null. Every
 * inflate and bind overload routes to the library's inflateInternal or bind with this layout id,
 * using the default binding component when none is given.
 */
package com.renvanex.readingdaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.readingdaily.R;
import com.renvanex.readingdaily.bean.ReadingDaily;

public abstract class ReadingItemViewBinding extends ViewDataBinding {
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final LinearLayoutCompat itemLayout;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final AppCompatTextView relatedView;

  @NonNull
  public final TextView tvHint;

  /**
   * Written by the subclass's setItem and read during binding; null is allowed and leaves the
   * bound texts and image source null.
   */
  @Bindable
  protected ReadingDaily mItem;

  /**
   * Each view argument is stored as passed; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ReadingItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupEmpty, LinearLayoutCompat itemLayout, AppCompatImageView ivCover,
      ImageView ivEmpty, AppCompatTextView relatedView, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEmpty = groupEmpty;
    this.itemLayout = itemLayout;
    this.ivCover = ivCover;
    this.ivEmpty = ivEmpty;
    this.relatedView = relatedView;
    this.tvHint = tvHint;
  }

  public abstract void setItem(@Nullable ReadingDaily item);

  @Nullable
  public ReadingDaily getItem() {
    return mItem;
  }

  @NonNull
  public static ReadingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast target is this abstract type; the library picks the concrete binding instance for
    // R.layout.reading_item_view.
    return ViewDataBinding.<ReadingItemViewBinding>inflateInternal(inflater, R.layout.reading_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ReadingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReadingItemViewBinding>inflateInternal(inflater, R.layout.reading_item_view, null, false, component);
  }

  /**
   * For an already inflated view, the layout id tells the library which binding to construct
   * around it.
   */
  @NonNull
  public static ReadingItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadingItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReadingItemViewBinding)bind(component, view, R.layout.reading_item_view);
  }
}
