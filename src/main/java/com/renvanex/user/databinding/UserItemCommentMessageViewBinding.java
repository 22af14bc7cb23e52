/*
 * Abstract binding for a comment-message list row. It exposes eight views and two bindable
 * variables, item and userInfo, each set through an abstract setter that the subclass implements.
 * The static inflate and bind overloads all resolve to the comment-message row layout, and the
 * shorter forms pass the default component.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.router.bean.UserInfo;
import com.renvanex.user.R;
import com.renvanex.user.bean.MessageNotification;

public abstract class UserItemCommentMessageViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionDescView;

  @NonNull
  public final AppCompatTextView clubName;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView nicknameView;

  @NonNull
  public final LinearLayoutCompat originalLayout;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final AppCompatImageView userIconImage;

  @Bindable
  protected MessageNotification mItem;

  /**
   * User info is a second bindable variable, independent of the item.
   */
  @Bindable
  protected UserInfo mUserInfo;

  /**
   * The views arrive in the order of the field declarations; the local field count goes straight
   * to the base class.
   */
  protected UserItemCommentMessageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionDescView, AppCompatTextView clubName, TextView contentView,
      AppCompatImageView imageView, AppCompatTextView nicknameView,
      LinearLayoutCompat originalLayout, TextView timeView, AppCompatImageView userIconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionDescView = actionDescView;
    this.clubName = clubName;
    this.contentView = contentView;
    this.imageView = imageView;
    this.nicknameView = nicknameView;
    this.originalLayout = originalLayout;
    this.timeView = timeView;
    this.userIconImage = userIconImage;
  }

  /**
   * Returns the last value given to setItem, which may be null.
   */
  @Nullable
  public MessageNotification getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable MessageNotification item);

  /**
   * Returns the last value given to setUserInfo, which may be null.
   */
  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @NonNull
  public static UserItemCommentMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemCommentMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root.
    return ViewDataBinding.<UserItemCommentMessageViewBinding>inflateInternal(inflater, R.layout.user_item_comment_message_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemCommentMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemCommentMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so layout parameters from a parent are not applied.
    return ViewDataBinding.<UserItemCommentMessageViewBinding>inflateInternal(inflater, R.layout.user_item_comment_message_view, null, false, component);
  }

  public static UserItemCommentMessageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemCommentMessageViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind call is cast to this type.
    return (UserItemCommentMessageViewBinding)bind(component, view, R.layout.user_item_comment_message_view);
  }
}
