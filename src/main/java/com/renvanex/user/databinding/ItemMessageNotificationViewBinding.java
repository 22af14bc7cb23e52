/*
 * Declares the typed view holder for the item_message_notification_view layout: eight view
 * references and two bindable inputs. One input is a UserInfo for the sender and the other is a
 * MessageNotification for one entry. The getters return whatever the subclass setters last stored.
 * The static inflate and bind factories resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.item_message_notification_view, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.router.bean.UserInfo;
import com.renvanex.user.R;
import com.renvanex.user.bean.MessageNotification;

public abstract class ItemMessageNotificationViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imageView;

  @NonNull
  public final AppCompatImageView ivVerify;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayoutCompat textLayout;

  @NonNull
  public final TextView textLinkView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final AppCompatImageView userIconImage;

  @Bindable
  protected UserInfo mUserInfo;

  @Bindable
  protected MessageNotification mItem;

  protected ItemMessageNotificationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout imageView, AppCompatImageView ivVerify, TextView nameView,
      LinearLayoutCompat textLayout, TextView textLinkView, TextView textView, TextView timeView,
      AppCompatImageView userIconImage) {
    // Each view argument is stored as given; the subclass constructor supplies them from its
    // mapped view array.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivVerify = ivVerify;
    this.nameView = nameView;
    this.textLayout = textLayout;
    this.textLinkView = textLinkView;
    this.textView = textView;
    this.timeView = timeView;
    this.userIconImage = userIconImage;
  }

  /**
   * Implementations only record the change and schedule a rebind, and the views update on the next
   * executeBindings.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  /**
   * Like setUserInfo, this defers view updates to the next binding pass.
   */
  public abstract void setItem(@Nullable MessageNotification item);

  @Nullable
  public MessageNotification getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMessageNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; callers that need parent layout params
    // should use the overload that takes a ViewGroup.
    return ViewDataBinding.<ItemMessageNotificationViewBinding>inflateInternal(inflater, R.layout.item_message_notification_view, null, false, component);
  }

  @NonNull
  public static ItemMessageNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as well as returned.
    return ViewDataBinding.<ItemMessageNotificationViewBinding>inflateInternal(inflater, R.layout.item_message_notification_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageNotificationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageNotificationViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of an inflated item_message_notification_view layout.
    return (ItemMessageNotificationViewBinding)bind(component, view, R.layout.item_message_notification_view);
  }
}
