/*
 * Gives typed access to the reading_fragment_reading_dynamic layout, whose one view of note is the
 * RecyclerView held in recyclerView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view that has
 * already been inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on. Callers get back this abstract type while the data
 * binding runtime builds the concrete binding.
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
 * Abstract base for a user's reading activity list; the root is the list itself.
 */
public abstract class ReadingFragmentReadingDynamicBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, so it refers to the same list view for the whole life of the
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected ReadingFragmentReadingDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ReadingFragmentReadingDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated list is added to root at once; with false, root still
    // supplies the layout params that size it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadingFragmentReadingDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReadingFragmentReadingDynamicBinding>inflateInternal(inflater, R.layout.reading_fragment_reading_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ReadingFragmentReadingDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadingFragmentReadingDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ReadingFragmentReadingDynamicBinding>inflateInternal(inflater, R.layout.reading_fragment_reading_dynamic, null, false, component);
  }

  public static ReadingFragmentReadingDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadingFragmentReadingDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from reading_fragment_reading_dynamic.
    return (ReadingFragmentReadingDynamicBinding)bind(component, view, R.layout.reading_fragment_reading_dynamic);
  }
}
