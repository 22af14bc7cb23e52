/*
 * Gives typed access to the RecyclerView of the user_activity_user_list layout. It also offers
 * static ways to obtain the binding, by inflating the layout or by wrapping a view already
 * inflated from it. Overloads lacking a component use DataBindingUtil's default one and forward to
 * deprecated variants, which hand the layout id to ViewDataBinding. A concrete subclass then
 * provides the list view to the constructor.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.user.R;

/**
 * Abstract base for the list of users who liked or collected a post; the root is the list itself.
 */
public abstract class UserActivityUserListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never replaced afterwards.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected UserActivityUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static UserActivityUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null, which leaves the view unattached whatever attachToRoot is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityUserListBinding>inflateInternal(inflater, R.layout.user_activity_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached and the caller
    // must add it.
    return ViewDataBinding.<UserActivityUserListBinding>inflateInternal(inflater, R.layout.user_activity_user_list, null, false, component);
  }

  /**
   * The view must come from user_activity_user_list, or the cast in the next overload fails.
   */
  public static UserActivityUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from user_activity_user_list.
    return (UserActivityUserListBinding)bind(component, view, R.layout.user_activity_user_list);
  }
}
