/*
 * Declares the abstract data-binding type for the my-header layout, which exposes no view fields
 * and no variables, only factory methods. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the user_layout_my_header layout
 * id, which returns the matching concrete binding.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.user.R;

public abstract class UserLayoutMyHeaderBinding extends ViewDataBinding {
  @NonNull
  public static UserLayoutMyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLayoutMyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<UserLayoutMyHeaderBinding>inflateInternal(inflater, R.layout.user_layout_my_header, root, attachToRoot, component);
  }

  @NonNull
  public static UserLayoutMyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLayoutMyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<UserLayoutMyHeaderBinding>inflateInternal(inflater, R.layout.user_layout_my_header, null, false, component);
  }

  public static UserLayoutMyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLayoutMyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a user_layout_my_header tree, and the result is cast to this
    // type.
    return (UserLayoutMyHeaderBinding)bind(component, view, R.layout.user_layout_my_header);
  }

  /**
   * Only subclasses call this. _localFieldCount sizes the base class's slots for observed fields.
   */
  protected UserLayoutMyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
