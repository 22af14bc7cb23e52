/*
 * Exposes five views of the user_activity_verify_phone_number layout: two CommonEditText inputs, a
 * next-step button, and text views for the request-code action and the error line. The static
 * overloads inflate that layout or wrap an existing view built from it. Where no component is
 * given they fill in DataBindingUtil's default, then pass the layout id to ViewDataBinding. A
 * concrete subclass maps the views and hands them to the constructor, which stores each one once.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.common.view.CommonEditText;
import com.renvanex.user.R;

/**
 * Abstract base for binding a phone number: phone and code fields, the request-code link, the error
 * line and the next-step button.
 */
public abstract class UserActivityVerifyPhoneNumberBinding extends ViewDataBinding {
  /**
   * Both inputs share the type CommonEditText, so they are told apart only by which field they are
   * stored in.
   */
  @NonNull
  public final CommonEditText inputCodeView;

  @NonNull
  public final CommonEditText inputPhoneView;

  @NonNull
  public final AppCompatButton nextStepButton;

  /**
   * A text view rather than a button widget, so any click handling is attached to a text view.
   */
  @NonNull
  public final AppCompatTextView requestCodeButton;

  /**
   * A single field for the error line, shared by both inputs.
   */
  @NonNull
  public final AppCompatTextView textErrorHint;

  /**
   * The parameters follow the alphabetical order of the field names, and a subclass must pass its
   * views in exactly this order. The two CommonEditText parameters sit next to each other, so
   * swapping them would still compile while binding the code field to the phone view and the phone
   * field to the code view.
   */
  protected UserActivityVerifyPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonEditText inputCodeView, CommonEditText inputPhoneView,
      AppCompatButton nextStepButton, AppCompatTextView requestCodeButton,
      AppCompatTextView textErrorHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputCodeView = inputCodeView;
    this.inputPhoneView = inputPhoneView;
    this.nextStepButton = nextStepButton;
    this.requestCodeButton = requestCodeButton;
    this.textErrorHint = textErrorHint;
  }

  @NonNull
  public static UserActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root leaves the view unattached, and attachToRoot then has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityVerifyPhoneNumberBinding>inflateInternal(inflater, R.layout.user_activity_verify_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view comes back detached and without parent
    // layout params.
    return ViewDataBinding.<UserActivityVerifyPhoneNumberBinding>inflateInternal(inflater, R.layout.user_activity_verify_phone_number, null, false, component);
  }

  /**
   * Works only for a view inflated from user_activity_verify_phone_number.
   */
  public static UserActivityVerifyPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityVerifyPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from user_activity_verify_phone_number.
    return (UserActivityVerifyPhoneNumberBinding)bind(component, view, R.layout.user_activity_verify_phone_number);
  }
}
