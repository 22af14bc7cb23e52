/*
 * Holds the single RecyclerView of the live_fragment_search_result layout and offers static
 * factories that inflate the layout or bind an existing view to it. The overloads without a
 * component pass DataBindingUtil's default component on, and every path leads to ViewDataBinding
 * creating the binding for that layout id.
 */
package com.renvanex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.live.R;

public abstract class LiveFragmentSearchResultBinding extends ViewDataBinding {
  /**
   * The list view from the layout; it is final and assigned once in the constructor.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected LiveFragmentSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LiveFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Inflates into root; with attachToRoot false, LayoutInflater uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveFragmentSearchResultBinding>inflateInternal(inflater, R.layout.live_fragment_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static LiveFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveFragmentSearchResultBinding>inflateInternal(inflater, R.layout.live_fragment_search_result, null, false, component);
  }

  public static LiveFragmentSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveFragmentSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from live_fragment_search_result.
    return (LiveFragmentSearchResultBinding)bind(component, view, R.layout.live_fragment_search_result);
  }
}
