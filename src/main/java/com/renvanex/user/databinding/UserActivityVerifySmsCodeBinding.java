/*
 * Declares the typed view references for the SMS code layout and the static ways to get a binding
 * for it. The inflate variants create the views from user_activity_verify_sms_code, and the bind
 * variants attach to a view that was already inflated. The overloads without a component pass
 * DataBindingUtil's default component, so they end on the same inflateInternal or bind path as the
 * deprecated forms. A concrete subclass supplies the five views through the constructor in its
 * parameter order.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.common.view.CommonEditText;
import com.renvanex.user.R;

/**
 * Abstract base for entering the SMS code: the title, the hint naming the phone, the error line,
 * the code field and the resend link.
 */
public abstract class UserActivityVerifySmsCodeBinding extends ViewDataBinding {
  @NonNull
  public final CommonEditText inputView;

  @NonNull
  public final AppCompatTextView requestCodeButton;

  @NonNull
  public final AppCompatTextView textErrorHint;

  @NonNull
  public final AppCompatTextView textHint;

  @NonNull
  public final AppCompatTextView textWelcome;

  /**
   * _localFieldCount tells the superclass how many observable fields it must track; the
   * implementation of this layout passes 0.
   */
  protected UserActivityVerifySmsCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonEditText inputView, AppCompatTextView requestCodeButton,
      AppCompatTextView textErrorHint, AppCompatTextView textHint, AppCompatTextView textWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputView = inputView;
    this.requestCodeButton = requestCodeButton;
    this.textErrorHint = textErrorHint;
    this.textHint = textHint;
    this.textWelcome = textWelcome;
  }

  @NonNull
  public static UserActivityVerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated views are added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityVerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityVerifySmsCodeBinding>inflateInternal(inflater, R.layout.user_activity_verify_sms_code, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityVerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityVerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so nothing is attached and the root element's layout attributes are not
    // resolved against a parent.
    return ViewDataBinding.<UserActivityVerifySmsCodeBinding>inflateInternal(inflater, R.layout.user_activity_verify_sms_code, null, false, component);
  }

  /**
   * Use this overload when the layout was inflated by other means and a binding for it is still
   * needed.
   */
  public static UserActivityVerifySmsCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityVerifySmsCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from user_activity_verify_sms_code.
    return (UserActivityVerifySmsCodeBinding)bind(component, view, R.layout.user_activity_verify_sms_code);
  }
}
