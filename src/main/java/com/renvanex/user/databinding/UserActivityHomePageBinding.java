/*
 * Holds typed references to the views of the user_activity_home_page layout, along with two
 * bindable variables: the UserInfo being shown and a UserHomeActivity used as click handler. The
 * static inflate and bind overloads resolve the layout through ViewDataBinding, and a concrete
 * subclass maps the views and passes them to the constructor, which stores each one once. The
 * getters only read the protected fields; assigning them and refreshing views is left to the
 * subclass setters. The header holds two parallel groups, verifyLayout and notVerifyLayout, each
 * with its own profile and location text.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renvanex.router.bean.UserInfo;
import com.renvanex.user.R;
import com.renvanex.user.home.UserHomeActivity;

/**
 * Abstract base for a user's home page: collapsing header (background, avatar, name, verify
 * badges, follow toggle, counts, profile and location for verified and other users), toolbar,
 * tabs and pager. Variables: userInfo and clickHandler.
 */
public abstract class UserActivityHomePageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * ConstraintLayout barriers take their position from the edges of the views they reference and
   * draw nothing themselves.
   */
  @NonNull
  public final Barrier barrierInfoBottom;

  @NonNull
  public final Barrier barrierInfoTop;

  /**
   * Works together with appBarLayout and coordinatorLayout to collapse the header as content
   * scrolls.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View divider;

  /**
   * A checkbox rather than a plain button, so it carries a checked state that code can read or
   * set.
   */
  @NonNull
  public final AppCompatCheckBox focusButton;

  @NonNull
  public final AppCompatImageView headerBackgroundView;

  @NonNull
  public final ConstraintLayout headerContent;

  @NonNull
  public final AppCompatImageView ivVerifyIcon;

  /**
   * Shown within the unverified group; locationViewVerified is its counterpart in the verified
   * group.
   */
  @NonNull
  public final TextView locationNotVerify;

  @NonNull
  public final TextView locationViewVerified;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final ConstraintLayout notVerifyLayout;

  /**
   * Profile text for the unverified group; profileViewVerified serves the verified group.
   */
  @NonNull
  public final TextView profileNotVerify;

  @NonNull
  public final TextView profileViewVerified;

  @NonNull
  public final View roundCornerView2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView tvFocusNum;

  @NonNull
  public final AppCompatImageView userIconImage;

  @NonNull
  public final AppCompatImageView verifyIconView;

  /**
   * Part of verifyLayout, next to profileViewVerified and locationViewVerified.
   */
  @NonNull
  public final TextView verifyIntroductionTitleView;

  @NonNull
  public final ConstraintLayout verifyLayout;

  /**
   * Nothing here links viewPager to tabLayout, so any such link must be made by the code using
   * this binding.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Backing field for getUserInfo; it is null until something assigns it.
   */
  @Bindable
  protected UserInfo mUserInfo;

  /**
   * Typed as UserHomeActivity, so only that activity type can serve as the handler.
   */
  @Bindable
  protected UserHomeActivity mClickHandler;

  /**
   * The views are passed in alphabetical order; a generated subclass must match this exact
   * parameter order.
   */
  protected UserActivityHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Barrier barrierInfoBottom, Barrier barrierInfoTop,
      CollapsingToolbarLayout collapsingLayout, CoordinatorLayout coordinatorLayout, View
      divider, AppCompatCheckBox focusButton, AppCompatImageView headerBackgroundView,
      ConstraintLayout headerContent, AppCompatImageView ivVerifyIcon, TextView
      locationNotVerify, TextView locationViewVerified, AppCompatTextView nameView,
      ConstraintLayout notVerifyLayout, TextView profileNotVerify, TextView profileViewVerified,
      View roundCornerView2, TabLayout tabLayout, Toolbar toolbar, AppCompatTextView
      toolbarTitle, TextView tvFocusNum, AppCompatImageView userIconImage, AppCompatImageView
      verifyIconView, TextView verifyIntroductionTitleView, ConstraintLayout verifyLayout,
      ViewPager2 viewPager) {
    // Every view field is final, so each one refers to the same view for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.barrierInfoBottom = barrierInfoBottom;
    this.barrierInfoTop = barrierInfoTop;
    this.collapsingLayout = collapsingLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.focusButton = focusButton;
    this.headerBackgroundView = headerBackgroundView;
    this.headerContent = headerContent;
    this.ivVerifyIcon = ivVerifyIcon;
    this.locationNotVerify = locationNotVerify;
    this.locationViewVerified = locationViewVerified;
    this.nameView = nameView;
    this.notVerifyLayout = notVerifyLayout;
    this.profileNotVerify = profileNotVerify;
    this.profileViewVerified = profileViewVerified;
    this.roundCornerView2 = roundCornerView2;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvFocusNum = tvFocusNum;
    this.userIconImage = userIconImage;
    this.verifyIconView = verifyIconView;
    this.verifyIntroductionTitleView = verifyIntroductionTitleView;
    this.verifyLayout = verifyLayout;
    this.viewPager = viewPager;
  }

  /**
   * Only declares the setter; how a new value reaches the views is up to the implementing
   * subclass.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  /**
   * Returns the field as it stands, which is null if no user has been set.
   */
  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  /**
   * Accepts null, which leaves the binding without a handler.
   */
  public abstract void setClickHandler(@Nullable UserHomeActivity clickHandler);

  @Nullable
  public UserHomeActivity getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static UserActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root yields a parentless view, and attachToRoot then has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityHomePageBinding>inflateInternal(inflater, R.layout.user_activity_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned view.
    return ViewDataBinding.<UserActivityHomePageBinding>inflateInternal(inflater, R.layout.user_activity_home_page, null, false, component);
  }

  /**
   * Only views inflated from user_activity_home_page pass the cast in the overload below.
   */
  public static UserActivityHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from user_activity_home_page.
    return (UserActivityHomePageBinding)bind(component, view, R.layout.user_activity_home_page);
  }
}
