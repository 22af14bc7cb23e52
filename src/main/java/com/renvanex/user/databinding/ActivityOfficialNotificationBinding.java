/*
 * Gives a typed handle to the official notification layout, which exposes no views of its own
 * beyond the root returned by getRoot(). The inflate overloads build the tree from
 * R.layout.activity_official_notification, and bind wraps an existing one. Both go through
 * ViewDataBinding, which creates the concrete subclass. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.user.R;

/**
 * Abstract base for the official notification screen, which has no bound or named views.
 */
public abstract class ActivityOfficialNotificationBinding extends ViewDataBinding {
  /**
   * No view fields to set; the base class keeps the root and the component.
   */
  protected ActivityOfficialNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOfficialNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; either way root supplies the layout
   * params.
   */
  @NonNull
  @Deprecated
  public static ActivityOfficialNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfficialNotificationBinding>inflateInternal(inflater, R.layout.activity_official_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfficialNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfficialNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfficialNotificationBinding>inflateInternal(inflater, R.layout.activity_official_notification, null, false, component);
  }

  /**
   * Uses the default component on a view already inflated from this layout.
   */
  public static ActivityOfficialNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfficialNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_official_notification.
    return (ActivityOfficialNotificationBinding)bind(component, view, R.layout.activity_official_notification);
  }
}
