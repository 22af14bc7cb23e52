package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.user.R;

/**
 * Binding for the user_activity_detail layout, with one bindable String variable, avatar, that
 * drives the icon button image.
 */
public abstract class UserActivityDetailBinding extends ViewDataBinding {
  public final AppCompatTextView birthdayView;

  public final AppCompatEditText contactView;

  public final LinearLayoutCompat detailLayout;

  public final AppCompatTextView genderView;

  public final AppCompatImageButton iconButton;

  public final AppCompatEditText nicknameView;

  public final AppCompatEditText profileView;

  public final AppCompatButton saveButton;

  public final AppCompatTextView skipButton;

  public final AppCompatTextView titleView;

  /**
   * Written only through setAvatar in the subclass so the dirty flag and property change notice
   * stay in step with the value.
   */
  @Bindable
  protected String mAvatar;

  /**
   * The Impl passes its bindings array slots in exactly this parameter order; reordering one side
   * without the other swaps views.
   */
  protected UserActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView birthdayView, AppCompatEditText contactView,
      LinearLayoutCompat detailLayout, AppCompatTextView genderView,
      AppCompatImageButton iconButton, AppCompatEditText nicknameView,
      AppCompatEditText profileView, AppCompatButton saveButton, AppCompatTextView skipButton,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayView = birthdayView;
    this.contactView = contactView;
    this.detailLayout = detailLayout;
    this.genderView = genderView;
    this.iconButton = iconButton;
    this.nicknameView = nicknameView;
    this.profileView = profileView;
    this.saveButton = saveButton;
    this.skipButton = skipButton;
    this.titleView = titleView;
  }

  /**
   * Implementations must mark the avatar dirty and request a rebind, or the image is not reloaded.
   */
  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  @NonNull
  public static UserActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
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
  public static UserActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Root view must come from user_activity_detail for the returned binding to be this type.
    return ViewDataBinding.<UserActivityDetailBinding>inflateInternal(inflater, R.layout.user_activity_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static UserActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach: the caller adds the returned root view itself.
    return ViewDataBinding.<UserActivityDetailBinding>inflateInternal(inflater, R.layout.user_activity_detail, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated user_activity_detail layout.
   */
  public static UserActivityDetailBinding bind(@NonNull View view) {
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
  public static UserActivityDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id picks the concrete Impl, so it must match this binding's layout.
    return (UserActivityDetailBinding)bind(bindingComponent, view, R.layout.user_activity_detail);
  }
}
