/*
 * Declares the binding for a top tip layout that holds one bindable string. Subclasses supply
 * setTopTipText, which stores the value and schedules a rebind. Static factories inflate or bind
 * the layout through ViewDataBinding, and the concrete class is chosen from the layout resource.
 */
package com.renvanex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.live.R;

public abstract class LiveInteractiveTopLayoutBinding extends ViewDataBinding {
  /**
   * Holds the tip text for the subclass's bind step; only setTopTipText writes it, and
   * getTopTipText returns it unchanged, null included.
   */
  @Bindable
  protected String mTopTipText;

  /**
   * The local field count tells ViewDataBinding how many observable fields it must track for this
   * layout.
   */
  protected LiveInteractiveTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTopTipText(@Nullable String topTipText);

  @Nullable
  public String getTopTipText() {
    return mTopTipText;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which may be null when none was set.
   */
  @NonNull
  public static LiveInteractiveTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveInteractiveTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, attaching to
    // root only if attachToRoot is true.
    return ViewDataBinding.<LiveInteractiveTopLayoutBinding>inflateInternal(inflater, R.layout.live_interactive_top_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LiveInteractiveTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveInteractiveTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view is created unattached and without parent layout params.
    return ViewDataBinding.<LiveInteractiveTopLayoutBinding>inflateInternal(inflater, R.layout.live_interactive_top_layout, null, false, component);
  }

  @NonNull
  public static LiveInteractiveTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveInteractiveTopLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding registered for this layout; the cast fails if the view was
    // inflated from a different layout.
    return (LiveInteractiveTopLayoutBinding)bind(component, view, R.layout.live_interactive_top_layout);
  }
}
