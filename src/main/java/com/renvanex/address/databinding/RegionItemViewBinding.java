/*
 * Binding for the region row layout. It exposes no view fields, only a bindable Region that a
 * concrete subclass turns into view state. Every inflate and bind overload resolves that subclass
 * through R.layout.region_item_view, using the default binding component unless one is passed in.
 */
package com.renvanex.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.address.R;
import com.renvanex.address.db.bean.Region;

public abstract class RegionItemViewBinding extends ViewDataBinding {
  /**
   * Null until setItem stores a value; getItem returns it unchanged.
   */
  @Bindable
  protected Region mItem;

  /**
   * Takes no view arguments, so callers can reach the row's views only through getRoot.
   */
  protected RegionItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the region and schedule a rebind so the row redraws.
   */
  public abstract void setItem(@Nullable Region item);

  @Nullable
  public Region getItem() {
    return mItem;
  }

  @NonNull
  public static RegionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated row is added to root, following LayoutInflater rules.
    return ViewDataBinding.<RegionItemViewBinding>inflateInternal(inflater, R.layout.region_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static RegionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<RegionItemViewBinding>inflateInternal(inflater, R.layout.region_item_view, null, false, component);
  }

  public static RegionItemViewBinding bind(@NonNull View view) {
    // The view passed in should be the root of region_item_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegionItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RegionItemViewBinding)bind(component, view, R.layout.region_item_view);
  }
}
