/*
 * Abstract binding type for the update progress dialog layout, exposing six of its views as public
 * final fields: three text views, an image button, a progress bar and the top constraint layout.
 * It declares no variables. The static inflate and bind overloads resolve the layout resource and
 * the default component, and return whichever concrete binding the data binding library creates
 * for that layout.
 */
package com.renvanex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.common.R;

public abstract class MainUpdateProgressDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView downloadProgressView;

  @NonNull
  public final AppCompatTextView downloadSizeView;

  @NonNull
  public final AppCompatImageButton positiveButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Subclasses pass the views already found and cast; each field is assigned once here and never
   * changes.
   */
  protected MainUpdateProgressDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView downloadProgressView,
      AppCompatTextView downloadSizeView, AppCompatImageButton positiveButton,
      ProgressBar progressBar, AppCompatTextView titleView, ConstraintLayout topLayout) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadProgressView = downloadProgressView;
    this.downloadSizeView = downloadSizeView;
    this.positiveButton = positiveButton;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.topLayout = topLayout;
  }

  @NonNull
  public static MainUpdateProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainUpdateProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root supplies only
    // the layout parameters.
    return ViewDataBinding.<MainUpdateProgressDialogBinding>inflateInternal(inflater, R.layout.main_update_progress_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MainUpdateProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainUpdateProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached.
    return ViewDataBinding.<MainUpdateProgressDialogBinding>inflateInternal(inflater, R.layout.main_update_progress_dialog, null, false, component);
  }

  @NonNull
  public static MainUpdateProgressDialogBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainUpdateProgressDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from main_update_progress_dialog.
    return (MainUpdateProgressDialogBinding)bind(component, view, R.layout.main_update_progress_dialog);
  }
}
