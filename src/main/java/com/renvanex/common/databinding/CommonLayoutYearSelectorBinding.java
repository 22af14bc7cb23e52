/*
 * Exposes the NumberWheelLayout of a year selector layout through a typed binding, either by
 * inflating the layout or by binding an existing view built from it. The overloads without a
 * component argument delegate to the deprecated ones with DataBindingUtil's default component.
 * Both inflate paths call ViewDataBinding.inflateInternal with the selector's layout id, and bind
 * casts the result of the inherited lookup for that id.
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
import com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout;

public abstract class CommonLayoutYearSelectorBinding extends ViewDataBinding {
  @NonNull
  public final NumberWheelLayout yearWheel;

  /**
   * The wheel is located by the subclass in the inflated tree and stored once as a final field.
   */
  protected CommonLayoutYearSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NumberWheelLayout yearWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yearWheel = yearWheel;
  }

  @NonNull
  public static CommonLayoutYearSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is forwarded unchanged along with attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonLayoutYearSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutYearSelectorBinding>inflateInternal(inflater, R.layout.common_layout_year_selector, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutYearSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonLayoutYearSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root must be added by the
    // caller.
    return ViewDataBinding.<CommonLayoutYearSelectorBinding>inflateInternal(inflater, R.layout.common_layout_year_selector, null, false, component);
  }

  public static CommonLayoutYearSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutYearSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the year selector layout.
    return (CommonLayoutYearSelectorBinding)bind(component, view, R.layout.common_layout_year_selector);
  }
}
