/*
 * Gives typed access to the reading_fragment_collect layout, whose one bound view is the
 * RecyclerView at its root. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * this layout id. The shorter forms pass DataBindingUtil.getDefaultComponent(), and the forms
 * without a parent inflate detached. bind wraps a view already inflated from the layout, using the
 * same default component.
 */
package com.renvanex.readingdaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.readingdaily.R;

/**
 * Abstract base for the collected-readings list; the root is the list itself.
 */
public abstract class ReadingFragmentCollectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * In ReadingFragmentCollectBindingImpl, _root and recyclerView are the same view, both taken
   * from slot 0.
   */
  protected ReadingFragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot true, the list is added to root; with false, root only supplies its layout
   * params.
   */
  @NonNull
  public static ReadingFragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadingFragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReadingFragmentCollectBinding>inflateInternal(inflater, R.layout.reading_fragment_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ReadingFragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout_ attributes on the list are not applied until the caller
   * adds it to a container.
   */
  @NonNull
  @Deprecated
  public static ReadingFragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReadingFragmentCollectBinding>inflateInternal(inflater, R.layout.reading_fragment_collect, null, false, component);
  }

  /**
   * Delegates to the overload below with the default component.
   */
  public static ReadingFragmentCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadingFragmentCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from reading_fragment_collect.
    return (ReadingFragmentCollectBinding)bind(component, view, R.layout.reading_fragment_collect);
  }
}
