/*
 * Exposes the PhotoView of a per-image item layout, obtained either by inflating that layout or by
 * binding a view already built from it. The overloads without a component argument delegate to the
 * deprecated ones with DataBindingUtil's default component. Inflation goes through
 * ViewDataBinding.inflateInternal with the item layout's resource id, and bind casts whatever the
 * base lookup returns for that id.
 */
package com.renvanex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.common.R;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class CommonActivityShowWebImageItemBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView commonImageview;

  /**
   * The PhotoView is found by the subclass in the inflated tree and stored once; callers reach it
   * through commonImageview.
   */
  protected CommonActivityShowWebImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView commonImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonImageview = commonImageview;
  }

  @NonNull
  public static CommonActivityShowWebImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed and forwarded as is, together with attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonActivityShowWebImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityShowWebImageItemBinding>inflateInternal(inflater, R.layout.common_activity_show_web_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityShowWebImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonActivityShowWebImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root is detached until the
    // caller adds it.
    return ViewDataBinding.<CommonActivityShowWebImageItemBinding>inflateInternal(inflater, R.layout.common_activity_show_web_image_item, null, false, component);
  }

  public static CommonActivityShowWebImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityShowWebImageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from the item layout whose id is passed
    // here.
    return (CommonActivityShowWebImageItemBinding)bind(component, view, R.layout.common_activity_show_web_image_item);
  }
}
