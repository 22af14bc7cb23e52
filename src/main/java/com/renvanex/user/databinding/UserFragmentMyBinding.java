/*
 * Declares the binding for the "My" tab. It holds four child bindings for the included sections
 * and two bindable variables, mHandler and mUserInfo, which a concrete subclass sets through
 * setHandler and setUserInfo. The getters only read the stored fields; pushing those values into
 * the views is left to the subclass's binding pass. The static inflate and bind methods create or
 * attach a binding for user_fragment_my, and the forms without a component use DataBindingUtil's
 * default component.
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
import com.renvanex.user.my.MyFragment;

/**
 * Abstract base for the "My" tab: four included sections, the handler that receives the personal
 * centre clicks and the userInfo shown in the top section.
 */
public abstract class UserFragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final UserLayoutMyLiveCalendarBinding liveCalendarInclude;

  @NonNull
  public final UserLayoutPersonalCenterBinding personalCenterInclude;

  @NonNull
  public final UserLayoutMyReadingClubBinding readingClubInclude;

  @NonNull
  public final UserLayoutTopMyBinding topLayoutInclude;

  @Bindable
  protected MyFragment mHandler;

  @Bindable
  protected UserInfo mUserInfo;

  /**
   * The included bindings are passed in alphabetical order; a generated subclass must match this
   * exact parameter order.
   */
  protected UserFragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserLayoutMyLiveCalendarBinding liveCalendarInclude,
      UserLayoutPersonalCenterBinding personalCenterInclude,
      UserLayoutMyReadingClubBinding readingClubInclude, UserLayoutTopMyBinding topLayoutInclude) {
    // The local field count passed up sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.liveCalendarInclude = liveCalendarInclude;
    this.personalCenterInclude = personalCenterInclude;
    this.readingClubInclude = readingClubInclude;
    this.topLayoutInclude = topLayoutInclude;
  }

  /**
   * Abstract, so storing the handler and refreshing the views that depend on it are both left to
   * the concrete binding.
   */
  public abstract void setHandler(@Nullable MyFragment handler);

  @Nullable
  public MyFragment getHandler() {
    return mHandler;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static UserFragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both overloads share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFragmentMyBinding>inflateInternal(inflater, R.layout.user_fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserFragmentMyBinding>inflateInternal(inflater, R.layout.user_fragment_my, null, false, component);
  }

  public static UserFragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from user_fragment_my.
    return (UserFragmentMyBinding)bind(component, view, R.layout.user_fragment_my);
  }
}
