/*
 * Declares the binding type for the collection screen layout, holding its TabLayout and ViewPager2
 * as final fields that a concrete subclass fills in its constructor. Every static inflate and bind
 * overload ends in ViewDataBinding, keyed by R.layout.user_activity_my_collection, which builds
 * the matching subclass. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renvanex.user.R;
import com.google.android.material.tabs.TabLayout;

public abstract class UserActivityMyCollectionBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; it goes straight to
   * ViewDataBinding.
   */
  protected UserActivityMyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static UserActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
      ) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<UserActivityMyCollectionBinding>inflateInternal(inflater, R.layout.user_activity_my_collection, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no parent layout params and is not attached.
    return ViewDataBinding.<UserActivityMyCollectionBinding>inflateInternal(inflater, R.layout.user_activity_my_collection, null, false, component);
  }

  public static UserActivityMyCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityMyCollectionBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The layout id selects which binding class is built for view; the cast then narrows the
    // result to this type.
    return (UserActivityMyCollectionBinding)bind(component, view, R.layout.user_activity_my_collection);
  }
}
