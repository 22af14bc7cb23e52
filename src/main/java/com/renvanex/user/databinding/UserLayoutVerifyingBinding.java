/*
 * Abstract data-binding class for the user_layout_verifying layout, exposing one bindable String
 * variable, customerServiceQQ. Every static inflate and bind method delegates to ViewDataBinding
 * with this layout's id, passing DataBindingUtil's default component when none is given.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.user.R;

public abstract class UserLayoutVerifyingBinding extends ViewDataBinding {
  @Bindable
  protected String mCustomerServiceQQ;

  protected UserLayoutVerifyingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getCustomerServiceQQ() {
    return mCustomerServiceQQ;
  }

  /**
   * Left abstract so the implementation can mark the variable dirty and request a rebind along
   * with storing it.
   */
  public abstract void setCustomerServiceQQ(@Nullable String customerServiceQQ);

  @NonNull
  public static UserLayoutVerifyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in the default component and forward to the deprecated
    // ones, which take the component as a plain Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLayoutVerifyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserLayoutVerifyingBinding>inflateInternal(inflater, R.layout.user_layout_verifying, root, attachToRoot, component);
  }

  @NonNull
  public static UserLayoutVerifyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLayoutVerifyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach false returns a binding whose root is not yet in any view
    // hierarchy.
    return ViewDataBinding.<UserLayoutVerifyingBinding>inflateInternal(inflater, R.layout.user_layout_verifying, null, false, component);
  }

  @NonNull
  public static UserLayoutVerifyingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLayoutVerifyingBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserLayoutVerifyingBinding)bind(component, view, R.layout.user_layout_verifying);
  }
}
