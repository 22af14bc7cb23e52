/*
 * Typed handle for live_activity_share_room, with no public view fields since nothing but the root
 * is bound. The inflate and bind overloads pass R.layout.live_activity_share_room to
 * ViewDataBinding, which builds the subclass, using the default component when none is given.
 * Callers reach the inflated views only through getRoot.
 */
package com.renvanex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.live.R;

/**
 * Abstract base for live_activity_share_room, which no code binds; only the root.
 */
public abstract class LiveActivityShareRoomBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the subclass passes zero local fields.
   */
  protected LiveActivityShareRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiveActivityShareRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveActivityShareRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root; false uses root only for layout params.
    return ViewDataBinding.<LiveActivityShareRoomBinding>inflateInternal(inflater, R.layout.live_activity_share_room, root, attachToRoot, component);
  }

  @NonNull
  public static LiveActivityShareRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveActivityShareRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root's layout_ attributes are not applied.
    return ViewDataBinding.<LiveActivityShareRoomBinding>inflateInternal(inflater, R.layout.live_activity_share_room, null, false, component);
  }

  public static LiveActivityShareRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveActivityShareRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails the cast for a view from another layout.
    return (LiveActivityShareRoomBinding)bind(component, view, R.layout.live_activity_share_room);
  }
}
