/*
 * Declares the binding for a layout with one ImageView and no bindable variables. The static
 * factories inflate or bind it through ViewDataBinding using the default or a given component. The
 * matching subclass maps the view into the liveOutlineImage field.
 */
package com.renvanex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.live.R;

public abstract class LiveItemImageViewBinding extends ViewDataBinding {
  /**
   * The only view exposed, filled from slot 0 of the mapped bindings; it is also the layout's
   * root.
   */
  @NonNull
  public final ImageView liveOutlineImage;

  /**
   * The local field count is passed on so that ViewDataBinding knows how many observables to
   * track, here none.
   */
  protected LiveItemImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView liveOutlineImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveOutlineImage = liveOutlineImage;
  }

  @NonNull
  public static LiveItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding registered for it, attaching
    // only when attachToRoot is true.
    return ViewDataBinding.<LiveItemImageViewBinding>inflateInternal(inflater, R.layout.live_item_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static LiveItemImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view has no parent layout params and is not attached.
    return ViewDataBinding.<LiveItemImageViewBinding>inflateInternal(inflater, R.layout.live_item_image_view, null, false, component);
  }

  @NonNull
  public static LiveItemImageViewBinding bind(@NonNull View view) {
    // Binds an existing view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from this image layout.
    return (LiveItemImageViewBinding)bind(component, view, R.layout.live_item_image_view);
  }
}
