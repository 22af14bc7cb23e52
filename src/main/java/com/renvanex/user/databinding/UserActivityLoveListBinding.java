/*
 * Abstract binding for the love list layout, which holds its one RecyclerView. Its static inflate
 * and bind overloads each reach the library's inflateInternal or bind with
 * R.layout.user_activity_love_list, and those return the binding object for that layout.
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

public abstract class UserActivityLoveListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected UserActivityLoveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once by a subclass; the field is final and cannot be replaced.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static UserActivityLoveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityLoveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the view is returned
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_love_list, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityLoveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityLoveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root receives layout parameters only once a caller adds it to a
    // container.
    return ViewDataBinding.<UserActivityLoveListBinding>inflateInternal(inflater, R.layout.user_activity_love_list, null, false, component);
  }

  public static UserActivityLoveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityLoveListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result, so the view must be the root of the love list layout.
    return (UserActivityLoveListBinding)bind(component, view, R.layout.user_activity_love_list);
  }
}
