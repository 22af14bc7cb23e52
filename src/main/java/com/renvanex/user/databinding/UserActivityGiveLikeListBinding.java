/*
 * Gives typed access to the RecyclerView of the user_activity_give_like_list layout. It also
 * offers static ways to get a binding, by inflating the layout or by wrapping an existing view
 * built from it. Every overload lacking a component supplies DataBindingUtil's default one and
 * forwards to the deprecated variant, which passes the layout id to ViewDataBinding. The concrete
 * subclass delivers the list view to the constructor.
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
 * Abstract base for the likes notification list; the root is the list itself.
 */
public abstract class UserActivityGiveLikeListBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and never changed afterwards.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected UserActivityGiveLikeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static UserActivityGiveLikeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pass a null root to skip attaching, in which case attachToRoot is ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityGiveLikeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityGiveLikeListBinding>inflateInternal(inflater, R.layout.user_activity_give_like_list, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityGiveLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityGiveLikeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to inflating with a null root and attachToRoot false, so the view comes back
    // without a parent.
    return ViewDataBinding.<UserActivityGiveLikeListBinding>inflateInternal(inflater, R.layout.user_activity_give_like_list, null, false, component);
  }

  /**
   * Expects a view inflated from user_activity_give_like_list, as the cast in the overload below
   * requires.
   */
  public static UserActivityGiveLikeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityGiveLikeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from user_activity_give_like_list.
    return (UserActivityGiveLikeListBinding)bind(component, view, R.layout.user_activity_give_like_list);
  }
}
