/*
 * Declares the binding type for the phone password login layout, holding eleven views as final
 * fields. They are four AppCompatTextViews, two CommonEditTexts, two plain Views, a check box, a
 * ClickableTextView and an AppCompatButton. A concrete subclass hands each view to the
 * constructor. The static inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.user_activity_phone_password_login, using DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.common.view.ClickableTextView;
import com.renvanex.common.view.CommonEditText;
import com.renvanex.user.R;

public abstract class UserActivityPhonePasswordLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox agreementButton;

  @NonNull
  public final ClickableTextView agreementText;

  /**
   * Typed as a plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View dividerView;

  /**
   * This is the second plain View; like dividerView, it exposes only View members without a cast.
   */
  @NonNull
  public final View dividerView2;

  @NonNull
  public final AppCompatTextView forgotPasswordButton;

  /**
   * inputPasswordView and inputView share a type, so code that reads them must pick the field by
   * name; the types alone do not catch a swap.
   */
  @NonNull
  public final CommonEditText inputPasswordView;

  @NonNull
  public final CommonEditText inputView;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final AppCompatTextView smsLoginButton;

  /**
   * Typed as an AppCompatTextView; nothing in this class sets its text or visibility, which is
   * left to the code holding the binding.
   */
  @NonNull
  public final AppCompatTextView textErrorHint;

  @NonNull
  public final AppCompatTextView textWelcome;

  /**
   * Parameters follow field-name order. The same-typed ones (two CommonEditTexts, two Views, four
   * AppCompatTextViews) differ only by position, so a subclass that passes them in another order
   * still compiles but stores the wrong views.
   */
  protected UserActivityPhonePasswordLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox agreementButton, ClickableTextView agreementText,
      View dividerView, View dividerView2, AppCompatTextView forgotPasswordButton,
      CommonEditText inputPasswordView, CommonEditText inputView, AppCompatButton loginButton,
      AppCompatTextView smsLoginButton, AppCompatTextView textErrorHint,
      AppCompatTextView textWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementButton = agreementButton;
    this.agreementText = agreementText;
    this.dividerView = dividerView;
    this.dividerView2 = dividerView2;
    this.forgotPasswordButton = forgotPasswordButton;
    this.inputPasswordView = inputPasswordView;
    this.inputView = inputView;
    this.loginButton = loginButton;
    this.smsLoginButton = smsLoginButton;
    this.textErrorHint = textErrorHint;
    this.textWelcome = textWelcome;
  }

  @NonNull
  public static UserActivityPhonePasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component set through DataBindingUtil applies
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityPhonePasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
      ) {
    // With attachToRoot false, root only gives layout params; with true, the inflated view is also
    // added to root.
    return ViewDataBinding.<UserActivityPhonePasswordLoginBinding>inflateInternal(inflater, R.layout.user_activity_phone_password_login, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityPhonePasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityPhonePasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view gets no parent layout params and is left unattached.
    return ViewDataBinding.<UserActivityPhonePasswordLoginBinding>inflateInternal(inflater, R.layout.user_activity_phone_password_login, null, false, component);
  }

  public static UserActivityPhonePasswordLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityPhonePasswordLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the binding class built for view, which is then cast to this type.
    return (UserActivityPhonePasswordLoginBinding)bind(component, view, R.layout.user_activity_phone_password_login);
  }
}
