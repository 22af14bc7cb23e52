/*
 * Gives typed access to the reading_fragment_like_reading_list layout, whose only bound view is
 * the RecyclerView at its root. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id. The shorter forms pass DataBindingUtil.getDefaultComponent(), and those
 * without a parent inflate unattached. bind wraps a view already inflated from the layout.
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
 * Abstract base for the liked-readings list; the root is the list itself.
 */
public abstract class ReadingFragmentLikeReadingListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * In ReadingFragmentLikeReadingListBindingImpl, _root and recyclerView are the same view, both
   * taken from slot 0.
   */
  protected ReadingFragmentLikeReadingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the list; with
   * true the list is added to root.
   */
  @NonNull
  public static ReadingFragmentLikeReadingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadingFragmentLikeReadingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReadingFragmentLikeReadingListBinding>inflateInternal(inflater, R.layout.reading_fragment_like_reading_list, root, attachToRoot, component);
  }

  @NonNull
  public static ReadingFragmentLikeReadingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the list's layout_ attributes take effect only once the caller adds it
   * to a container.
   */
  @NonNull
  @Deprecated
  public static ReadingFragmentLikeReadingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReadingFragmentLikeReadingListBinding>inflateInternal(inflater, R.layout.reading_fragment_like_reading_list, null, false, component);
  }

  /**
   * Uses the default component for the lookup.
   */
  public static ReadingFragmentLikeReadingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadingFragmentLikeReadingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from reading_fragment_like_reading_list.
    return (ReadingFragmentLikeReadingListBinding)bind(component, view, R.layout.reading_fragment_like_reading_list);
  }
}
