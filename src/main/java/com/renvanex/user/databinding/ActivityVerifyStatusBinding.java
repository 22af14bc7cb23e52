/*
 * Declares the typed view holder for the activity_verify_status layout: two ViewStubProxy handles
 * for stubbed sub-layouts, and a bindable customerServiceQQ string whose setter a subclass must
 * supply. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_verify_status. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.ViewStubProxy;

import com.renvanex.user.R;

public abstract class ActivityVerifyStatusBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy verifyPassLayoutStub;

  @NonNull
  public final ViewStubProxy verifyingLayoutStub;

  @Bindable
  protected String mCustomerServiceQQ;

  protected ActivityVerifyStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy verifyPassLayoutStub, ViewStubProxy verifyingLayoutStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyPassLayoutStub = verifyPassLayoutStub;
    this.verifyingLayoutStub = verifyingLayoutStub;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind instead of updating views
   * at once.
   */
  public abstract void setCustomerServiceQQ(@Nullable String customerServiceQQ);

  @Nullable
  public String getCustomerServiceQQ() {
    return mCustomerServiceQQ;
  }

  @NonNull
  public static ActivityVerifyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is neither attached nor given parent layout params, so the
    // caller must place it in a view hierarchy.
    return ViewDataBinding.<ActivityVerifyStatusBinding>inflateInternal(inflater, R.layout.activity_verify_status, null, false, component);
  }

  @NonNull
  public static ActivityVerifyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as well as returned.
    return ViewDataBinding.<ActivityVerifyStatusBinding>inflateInternal(inflater, R.layout.activity_verify_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result; the view is expected to be the root of an inflated
    // activity_verify_status layout.
    return (ActivityVerifyStatusBinding)bind(component, view, R.layout.activity_verify_status);
  }
}
