/*
 * Typed handle for activity_advertising that exposes the ad image and skip text and holds the one
 * bindable value, mTime. setTime is left to the subclass, which stores the value, marks it dirty
 * and notifies observers, while getTime just reads the field. The inflate and bind overloads all
 * reach ViewDataBinding with this layout id, using the default component when none is given.
 */
package com.renvanex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.main.R;

/**
 * Binding for the ad screen: the ad image and the skip button, whose text shows the countdown
 * (variable time, in seconds).
 */
public abstract class ActivityAdvertisingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView tvSkip;

  /**
   * Starts at 0, so before any setTime the skip text is built from 0.
   */
  @Bindable
  protected int mTime;

  protected ActivityAdvertisingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, AppCompatTextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvSkip = tvSkip;
  }

  /**
   * Also reached through setVariable with BR.time, which is how generic binding code sets it.
   */
  public abstract void setTime(int time);

  public int getTime() {
    // Returns the last stored value even if the pass that shows it on tvSkip has not run yet.
    return mTime;
  }

  @NonNull
  public static ActivityAdvertisingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvertisingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvertisingBinding>inflateInternal(inflater, R.layout.activity_advertising, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvertisingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvertisingBinding>inflateInternal(inflater, R.layout.activity_advertising, null, false, component);
  }

  @NonNull
  public static ActivityAdvertisingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvertisingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_advertising.
    return (ActivityAdvertisingBinding)bind(component, view, R.layout.activity_advertising);
  }
}
