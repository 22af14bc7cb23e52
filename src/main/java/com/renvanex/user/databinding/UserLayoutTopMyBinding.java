/*
 * Holds typed references to the views of the R.layout.user_layout_top_my layout and to the
 * UserInfo bound to it, plus static factories that inflate or bind that layout through the
 * data-binding runtime. The runtime returns the concrete subclass registered for that layout, and
 * that subclass implements setUserInfo.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.router.bean.UserInfo;
import com.renvanex.user.R;

/**
 * Abstract: the view fields and factories are fixed here, while storing the bound UserInfo is left
 * to a subclass.
 */
public abstract class UserLayoutTopMyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnEdit;

  @NonNull
  public final AppCompatTextView btnMyHome;

  @NonNull
  public final AppCompatImageButton settingButton;

  @NonNull
  public final LinearLayoutCompat textFans;

  @NonNull
  public final LinearLayoutCompat textFocus;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatImageView userIcon;

  @NonNull
  public final AppCompatTextView verifyInfoView;

  @Bindable
  protected UserInfo mUserInfo;

  /**
   * Views arrive already located by the subclass and are assigned once to final fields.
   */
  protected UserLayoutTopMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnEdit, AppCompatTextView btnMyHome, AppCompatImageButton settingButton,
      LinearLayoutCompat textFans, LinearLayoutCompat textFocus, AppCompatTextView textName,
      AppCompatImageView userIcon, AppCompatTextView verifyInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnMyHome = btnMyHome;
    this.settingButton = settingButton;
    this.textFans = textFans;
    this.textFocus = textFocus;
    this.textName = textName;
    this.userIcon = userIcon;
    this.verifyInfoView = verifyInfoView;
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setUserInfo(@Nullable UserInfo UserInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static UserLayoutTopMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLayoutTopMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves R.layout.user_layout_top_my so the returned object is that layout's concrete
    // binding, not a plain view tree.
    return ViewDataBinding.<UserLayoutTopMyBinding>inflateInternal(inflater, R.layout.user_layout_top_my, root, attachToRoot, component);
  }

  @NonNull
  public static UserLayoutTopMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLayoutTopMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserLayoutTopMyBinding>inflateInternal(inflater, R.layout.user_layout_top_my, null, false, component);
  }

  public static UserLayoutTopMyBinding bind(@NonNull View view) {
    // Binds a view of this layout that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLayoutTopMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning the binding registered for
    // R.layout.user_layout_top_my.
    return (UserLayoutTopMyBinding)bind(component, view, R.layout.user_layout_top_my);
  }
}
