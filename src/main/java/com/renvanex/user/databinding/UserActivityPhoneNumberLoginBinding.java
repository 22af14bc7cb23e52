/*
 * Declares the binding type for the phone-number login layout, holding eight views in final
 * fields. They are three AppCompatTextViews, a check box, a ClickableTextView, a CommonEditText,
 * an AppCompatButton and a plain View. A concrete subclass passes each view to the constructor.
 * The static inflate and bind overloads all resolve through ViewDataBinding with
 * R.layout.user_activity_phone_number_login, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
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

public abstract class UserActivityPhoneNumberLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox agreementButton;

  @NonNull
  public final ClickableTextView agreementText;

  /**
   * Typed as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final CommonEditText inputView;

  /**
   * Typed as an AppCompatTextView, not a button class.
   */
  @NonNull
  public final AppCompatTextView passwordLoginButton;

  @NonNull
  public final AppCompatButton requestCodeButton;

  @NonNull
  public final AppCompatTextView textHint;

  @NonNull
  public final AppCompatTextView textWelcome;

  /**
   * Parameters follow field-name order; the three AppCompatTextView parameters are told apart only
   * by position, so a subclass must keep that order.
   */
  protected UserActivityPhoneNumberLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox agreementButton, ClickableTextView agreementText,
      View dividerView, CommonEditText inputView, AppCompatTextView passwordLoginButton,
      AppCompatButton requestCodeButton, AppCompatTextView textHint,
      AppCompatTextView textWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementButton = agreementButton;
    this.agreementText = agreementText;
    this.dividerView = dividerView;
    this.inputView = inputView;
    this.passwordLoginButton = passwordLoginButton;
    this.requestCodeButton = requestCodeButton;
    this.textHint = textHint;
    this.textWelcome = textWelcome;
  }

  @NonNull
  public static UserActivityPhoneNumberLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component set through DataBindingUtil applies
    // here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityPhoneNumberLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
      ) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // added to root.
    return ViewDataBinding.<UserActivityPhoneNumberLoginBinding>inflateInternal(inflater, R.layout.user_activity_phone_number_login, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityPhoneNumberLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityPhoneNumberLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout params and is not attached.
    return ViewDataBinding.<UserActivityPhoneNumberLoginBinding>inflateInternal(inflater, R.layout.user_activity_phone_number_login, null, false, component);
  }

  public static UserActivityPhoneNumberLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityPhoneNumberLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class created for view; the result is then cast to this
    // type.
    return (UserActivityPhoneNumberLoginBinding)bind(component, view, R.layout.user_activity_phone_number_login);
  }
}
