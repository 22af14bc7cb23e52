/*
 * Typed handle for live_activity_living, a layout whose root is the RecyclerView exposed as
 * recyclerView. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload ends in the base bind, each using the default component when none is given. The
 * subclass chosen there fills recyclerView through the protected constructor.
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
 * Abstract base for the lives on air; the root is the list itself.
 */
public abstract class LiveActivityLivingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected LiveActivityLivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once here, so the field never changes for the binding's life.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LiveActivityLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false the parent only lends layout params; when true the inflated list
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveActivityLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveActivityLivingBinding>inflateInternal(inflater, R.layout.live_activity_living, root, attachToRoot, component);
  }

  @NonNull
  public static LiveActivityLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveActivityLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent, so the list's layout_ attributes are dropped until a parent adds it.
    return ViewDataBinding.<LiveActivityLivingBinding>inflateInternal(inflater, R.layout.live_activity_living, null, false, component);
  }

  public static LiveActivityLivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveActivityLivingBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from any other layout makes this cast fail.
    return (LiveActivityLivingBinding)bind(component, view, R.layout.live_activity_living);
  }
}
