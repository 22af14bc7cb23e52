/*
 * Abstract binding for the login guide layout. It exposes eleven views, including the agreement
 * checkbox and its clickable text, the welcome title, the toolbar, a pager with an IndicatorView,
 * and the phone, second-provider and tourist login controls. The constructor only stores the views
 * it is given. The static inflate and bind overloads all end in the library's inflateInternal or
 * bind with R.layout.user_activity_login_guide, and those return the binding object for that
 * layout.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renvanex.common.view.ClickableTextView;
import com.renvanex.user.R;
import com.zhpan.indicator.IndicatorView;

/**
 * Every field is final and annotated non-null, so the views must be supplied by a subclass
 * constructor and cannot be swapped after construction.
 */
public abstract class UserActivityLoginGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox agreementButton;

  @NonNull
  public final ClickableTextView agreementText;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final AppCompatButton phoneLoginButton;

  @NonNull
  public final AppCompatTextView phoneLoginPromptView;

  @NonNull
  public final AppCompatTextView textWelcome;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatButton touristLoginButton;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatImageButton wechatLoginButton;

  @NonNull
  public final AppCompatTextView wechatLoginPromptView;

  /**
   * Parameter order must match the order in which subclasses pass their mapped views, or a view is
   * stored in the wrong field.
   */
  protected UserActivityLoginGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox agreementButton, ClickableTextView agreementText,
      IndicatorView indicatorView, AppCompatButton phoneLoginButton,
      AppCompatTextView phoneLoginPromptView, AppCompatTextView textWelcome, Toolbar toolbar,
      AppCompatButton touristLoginButton, ViewPager2 viewPager,
      AppCompatImageButton wechatLoginButton, AppCompatTextView wechatLoginPromptView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementButton = agreementButton;
    this.agreementText = agreementText;
    this.indicatorView = indicatorView;
    this.phoneLoginButton = phoneLoginButton;
    this.phoneLoginPromptView = phoneLoginPromptView;
    this.textWelcome = textWelcome;
    this.toolbar = toolbar;
    this.touristLoginButton = touristLoginButton;
    this.viewPager = viewPager;
    this.wechatLoginButton = wechatLoginButton;
    this.wechatLoginPromptView = wechatLoginPromptView;
  }

  @NonNull
  public static UserActivityLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a cast.
    return ViewDataBinding.<UserActivityLoginGuideBinding>inflateInternal(inflater, R.layout.user_activity_login_guide, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<UserActivityLoginGuideBinding>inflateInternal(inflater, R.layout.user_activity_login_guide, null, false, component);
  }

  public static UserActivityLoginGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityLoginGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast of the library result; the view must be the root of the login guide layout.
    return (UserActivityLoginGuideBinding)bind(component, view, R.layout.user_activity_login_guide);
  }
}
