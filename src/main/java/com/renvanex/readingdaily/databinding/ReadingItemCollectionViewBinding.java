/*
 * Gives typed access to the reading_item_collection_view layout for one collected reading: its row
 * view readingLayout and the ReadingDaily bound as the layout's item variable. inflate creates the
 * view tree and bind wraps one already inflated, both through the data binding runtime with that
 * layout id. setItem is left to the concrete subclass, which stores the value in mItem for the
 * layout's expressions. getItem returns null until an item has been set.
 */
package com.renvanex.readingdaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.readingdaily.R;
import com.renvanex.readingdaily.bean.ReadingDaily;

/**
 * Abstract data binding for one collected reading: the root row holds the cover and the content.
 */
public abstract class ReadingItemCollectionViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat readingLayout;

  @Bindable
  protected ReadingDaily mItem;

  protected ReadingItemCollectionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat readingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readingLayout = readingLayout;
  }

  public abstract void setItem(@Nullable ReadingDaily item);

  @Nullable
  public ReadingDaily getItem() {
    return mItem;
  }

  @NonNull
  public static ReadingItemCollectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadingItemCollectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReadingItemCollectionViewBinding>inflateInternal(inflater, R.layout.reading_item_collection_view, root, attachToRoot, component);
  }

  @NonNull
  public static ReadingItemCollectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadingItemCollectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the row gets no layout params from a container
    // here. The overload that takes a parent with attachToRoot false sizes the row from that
    // parent instead.
    return ViewDataBinding.<ReadingItemCollectionViewBinding>inflateInternal(inflater, R.layout.reading_item_collection_view, null, false, component);
  }

  public static ReadingItemCollectionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadingItemCollectionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from reading_item_collection_view.
    return (ReadingItemCollectionViewBinding)bind(component, view, R.layout.reading_item_collection_view);
  }
}
