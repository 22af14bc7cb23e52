package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.common.view.CommonEditText;
import com.renvanex.user.R;

/**
 * Binding for the user_activity_change_phone_number layout; each public field is the view with the
 * matching id, fixed once at construction.
 */
public abstract class UserActivityChangePhoneNumberBinding extends ViewDataBinding {
  public final View dividerVertical;

  public final View dividerView;

  public final View dividerView2;

  /**
   * Group from ConstraintLayout; changing its visibility changes every view it references
   * together.
   */
  public final Group groupInputPhoneNum;

  public final CommonEditText inputCodeView;

  public final CommonEditText inputPhoneView;

  public final AppCompatButton nextStepButton;

  public final AppCompatTextView requestCodeButton;

  public final AppCompatTextView textErrorHint;

  public final TextView tvHint;

  /**
   * Field order here must match the argument order the Impl subclass passes from its bindings
   * array, or views land in the wrong fields and the casts fail.
   */
  protected UserActivityChangePhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerVertical, View dividerView, View dividerView2,
      Group groupInputPhoneNum, CommonEditText inputCodeView, CommonEditText inputPhoneView,
      AppCompatButton nextStepButton, AppCompatTextView requestCodeButton,
      AppCompatTextView textErrorHint, TextView tvHint) {
    // _localFieldCount is the number of observable fields this binding tracks; the Impl passes 0
    // because the layout binds no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerVertical = dividerVertical;
    this.dividerView = dividerView;
    this.dividerView2 = dividerView2;
    this.groupInputPhoneNum = groupInputPhoneNum;
    this.inputCodeView = inputCodeView;
    this.inputPhoneView = inputPhoneView;
    this.nextStepButton = nextStepButton;
    this.requestCodeButton = requestCodeButton;
    this.textErrorHint = textErrorHint;
    this.tvHint = tvHint;
  }

  @NonNull
  public static UserActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root If non-null, this is the parent view that the generated binding must
   *             adhere to.
   * @param attachToRoot Whether to immediately attach this binding as a child of
   *                     root. When false, you should attach the root view from the
   *                     returned binding manually.
   * @param bindingComponent A DataBindingComponent instance to use with the binding.
   * @return The generated Binding.
   */
  @Deprecated
  @NonNull
  public static UserActivityChangePhoneNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates the fixed layout and wraps it; the root view must come from this layout for the
    // cast to the binding type to hold.
    return ViewDataBinding.<UserActivityChangePhoneNumberBinding>inflateInternal(inflater, R.layout.user_activity_change_phone_number, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param bindingComponent A DataBindingComponent instance to use with the binding.
   * @return The generated Binding.
   */
  @Deprecated
  @NonNull
  public static UserActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and no attach, so layout params from a parent are not applied and the
    // caller must add the root view.
    return ViewDataBinding.<UserActivityChangePhoneNumberBinding>inflateInternal(inflater, R.layout.user_activity_change_phone_number, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout; a view from another layout does not produce
   * this binding type.
   */
  public static UserActivityChangePhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @param view The root view of the inflated layout.
   * @param bindingComponent A DataBindingComponent instance to use with the binding.
   * @return The binding for the view.
   */
  @Deprecated
  public static UserActivityChangePhoneNumberBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id is what selects the concrete Impl class, so it must name the same layout this
    // binding was made from.
    return (UserActivityChangePhoneNumberBinding)bind(bindingComponent, view, R.layout.user_activity_change_phone_number);
  }
}
