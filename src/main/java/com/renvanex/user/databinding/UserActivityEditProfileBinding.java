package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.renvanex.router.bean.UserInfo;
import com.renvanex.user.R;

/**
 * Binding for the user_activity_edit_profile layout, with bindable avatar, cover image and user
 * info variables.
 */
public abstract class UserActivityEditProfileBinding extends ViewDataBinding {
  public final AppCompatTextView addressView;

  public final AppCompatImageView avatarImageView;

  public final AppCompatTextView birthdayView;

  public final AppCompatButton editBackgroundButton;

  public final Space guideline;

  public final AppCompatImageView imageView;

  public final AppCompatEditText nicknameView;

  public final LinearLayoutCompat personalProfileLayout;

  public final AppCompatTextView profileTitle;

  public final AppCompatEditText profileView;

  public final AppCompatTextView sexView;

  public final Toolbar toolbar;

  public final View topView;

  public final TextView uploadNicknameStatus;

  public final TextView uploadProfileStatus;

  public final TextView userUploadAvatarStatus;

  public final AppCompatTextView verifyAddressView;

  /**
   * The three bindable fields are written only through the abstract setters, which keep dirty
   * tracking and notifications in step.
   */
  @Bindable
  protected String mAvatar;

  @Bindable
  protected String mCoverImage;

  @Bindable
  protected UserInfo mUserInfo;

  /**
   * Parameter order must match the order the concrete subclass reads views from its bindings
   * array; a mismatch assigns or casts the wrong view.
   */
  protected UserActivityEditProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addressView, AppCompatImageView avatarImageView,
      AppCompatTextView birthdayView, AppCompatButton editBackgroundButton, Space guideline,
      AppCompatImageView imageView, AppCompatEditText nicknameView,
      LinearLayoutCompat personalProfileLayout, AppCompatTextView profileTitle,
      AppCompatEditText profileView, AppCompatTextView sexView, Toolbar toolbar, View topView,
      TextView uploadNicknameStatus, TextView uploadProfileStatus, TextView userUploadAvatarStatus,
      AppCompatTextView verifyAddressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.avatarImageView = avatarImageView;
    this.birthdayView = birthdayView;
    this.editBackgroundButton = editBackgroundButton;
    this.guideline = guideline;
    this.imageView = imageView;
    this.nicknameView = nicknameView;
    this.personalProfileLayout = personalProfileLayout;
    this.profileTitle = profileTitle;
    this.profileView = profileView;
    this.sexView = sexView;
    this.toolbar = toolbar;
    this.topView = topView;
    this.uploadNicknameStatus = uploadNicknameStatus;
    this.uploadProfileStatus = uploadProfileStatus;
    this.userUploadAvatarStatus = userUploadAvatarStatus;
    this.verifyAddressView = verifyAddressView;
  }

  /**
   * Implementations must mark this variable dirty and request a rebind for the new value to
   * appear.
   */
  public abstract void setAvatar(@Nullable String Avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  /**
   * Same contract as setAvatar: store, mark dirty, request rebind.
   */
  public abstract void setCoverImage(@Nullable String CoverImage);

  @Nullable
  public String getCoverImage() {
    return mCoverImage;
  }

  /**
   * Same contract; the value may be null, so bound expressions must handle a missing user info.
   */
  public abstract void setUserInfo(@Nullable UserInfo UserInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static UserActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root If non-null, this is the parent view that the generated binding must
   *             adhere to.
   * @param attachToRoot Whether to immediately attach this binding as a child of
   *                     root. When false, you should attach the root view from the
   *                     returned binding manually.
   * @param bindingComponent A DataBindingComponent instance to use with the binding.
   * @return The generated Binding.
   */
  @Deprecated
  @NonNull
  public static UserActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The root must come from user_activity_edit_profile for the cast to this binding type to
    // hold.
    return ViewDataBinding.<UserActivityEditProfileBinding>inflateInternal(inflater, R.layout.user_activity_edit_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param bindingComponent A DataBindingComponent instance to use with the binding.
   * @return The generated Binding.
   */
  @Deprecated
  @NonNull
  public static UserActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and no attach: parent layout params are not applied and the caller adds the
    // root.
    return ViewDataBinding.<UserActivityEditProfileBinding>inflateInternal(inflater, R.layout.user_activity_edit_profile, null, false, bindingComponent);
  }

  /**
   * Accepts only the root of an inflated user_activity_edit_profile layout.
   */
  public static UserActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @param view The root view of the inflated layout.
   * @param bindingComponent A DataBindingComponent instance to use with the binding.
   * @return The binding for the view.
   */
  @Deprecated
  public static UserActivityEditProfileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the concrete Impl, so it must name this binding's layout.
    return (UserActivityEditProfileBinding)bind(bindingComponent, view, R.layout.user_activity_edit_profile);
  }
}
