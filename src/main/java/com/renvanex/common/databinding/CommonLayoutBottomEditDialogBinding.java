/*
 * Typed binding for a bottom edit dialog layout, exposing its title, counter, input field, cancel
 * and ok buttons and two containers. It also holds three string variables: content, title and
 * hint. The getters read the protected fields directly, while the setters are abstract so a
 * subclass can record each change and schedule a rebind. The static inflate and bind methods
 * resolve the layout by resource id, and the overloads without a component fill in
 * DataBindingUtil's default.
 */
package com.renvanex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.common.R;

public abstract class CommonLayoutBottomEditDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat addTagLayout;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatEditText inputTagView;

  @NonNull
  public final AppCompatTextView okButton;

  @NonNull
  public final AppCompatTextView textCounterView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final LinearLayoutCompat topLayout;

  @Bindable
  protected String mContent;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mHint;

  /**
   * The view arguments are widgets already located in the inflated tree. Their order must match
   * the subclass's super call: four of them share the AppCompatTextView type, so a swap would
   * still compile.
   */
  protected CommonLayoutBottomEditDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat addTagLayout, AppCompatTextView cancelButton,
      AppCompatEditText inputTagView, AppCompatTextView okButton,
      AppCompatTextView textCounterView, AppCompatTextView titleView,
      LinearLayoutCompat topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTagLayout = addTagLayout;
    this.cancelButton = cancelButton;
    this.inputTagView = inputTagView;
    this.okButton = okButton;
    this.textCounterView = textCounterView;
    this.titleView = titleView;
    this.topLayout = topLayout;
  }

  /**
   * Implementations must store the value and request a rebind so that the input field's text
   * follows it; null is accepted.
   */
  public abstract void setContent(@Nullable String Content);

  @Nullable
  public String getContent() {
    // In this document the subclass also calls setContent from the input field's text listener, so
    // this can return typed text and not just a value the caller set.
    return mContent;
  }

  /**
   * The value reaches the title view only when the next rebind runs.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * The hint is applied to the input field on the next rebind, not to a separate view.
   */
  public abstract void setHint(@Nullable String Hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  @NonNull
  public static CommonLayoutBottomEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonLayoutBottomEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutBottomEditDialogBinding>inflateInternal(inflater, R.layout.common_layout_bottom_edit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutBottomEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonLayoutBottomEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent and attachToRoot false.
    return ViewDataBinding.<CommonLayoutBottomEditDialogBinding>inflateInternal(inflater, R.layout.common_layout_bottom_edit_dialog, null, false, component);
  }

  public static CommonLayoutBottomEditDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutBottomEditDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the edit dialog layout.
    return (CommonLayoutBottomEditDialogBinding)bind(component, view, R.layout.common_layout_bottom_edit_dialog);
  }
}
