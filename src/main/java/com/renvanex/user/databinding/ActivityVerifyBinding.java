/*
 * Gives typed access to the six views of the verification form: a RadioGroup holding the personal
 * and company RadioButtons, the text field with its counter, and the submit button. The inflate
 * overloads create the tree from R.layout.activity_verify, and bind wraps an existing one. Both go
 * through ViewDataBinding, which builds the concrete subclass and hands the views to the protected
 * constructor. The fields are final, so they keep the same view objects for the life of the
 * binding.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.user.R;

/**
 * Abstract base for the simple verification form: personal or company, the description with its
 * counter, and submit.
 */
public abstract class ActivityVerifyBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton companyVerifyButton;

  @NonNull
  public final AppCompatEditText inputVerifyInfoView;

  @NonNull
  public final RadioButton personalVerifyButton;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatTextView textCounterView;

  @NonNull
  public final RadioGroup verifyTypeGroup;

  /**
   * Parameters come in field-name order, not layout order, and subclasses must match them. Both
   * buttons are RadioButton, so a swap would compile and run.
   */
  protected ActivityVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton companyVerifyButton, AppCompatEditText inputVerifyInfoView,
      RadioButton personalVerifyButton, AppCompatButton submitButton,
      AppCompatTextView textCounterView, RadioGroup verifyTypeGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyVerifyButton = companyVerifyButton;
    this.inputVerifyInfoView = inputVerifyInfoView;
    this.personalVerifyButton = personalVerifyButton;
    this.submitButton = submitButton;
    this.textCounterView = textCounterView;
    this.verifyTypeGroup = verifyTypeGroup;
  }

  /**
   * Inflates into root only when attachToRoot is true; the default component is passed on.
   */
  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyBinding>inflateInternal(inflater, R.layout.activity_verify, root, attachToRoot, component);
  }

  /**
   * No parent, so the result is unattached and gets no container layout params.
   */
  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyBinding>inflateInternal(inflater, R.layout.activity_verify, null, false, component);
  }

  /**
   * For an existing tree from this layout; uses the default component.
   */
  public static ActivityVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_verify.
    return (ActivityVerifyBinding)bind(component, view, R.layout.activity_verify);
  }
}
