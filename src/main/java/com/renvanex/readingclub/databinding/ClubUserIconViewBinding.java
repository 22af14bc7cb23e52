/*
 * Declares a binding for the user icon layout with one bindable variable, the avatar string, and
 * no exposed views. The setter is abstract, so a subclass ties assignment to rebinding; getAvatar
 * returns the stored value, which is null until set. The inflate and bind overloads all pass
 * club_user_icon_view to ViewDataBinding, filling in the default binding component when none is
 * given.
 */
package com.renvanex.readingclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.readingclub.R;

public abstract class ClubUserIconViewBinding extends ViewDataBinding {
  @Bindable
  protected String mAvatar;

  /**
   * No view fields are passed up; the layout's only view is held by ClubUserIconViewBindingImpl.
   */
  protected ClubUserIconViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  @NonNull
  public static ClubUserIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params; with true, the view is
    // also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubUserIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ClubUserIconViewBinding>inflateInternal(inflater, R.layout.club_user_icon_view, parent, attachToParent, component);
  }

  @NonNull
  public static ClubUserIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubUserIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view without a parent, so it is not attached anywhere.
    return ViewDataBinding.<ClubUserIconViewBinding>inflateInternal(inflater, R.layout.club_user_icon_view, null, false, component);
  }

  public static ClubUserIconViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClubUserIconViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an inflated view by this layout's id and casts it to this type.
    return (ClubUserIconViewBinding)bind(component, view, R.layout.club_user_icon_view);
  }
}
