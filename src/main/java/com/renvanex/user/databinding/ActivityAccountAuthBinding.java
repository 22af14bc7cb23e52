/*
 * Provides the typed handle for the activity_account_auth layout. It keeps references to two radio
 * buttons, a plain View and a ViewPager2, and offers static inflate and bind entry points. The
 * short overloads fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which call inflateInternal or bind with R.layout.activity_account_auth. The class
 * declares no data variable, so callers only read the view fields.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renvanex.user.R;

public abstract class ActivityAccountAuthBinding extends ViewDataBinding {
  public final RadioButton radioCompany;

  public final RadioButton radioPersonal;

  /**
   * Typed as View rather than TextView, so only View methods are reachable through this field
   * without a cast.
   */
  public final View userTextview;

  public final ViewPager2 viewPager2;

  /**
   * The int is handed to ViewDataBinding as the number of observable local fields; the concrete
   * subclass below passes 0.
   */
  protected ActivityAccountAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioCompany, RadioButton radioPersonal, View userTextview,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioCompany = radioCompany;
    this.radioPersonal = radioPersonal;
    this.userTextview = userTextview;
    this.viewPager2 = viewPager2;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root. When it is false, root only
   * supplies layout parameters for the top view.
   */
  @NonNull
  public static ActivityAccountAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountAuthBinding>inflateInternal(inflater, R.layout.activity_account_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the top view gets no container layout parameters
   * until it is added to one.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountAuthBinding>inflateInternal(inflater, R.layout.activity_account_auth, null, false, component);
  }

  @NonNull
  public static ActivityAccountAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever the shared bind helper returns for this layout id to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountAuthBinding)bind(component, view, R.layout.activity_account_auth);
  }
}
