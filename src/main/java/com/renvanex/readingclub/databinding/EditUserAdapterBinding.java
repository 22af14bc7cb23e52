/*
 * Declares the views and bindable data of a user row: a right arrow, nickname and profile text
 * views, and the user icon, plus one UserInfo variable. setUserInfo is abstract, so how an
 * assignment reaches the views is left to a subclass. getUserInfo returns the stored value, which
 * is null until set. Each inflate and bind overload passes edit_user_adapter to ViewDataBinding,
 * using the default binding component when none is supplied.
 */
package com.renvanex.readingclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.readingclub.R;
import com.renvanex.router.bean.UserInfo;

public abstract class EditUserAdapterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowRightView;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final TextView profileView;

  @NonNull
  public final AppCompatImageView userIconImage;

  /**
   * Written only through setUserInfo and read through getUserInfo; it is null until a value is
   * set.
   */
  @Bindable
  protected UserInfo mUserInfo;

  /**
   * The four views arrive already resolved from the layout and are kept as final public fields.
   */
  protected EditUserAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowRightView, TextView nicknameView, TextView profileView,
      AppCompatImageView userIconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRightView = arrowRightView;
    this.nicknameView = nicknameView;
    this.profileView = profileView;
    this.userIconImage = userIconImage;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static EditUserAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the parent only supplies layout params; true also
    // adds the view to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditUserAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<EditUserAdapterBinding>inflateInternal(inflater, R.layout.edit_user_adapter, parent, attachToParent, component);
  }

  @NonNull
  public static EditUserAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditUserAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and gets no parent layout params.
    return ViewDataBinding.<EditUserAdapterBinding>inflateInternal(inflater, R.layout.edit_user_adapter, null, false, component);
  }

  public static EditUserAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditUserAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an inflated view of this layout, cast to this type.
    return (EditUserAdapterBinding)bind(component, view, R.layout.edit_user_adapter);
  }
}
