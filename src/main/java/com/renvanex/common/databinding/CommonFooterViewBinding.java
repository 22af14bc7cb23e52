/*
 * Typed binding for a footer layout that exposes no child views and no variables, so only the root
 * view is reachable through it. The overloads without a component route through the deprecated
 * ones with DataBindingUtil's default component. Both inflate paths and bind resolve the layout
 * through its resource id.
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

public abstract class CommonFooterViewBinding extends ViewDataBinding {
  /**
   * No view fields are taken, so the constructor only forwards the base arguments.
   */
  protected CommonFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonFooterViewBinding>inflateInternal(inflater, R.layout.common_footer_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and a false attach flag, so the returned root is not part of any
    // hierarchy yet.
    return ViewDataBinding.<CommonFooterViewBinding>inflateInternal(inflater, R.layout.common_footer_view, null, false, component);
  }

  public static CommonFooterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base lookup returns for this layout id to the footer type.
    return (CommonFooterViewBinding)bind(component, view, R.layout.common_footer_view);
  }
}
