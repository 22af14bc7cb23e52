/*
 * Typed binding for a bottom menu dialog layout, exposing a cancel button, a recycler view, a
 * title view, a constraint Group and two plain dividers. It declares no variables, so callers set
 * content on these views directly. Inflation and binding resolve the layout by resource id, and
 * each overload without a component defers to its deprecated counterpart with DataBindingUtil's
 * default component.
 */
package com.renvanex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.common.R;

public abstract class CommonLayoutBottomMenuDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * Typed only as View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A ConstraintLayout Group: its visibility is applied to every view it references in the layout,
   * not just to the title.
   */
  @NonNull
  public final Group titleGroup;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final View topDivider;

  /**
   * Parameter order is fixed by the subclass's super call; divider and topDivider share the View
   * type, so swapping them would compile silently.
   */
  protected CommonLayoutBottomMenuDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton cancelButton, View divider,
      RecyclerView recyclerView, Group titleGroup, AppCompatTextView titleView,
      View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.titleGroup = titleGroup;
    this.titleView = titleView;
    this.topDivider = topDivider;
  }

  @NonNull
  public static CommonLayoutBottomMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is optional; when attachToRoot is true, the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonLayoutBottomMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutBottomMenuDialogBinding>inflateInternal(inflater, R.layout.common_layout_bottom_menu_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutBottomMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonLayoutBottomMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root.
    return ViewDataBinding.<CommonLayoutBottomMenuDialogBinding>inflateInternal(inflater, R.layout.common_layout_bottom_menu_dialog, null, false, component);
  }

  public static CommonLayoutBottomMenuDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutBottomMenuDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from the menu dialog layout.
    return (CommonLayoutBottomMenuDialogBinding)bind(component, view, R.layout.common_layout_bottom_menu_dialog);
  }
}
