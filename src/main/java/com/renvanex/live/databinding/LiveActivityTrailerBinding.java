/*
 * Typed handle for live_activity_trailer, whose root is the RecyclerView published as
 * recyclerView. Both inflate paths and both bind paths reach ViewDataBinding with this layout id,
 * using the default binding component when the caller gives none. The subclass made there sets
 * recyclerView once through the protected constructor.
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
 * Abstract base for the upcoming lives; the root is the list itself.
 */
public abstract class LiveActivityTrailerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected LiveActivityTrailerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final, so later code can rely on it never changing.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LiveActivityTrailerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true the list is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveActivityTrailerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveActivityTrailerBinding>inflateInternal(inflater, R.layout.live_activity_trailer, root, attachToRoot, component);
  }

  @NonNull
  public static LiveActivityTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveActivityTrailerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so layout_ attributes on the list's root are not applied here.
    return ViewDataBinding.<LiveActivityTrailerBinding>inflateInternal(inflater, R.layout.live_activity_trailer, null, false, component);
  }

  public static LiveActivityTrailerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveActivityTrailerBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view from live_activity_trailer passes this cast.
    return (LiveActivityTrailerBinding)bind(component, view, R.layout.live_activity_trailer);
  }
}
