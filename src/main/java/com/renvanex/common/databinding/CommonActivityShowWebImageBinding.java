/*
 * Gives typed access to a layout holding a single ViewPager2, either by inflating the layout
 * resource or by binding to a view already inflated from it. Each overload without a component
 * argument passes DataBindingUtil's default component to its deprecated twin. That twin hands the
 * layout id to ViewDataBinding.inflateInternal, while bind resolves the layout through the
 * inherited lookup and casts the result.
 */
package com.renvanex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renvanex.common.R;

public abstract class CommonActivityShowWebImageBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Subclasses pass in the pager they located in the inflated tree; the field is final, so it
   * cannot be replaced for the life of the binding.
   */
  protected CommonActivityShowWebImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static CommonActivityShowWebImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null and is passed unchanged, with attachToRoot, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonActivityShowWebImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonActivityShowWebImageBinding>inflateInternal(inflater, R.layout.common_activity_show_web_image, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityShowWebImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonActivityShowWebImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<CommonActivityShowWebImageBinding>inflateInternal(inflater, R.layout.common_activity_show_web_image, null, false, component);
  }

  public static CommonActivityShowWebImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityShowWebImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout, because the lookup is keyed by the layout
    // id given here.
    return (CommonActivityShowWebImageBinding)bind(component, view, R.layout.common_activity_show_web_image);
  }
}
