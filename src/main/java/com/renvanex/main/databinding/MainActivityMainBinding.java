/*
 * Typed handle for main_activity_main, exposing the paging container, the bottom tab strip and
 * mainButton as final fields. The protected constructor is the only place they are set, so a
 * binding never points at other views. The static inflate and bind overloads all go through
 * ViewDataBinding with this layout id, filling in the default component when none is passed.
 */
package com.renvanex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renvanex.main.R;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Binding for the main screen: tab pages, bottom navigation and mainButton.
 */
public abstract class MainActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final PageNavigationView bottomNavigation;

  @NonNull
  public final ViewPager2 content;

  @NonNull
  public final AppCompatButton mainButton;

  /**
   * Argument order here differs from the slot order: the impl passes slot 2, slot 1, then slot 3.
   */
  protected MainActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, PageNavigationView bottomNavigation, ViewPager2 content, AppCompatButton mainButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.content = content;
    this.mainButton = mainButton;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated LinearLayout is added to root; with false, root only
    // shapes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root's layout_ attributes are ignored until it is attached.
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, null, false, component);
  }

  @NonNull
  public static MainActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from main_activity_main.
    return (MainActivityMainBinding)bind(component, view, R.layout.main_activity_main);
  }
}
