/*
 * Holds typed references to the views of the personal-center layout and to the MyFragment that
 * receives their clicks, plus static factories that inflate or bind that layout. Each factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.user_layout_personal_center, so the data-binding runtime builds the concrete subclass,
 * such as UserLayoutPersonalCenterBindingImpl, and that subclass does the wiring; callers then
 * pass a handler through setHandler.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.common.view.badge.BadgeImageLayout;
import com.renvanex.user.R;
import com.renvanex.user.my.MyFragment;

/**
 * Abstract: the public view fields and the handler accessor are fixed here, while dirty tracking
 * and listener setup live in a subclass.
 */
public abstract class UserLayoutPersonalCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookstoreClockText;

  @NonNull
  public final BadgeImageLayout bookstoreClockView;

  @NonNull
  public final BadgeImageLayout myCartView;

  @NonNull
  public final BadgeImageLayout myExtremelyView;

  @NonNull
  public final BadgeImageLayout myHistoryView;

  @NonNull
  public final BadgeImageLayout myLikeView;

  @NonNull
  public final BadgeImageLayout myMessageView;

  @NonNull
  public final TextView myOrderTitleView;

  @NonNull
  public final BadgeImageLayout myOrderView;

  @NonNull
  public final ConstraintLayout personalCenterLayout;

  @NonNull
  public final BadgeImageLayout refundView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final TextView userTextview11;

  @Bindable
  protected MyFragment mHandler;

  /**
   * Views arrive already located by the subclass from its binding array, in this parameter order,
   * and each is assigned once to a final field.
   */
  protected UserLayoutPersonalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookstoreClockText, BadgeImageLayout bookstoreClockView, BadgeImageLayout myCartView,
      BadgeImageLayout myExtremelyView, BadgeImageLayout myHistoryView, BadgeImageLayout myLikeView,
      BadgeImageLayout myMessageView, TextView myOrderTitleView, BadgeImageLayout myOrderView,
      ConstraintLayout personalCenterLayout, BadgeImageLayout refundView,
      AppCompatTextView titleView, TextView userTextview11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookstoreClockText = bookstoreClockText;
    this.bookstoreClockView = bookstoreClockView;
    this.myCartView = myCartView;
    this.myExtremelyView = myExtremelyView;
    this.myHistoryView = myHistoryView;
    this.myLikeView = myLikeView;
    this.myMessageView = myMessageView;
    this.myOrderTitleView = myOrderTitleView;
    this.myOrderView = myOrderView;
    this.personalCenterLayout = personalCenterLayout;
    this.refundView = refundView;
    this.titleView = titleView;
    this.userTextview11 = userTextview11;
  }

  /**
   * The subclass implements this and also flags a rebind; null is accepted, and with a null
   * handler every click does nothing.
   */
  public abstract void setHandler(@Nullable MyFragment handler);

  /**
   * Returns the last handler set, or null before any setHandler call.
   */
  @Nullable
  public MyFragment getHandler() {
    return mHandler;
  }

  /**
   * Uses the process-wide default binding component; with attachToRoot true the inflated tree is
   * added to root.
   */
  @NonNull
  public static UserLayoutPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Going through inflateInternal with the layout id makes the result the concrete binding for
   * this layout rather than a plain view tree.
   */
  @NonNull
  @Deprecated
  public static UserLayoutPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserLayoutPersonalCenterBinding>inflateInternal(inflater, R.layout.user_layout_personal_center, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static UserLayoutPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLayoutPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserLayoutPersonalCenterBinding>inflateInternal(inflater, R.layout.user_layout_personal_center, null, false, component);
  }

  /**
   * Wraps a view of this layout that has already been inflated, using the default component.
   */
  public static UserLayoutPersonalCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLayoutPersonalCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime returning the binding registered for
    // R.layout.user_layout_personal_center.
    return (UserLayoutPersonalCenterBinding)bind(component, view, R.layout.user_layout_personal_center);
  }
}
