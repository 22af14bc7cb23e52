/*
 * Abstract binding for the user_item_icon_view layout. The inflate and bind factories get the
 * concrete subclass from the data binding runtime, and that subclass implements setItem to store
 * the UserInfo and schedule a rebind. Each factory without a component argument fetches the
 * default component from DataBindingUtil and delegates to the deprecated overload that takes one.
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

import com.renvanex.router.bean.UserInfo;
import com.renvanex.user.R;

/**
 * Abstract base for one avatar in a row of users; the root image view is the only view and it is
 * not exposed as a field.
 */
public abstract class UserItemIconViewBinding extends ViewDataBinding {
  @Bindable
  protected UserInfo mItem;

  protected UserItemIconViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable UserInfo item);

  @Nullable
  public UserInfo getItem() {
    return mItem;
  }

  @NonNull
  public static UserItemIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.user_item_icon_view and returns its binding. attachToRoot
    // decides whether the new view is added to root or only uses root for its layout params.
    return ViewDataBinding.<UserItemIconViewBinding>inflateInternal(inflater, R.layout.user_item_icon_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root view comes back unattached and gets no layout params
    // from a parent.
    return ViewDataBinding.<UserItemIconViewBinding>inflateInternal(inflater, R.layout.user_item_icon_view, null, false, component);
  }

  public static UserItemIconViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemIconViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from user_item_icon_view.
    return (UserItemIconViewBinding)bind(component, view, R.layout.user_item_icon_view);
  }
}
