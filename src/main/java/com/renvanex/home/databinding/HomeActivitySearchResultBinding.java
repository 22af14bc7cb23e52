/*
 * Exposes the tab strip and the page holder of home_activity_search_result as final fields, which
 * the concrete subclass fills through the protected constructor. The static inflate and bind
 * overloads all pass R.layout.home_activity_search_result to inflateInternal or bind. The short
 * forms add DataBindingUtil.getDefaultComponent(), and inflate without a parent also passes a null
 * root and false.
 */
package com.renvanex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renvanex.home.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the search results: the live / goods / user tabs and their pages.
 */
public abstract class HomeActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the shown subclass
   * passes 0.
   */
  protected HomeActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomeActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) takes layout parameters from parent without
    // adding the view, which leaves adding it to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivitySearchResultBinding>inflateInternal(inflater, R.layout.home_activity_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeActivitySearchResultBinding>inflateInternal(inflater, R.layout.home_activity_search_result, null, false, component);
  }

  @NonNull
  public static HomeActivitySearchResultBinding bind(@NonNull View view) {
    // Fails in the mapper when view was not inflated from this layout, because its tag then names
    // another layout or is missing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from home_activity_search_result.
    return (HomeActivitySearchResultBinding)bind(component, view, R.layout.home_activity_search_result);
  }
}
