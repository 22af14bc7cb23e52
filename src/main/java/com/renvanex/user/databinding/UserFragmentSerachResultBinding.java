/*
 * Abstract binding for the search-result layout, whose only exposed view is a RecyclerView. Every
 * static inflate and bind overload ends at the same layout resource, and the overloads without a
 * component pass DataBindingUtil's default one.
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

public abstract class UserFragmentSerachResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The local field count goes straight to the base class; the subclass passes 0.
   */
  protected UserFragmentSerachResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static UserFragmentSerachResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. With attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentSerachResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFragmentSerachResultBinding>inflateInternal(inflater, R.layout.user_fragment_serach_result, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentSerachResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentSerachResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so layout parameters from a parent are not
    // applied.
    return ViewDataBinding.<UserFragmentSerachResultBinding>inflateInternal(inflater, R.layout.user_fragment_serach_result, null, false, component);
  }

  public static UserFragmentSerachResultBinding bind(@NonNull View view) {
    // Uses the default component on a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentSerachResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind call is cast to this type.
    return (UserFragmentSerachResultBinding)bind(component, view, R.layout.user_fragment_serach_result);
  }
}
