/*
 * Gives typed access to the id'd views of the base_activity_developer layout, plus the static
 * entry points that produce a binding for it. Every inflate and bind variant funnels into
 * ViewDataBinding with this layout's id and a binding component, the default one when none is
 * given. The library then asks the module mapper, which builds BaseActivityDeveloperBindingImpl,
 * the concrete subclass that fills these fields.
 */
package com.renvanex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.base.R;
import com.google.android.material.chip.Chip;

/**
 * Binding for the developer screen: current backend, the two host switches, and the last
 * crash log.
 */
public abstract class BaseActivityDeveloperBinding extends ViewDataBinding {
  @NonNull
  public final Button button2;

  @NonNull
  public final Chip chip;

  @NonNull
  public final EditText editTextText;

  @NonNull
  public final TextView errorInfo;

  @NonNull
  public final TextView textView3;

  /**
   * The Impl passes 0 for _localFieldCount, the number of observable fields the binding watches,
   * and hands in the views already cast from their id slots.
   */
  protected BaseActivityDeveloperBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button2, Chip chip, EditText editTextText, TextView errorInfo, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.chip = chip;
    this.editTextText = editTextText;
    this.errorInfo = errorInfo;
    this.textView3 = textView3;
  }

  @NonNull
  public static BaseActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root (which may be null) only supplies layout parameters, and the
    // new view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseActivityDeveloperBinding>inflateInternal(inflater, R.layout.base_activity_developer, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent at all: the view is neither attached nor given layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseActivityDeveloperBinding>inflateInternal(inflater, R.layout.base_activity_developer, null, false, component);
  }

  @NonNull
  public static BaseActivityDeveloperBinding bind(@NonNull View view) {
    // The view must be the layout's root with its layout tag still present; in the mapper a
    // missing tag throws RuntimeException and a wrong one throws IllegalArgumentException.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseActivityDeveloperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from base_activity_developer.
    return (BaseActivityDeveloperBinding)bind(component, view, R.layout.base_activity_developer);
  }
}
