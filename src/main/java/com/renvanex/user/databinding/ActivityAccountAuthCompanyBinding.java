/*
 * Provides the typed handle for the activity_account_auth_company layout: eighteen view references
 * plus a bindable SettingConfigBean that a subclass renders. setConfig is abstract so the concrete
 * binding can mark itself dirty and schedule a rebind. getConfig just returns the last value
 * stored in mConfig. The static inflate and bind methods resolve the default component through
 * DataBindingUtil and forward to overloads that use R.layout.activity_account_auth_company.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.user.R;
import com.renvanex.user.bean.SettingConfigBean;

public abstract class ActivityAccountAuthCompanyBinding extends ViewDataBinding {
  /**
   * Receives config's verify_reason text in the concrete binding's executeBindings. It is one of
   * the four views written there.
   */
  @NonNull
  public final TextView authError;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final TextView userTextview10;

  @NonNull
  public final TextView userTextview2;

  @NonNull
  public final TextView userTextview4;

  @NonNull
  public final TextView userTextview5;

  @NonNull
  public final TextView userTextview6;

  @NonNull
  public final TextView userTextview7;

  @NonNull
  public final ImageFilterView verifyBusinessLicense;

  /**
   * This EditText and the other two are refilled from config on each rebind that sees a config
   * change or a full refresh. Text the user typed can therefore be replaced when config is set
   * again.
   */
  @NonNull
  public final EditText verifyId;

  @NonNull
  public final ImageFilterView verifyLicense;

  @NonNull
  public final EditText verifyName;

  @NonNull
  public final EditText verifyOrganizationName;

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

  @Bindable
  protected SettingConfigBean mConfig;

  protected ActivityAccountAuthCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authError, AppCompatButton submit, TextView userTextview10,
      TextView userTextview2, TextView userTextview4, TextView userTextview5,
      TextView userTextview6, TextView userTextview7, ImageFilterView verifyBusinessLicense,
      EditText verifyId, ImageFilterView verifyLicense, EditText verifyName,
      EditText verifyOrganizationName, TextView xing, TextView xing2, TextView xing3,
      TextView xing4, TextView xing5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authError = authError;
    this.submit = submit;
    this.userTextview10 = userTextview10;
    this.userTextview2 = userTextview2;
    this.userTextview4 = userTextview4;
    this.userTextview5 = userTextview5;
    this.userTextview6 = userTextview6;
    this.userTextview7 = userTextview7;
    this.verifyBusinessLicense = verifyBusinessLicense;
    this.verifyId = verifyId;
    this.verifyLicense = verifyLicense;
    this.verifyName = verifyName;
    this.verifyOrganizationName = verifyOrganizationName;
    this.xing = xing;
    this.xing2 = xing2;
    this.xing3 = xing3;
    this.xing4 = xing4;
    this.xing5 = xing5;
  }

  /**
   * Takes a nullable bean. In the concrete class a null bean leaves all four bound views with
   * empty text.
   */
  public abstract void setConfig(@Nullable SettingConfigBean config);

  /**
   * Returns null until setConfig has been called, and afterwards the bean from the most recent
   * call.
   */
  @Nullable
  public SettingConfigBean getConfig() {
    return mConfig;
  }

  @NonNull
  public static ActivityAccountAuthCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_account_auth_company under root and wraps the result. component may
   * be null.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountAuthCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountAuthCompanyBinding>inflateInternal(inflater, R.layout.activity_account_auth_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountAuthCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountAuthCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountAuthCompanyBinding>inflateInternal(inflater, R.layout.activity_account_auth_company, null, false, component);
  }

  @NonNull
  public static ActivityAccountAuthCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding's bind for this layout id. The view must be the root of
   * that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountAuthCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAccountAuthCompanyBinding)bind(component, view, R.layout.activity_account_auth_company);
  }
}
