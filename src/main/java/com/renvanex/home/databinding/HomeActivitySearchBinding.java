/*
 * Exposes the four views of the home_activity_search layout as final fields and offers static
 * factories that inflate that layout or attach to an already inflated root. Every factory ends in
 * inflateInternal or bind with R.layout.home_activity_search. The object returned is the concrete
 * subclass, which fills the fields through the protected constructor. The non-deprecated overloads
 * supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.renvanex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.home.R;
import com.renvanex.common.view.flow.CheckableFlowLayout;
import com.renvanex.thirdlibrary.FlowLayout;

/**
 * Binding for the search screen: hot words and the search history.
 */
public abstract class HomeActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton deleteHistoryButton;

  @NonNull
  public final FlowLayout historySearchFlow;

  @NonNull
  public final AppCompatTextView titleTopSearchView;

  @NonNull
  public final CheckableFlowLayout topSearchFlow;

  /**
   * Fields are set once here and never reassigned; the subclass passes the views it located by id
   * in parameter order, along with its local field count.
   */
  protected HomeActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton deleteHistoryButton, FlowLayout historySearchFlow, AppCompatTextView titleTopSearchView, CheckableFlowLayout topSearchFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteHistoryButton = deleteHistoryButton;
    this.historySearchFlow = historySearchFlow;
    this.titleTopSearchView = titleTopSearchView;
    this.topSearchFlow = topSearchFlow;
  }

  /**
   * root supplies layout parameters for the inflated view; with attachToRoot true, the view is
   * also added to root.
   */
  @NonNull
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivitySearchBinding>inflateInternal(inflater, R.layout.home_activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root gets no layout parameters from a parent until
    // a caller adds it to one.
    return ViewDataBinding.<HomeActivitySearchBinding>inflateInternal(inflater, R.layout.home_activity_search, null, false, component);
  }

  @NonNull
  public static HomeActivitySearchBinding bind(@NonNull View view) {
    // view must be the root inflated from this layout and must still carry its layout tag; the
    // mapper throws otherwise.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from home_activity_search.
    return (HomeActivitySearchBinding)bind(component, view, R.layout.home_activity_search);
  }
}
