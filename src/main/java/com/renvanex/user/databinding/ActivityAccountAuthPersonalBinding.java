/*
 * Provides the typed handle for the activity_account_auth_personal layout. It holds twenty-five
 * view references, among them four EditText fields, two ImageFilterView images, a CheckBox, a
 * ConstraintLayout Group and a Barrier, plus a bindable SettingConfigBean. setConfig is abstract,
 * left for a concrete binding to store the bean and rebind. getConfig returns whatever was last
 * stored in mConfig. The static inflate and bind methods look up DataBindingUtil's default
 * component and forward to overloads tied to R.layout.activity_account_auth_personal.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.user.R;
import com.renvanex.user.bean.SettingConfigBean;

public abstract class ActivityAccountAuthPersonalBinding extends ViewDataBinding {
  @NonNull
  public final TextView authError;

  @NonNull
  public final EditText etBackName;

  @NonNull
  public final EditText etBackcard;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so changing
   * it shows or hides several fields at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageFilterView imgBack;

  @NonNull
  public final ImageFilterView imgFront;

  @NonNull
  public final AppCompatButton submit;

  /**
   * A Barrier draws nothing itself. It only offers a constraint edge placed at the outermost side
   * of the views it references.
   */
  @NonNull
  public final Barrier userBarrier;

  @NonNull
  public final CheckBox userCheckbox;

  @NonNull
  public final TextView userTextview2;

  @NonNull
  public final TextView userTextview3;

  @NonNull
  public final TextView userTextview4;

  @NonNull
  public final TextView userTextview5;

  @NonNull
  public final TextView userTextview6;

  @NonNull
  public final TextView userTextview7;

  @NonNull
  public final TextView userTextview8;

  @NonNull
  public final TextView userTextview9;

  @NonNull
  public final TextView xing;

  @NonNull
  public final TextView xing2;

  @NonNull
  public final TextView xing3;

  @NonNull
  public final TextView xing4;

  @NonNull
  public final TextView xing5;

  @NonNull
  public final TextView xing6;

  @Bindable
  protected SettingConfigBean mConfig;

  /**
   * Each view argument is stored in the field of the same name. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass will watch.
   */
  protected ActivityAccountAuthPersonalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authError, EditText etBackName, EditText etBackcard,
      EditText etId, EditText etName, Group group, ImageFilterView imgBack,
      ImageFilterView imgFront, AppCompatButton submit, Barrier userBarrier,
      CheckBox userCheckbox, TextView userTextview2, TextView userTextview3, TextView userTextview4,
      TextView userTextview5, TextView userTextview6, TextView userTextview7,
      TextView userTextview8, TextView userTextview9, TextView xing, TextView xing2, TextView xing3,
      TextView xing4, TextView xing5, TextView xing6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authError = authError;
    this.etBackName = etBackName;
    this.etBackcard = etBackcard;
    this.etId = etId;
    this.etName = etName;
    this.group = group;
    this.imgBack = imgBack;
    this.imgFront = imgFront;
    this.submit = submit;
    this.userBarrier = userBarrier;
    this.userCheckbox = userCheckbox;
    this.userTextview2 = userTextview2;
    this.userTextview3 = userTextview3;
    this.userTextview4 = userTextview4;
    this.userTextview5 = userTextview5;
    this.userTextview6 = userTextview6;
    this.userTextview7 = userTextview7;
    this.userTextview8 = userTextview8;
    this.userTextview9 = userTextview9;
    this.xing = xing;
    this.xing2 = xing2;
    this.xing3 = xing3;
    this.xing4 = xing4;
    this.xing5 = xing5;
    this.xing6 = xing6;
  }

  /**
   * Takes a nullable bean. getConfig only returns mConfig, so an implementation must assign that
   * field for the getter to see the value.
   */
  public abstract void setConfig(@Nullable SettingConfigBean config);

  /**
   * Returns null until a concrete setConfig has stored a bean.
   */
  @Nullable
  public SettingConfigBean getConfig() {
    return mConfig;
  }

  /**
   * With attachToRoot false, root is used only to give the top view its layout parameters.
   */
  @NonNull
  public static ActivityAccountAuthPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountAuthPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountAuthPersonalBinding>inflateInternal(inflater, R.layout.activity_account_auth_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountAuthPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root view has no container layout parameters until
   * it is added somewhere.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountAuthPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountAuthPersonalBinding>inflateInternal(inflater, R.layout.activity_account_auth_personal, null, false, component);
  }

  @NonNull
  public static ActivityAccountAuthPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding's bind for this layout id. component may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountAuthPersonalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAccountAuthPersonalBinding)bind(component, view, R.layout.activity_account_auth_personal);
  }
}
