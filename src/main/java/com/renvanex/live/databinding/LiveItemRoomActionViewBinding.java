/*
 * Declares the binding for live_item_room_action_view, which has a single bindable String named
 * item and no named child views. The static inflate and bind methods produce the concrete subclass
 * through ViewDataBinding, and that subclass's setItem stores the string and shows it on the next
 * binding pass.
 */
package com.renvanex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.live.R;

public abstract class LiveItemRoomActionViewBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setItem; getItem returns it as is, and it is null until first
   * set.
   */
  @Bindable
  protected String mItem;

  protected LiveItemRoomActionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static LiveItemRoomActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveItemRoomActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only if attachToRoot is true, and
    // returns the binding for that layout id.
    return ViewDataBinding.<LiveItemRoomActionViewBinding>inflateInternal(inflater, R.layout.live_item_room_action_view, root, attachToRoot, component);
  }

  @NonNull
  public static LiveItemRoomActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveItemRoomActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so no container layout params are applied.
    return ViewDataBinding.<LiveItemRoomActionViewBinding>inflateInternal(inflater, R.layout.live_item_room_action_view, null, false, component);
  }

  public static LiveItemRoomActionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveItemRoomActionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this binding class.
    return (LiveItemRoomActionViewBinding)bind(component, view, R.layout.live_item_room_action_view);
  }
}
