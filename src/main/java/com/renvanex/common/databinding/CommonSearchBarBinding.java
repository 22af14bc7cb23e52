/*
 * Typed binding for a search bar layout, exposing its cancel button, search button, CommonEditText
 * input and two LinearLayoutCompat containers. It carries no variables, so callers wire listeners
 * and text directly on these fields. Inflating goes through ViewDataBinding.inflateInternal with
 * the search bar's layout id, and bind casts the inherited lookup's result. Each overload without
 * a component supplies DataBindingUtil's default component to its deprecated counterpart.
 */
package com.renvanex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.common.R;
import com.renvanex.common.view.CommonEditText;

public abstract class CommonSearchBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final LinearLayoutCompat layoutSearch;

  @NonNull
  public final LinearLayoutCompat searchBar;

  @NonNull
  public final AppCompatImageButton searchButton;

  @NonNull
  public final CommonEditText searchEditText;

  /**
   * Parameter order is fixed by the subclass's super call; layoutSearch and searchBar share the
   * LinearLayoutCompat type, so swapping them would compile but give each field the other
   * container.
   */
  protected CommonSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelButton, LinearLayoutCompat layoutSearch,
      LinearLayoutCompat searchBar, AppCompatImageButton searchButton,
      CommonEditText searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.layoutSearch = layoutSearch;
    this.searchBar = searchBar;
    this.searchButton = searchButton;
    this.searchEditText = searchEditText;
  }

  @NonNull
  public static CommonSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated bar is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonSearchBarBinding>inflateInternal(inflater, R.layout.common_search_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CommonSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the root detached.
    return ViewDataBinding.<CommonSearchBarBinding>inflateInternal(inflater, R.layout.common_search_bar, null, false, component);
  }

  public static CommonSearchBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSearchBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the search bar layout id, which assumes the view was inflated
    // from that layout.
    return (CommonSearchBarBinding)bind(component, view, R.layout.common_search_bar);
  }
}
