/*
 * Declares the typed view holder for the user_activity_about layout: five view references and a
 * bindable AboutActivity that serves as the click handler. The subclass supplies setClickHandler,
 * and the getter only returns the stored reference. The static inflate and bind factories resolve
 * to ViewDataBinding.inflateInternal or bind with R.layout.user_activity_about, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.user.R;
import com.renvanex.user.setting.about.AboutActivity;

public abstract class UserActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView appInstructionView;

  @NonNull
  public final CardView appLogo;

  @NonNull
  public final AppCompatTextView appNameView;

  @NonNull
  public final TextView appVersionView;

  @NonNull
  public final AppCompatImageView icon;

  @Bindable
  protected AboutActivity mClickHandler;

  protected UserActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appInstructionView, CardView appLogo, AppCompatTextView appNameView,
      TextView appVersionView, AppCompatImageView icon) {
    // The views are stored as given; the subclass passes them from its mapped view array.
    super(_bindingComponent, _root, _localFieldCount);
    this.appInstructionView = appInstructionView;
    this.appLogo = appLogo;
    this.appNameView = appNameView;
    this.appVersionView = appVersionView;
    this.icon = icon;
  }

  /**
   * Implementations store the handler and schedule a rebind; no view has to change for a new
   * handler to take effect.
   */
  public abstract void setClickHandler(@Nullable AboutActivity clickHandler);

  @Nullable
  public AboutActivity getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static UserActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root itself.
    return ViewDataBinding.<UserActivityAboutBinding>inflateInternal(inflater, R.layout.user_activity_about, null, false, component);
  }

  @NonNull
  public static UserActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root as well as returned.
    return ViewDataBinding.<UserActivityAboutBinding>inflateInternal(inflater, R.layout.user_activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated user_activity_about layout.
    return (UserActivityAboutBinding)bind(component, view, R.layout.user_activity_about);
  }
}
