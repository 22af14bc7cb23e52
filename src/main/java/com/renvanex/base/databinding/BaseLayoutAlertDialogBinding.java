/*
 * Gives typed access to the four text views of base_layout_alert_dialog, plus the static inflate
 * and bind entry points for that layout. Each variant passes the layout id and a binding
 * component, the default one when none is given, to ViewDataBinding. The module mapper then
 * recognises the layout by its root tag and returns BaseLayoutAlertDialogBindingImpl, which fills
 * these fields.
 */
package com.renvanex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.base.R;

/**
 * Binding for BaseAlertDialog's layout: title, message and the two buttons.
 */
public abstract class BaseLayoutAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView messageView;

  @NonNull
  public final AppCompatTextView negativeButton;

  @NonNull
  public final AppCompatTextView positiveButton;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * _localFieldCount is 0 from the Impl, since nothing observable is bound; the four views arrive
   * already cast, in alphabetical field order rather than slot order.
   */
  protected BaseLayoutAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView messageView, AppCompatTextView negativeButton, AppCompatTextView positiveButton, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleView = titleView;
  }

  @NonNull
  public static BaseLayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; unless attachToRoot is true it only lends layout parameters, and the view
    // comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseLayoutAlertDialogBinding>inflateInternal(inflater, R.layout.base_layout_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseLayoutAlertDialogBinding>inflateInternal(inflater, R.layout.base_layout_alert_dialog, null, false, component);
  }

  @NonNull
  public static BaseLayoutAlertDialogBinding bind(@NonNull View view) {
    // Valid only for the layout's root while its layout/base_layout_alert_dialog_0 tag is still
    // set; otherwise the mapper throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLayoutAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from base_layout_alert_dialog.
    return (BaseLayoutAlertDialogBinding)bind(component, view, R.layout.base_layout_alert_dialog);
  }
}
