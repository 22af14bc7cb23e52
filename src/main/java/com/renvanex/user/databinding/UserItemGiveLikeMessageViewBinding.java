/*
 * Declares the typed views of the like notification row and a single bindable variable, mItem. A
 * concrete subclass stores mItem through setItem and renders it in its binding pass. All seven
 * views are exposed as final fields, including those with no bound value. The static inflate and
 * bind families create or attach a binding for user_item_give_like_message_view, and the forms
 * without a component delegate with DataBindingUtil's default component.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.user.R;
import com.renvanex.user.bean.MessageNotification;

/**
 * Abstract base for a like or collect notification: the row of users, the "more" button, the time
 * and the original post (image, title, content).
 */
public abstract class UserItemGiveLikeMessageViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView clubName;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageButton moreImageButton;

  @NonNull
  public final LinearLayoutCompat originalLayout;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final RecyclerView userRecyclerView;

  @Bindable
  protected MessageNotification mItem;

  /**
   * A subclass must pass the views in exactly this order. contentView and timeView are both
   * TextView, so swapping them would still compile but would bind the wrong views.
   */
  protected UserItemGiveLikeMessageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView clubName, TextView contentView,
      AppCompatImageView imageView, AppCompatImageButton moreImageButton,
      LinearLayoutCompat originalLayout, TextView timeView, RecyclerView userRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clubName = clubName;
    this.contentView = contentView;
    this.imageView = imageView;
    this.moreImageButton = moreImageButton;
    this.originalLayout = originalLayout;
    this.timeView = timeView;
    this.userRecyclerView = userRecyclerView;
  }

  /**
   * Abstract, so how a new item reaches the views is decided by the concrete binding.
   */
  public abstract void setItem(@Nullable MessageNotification item);

  @Nullable
  public MessageNotification getItem() {
    // Returns the last stored item, or null before any has been set.
    return mItem;
  }

  @NonNull
  public static UserItemGiveLikeMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemGiveLikeMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the layout id to pick the concrete binding class for this layout.
    return ViewDataBinding.<UserItemGiveLikeMessageViewBinding>inflateInternal(inflater, R.layout.user_item_give_like_message_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemGiveLikeMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemGiveLikeMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserItemGiveLikeMessageViewBinding>inflateInternal(inflater, R.layout.user_item_give_like_message_view, null, false, component);
  }

  public static UserItemGiveLikeMessageViewBinding bind(@NonNull View view) {
    // DataBindingUtil returns the binding already attached to the view if there is one, and
    // creates it otherwise.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemGiveLikeMessageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from user_item_give_like_message_view.
    return (UserItemGiveLikeMessageViewBinding)bind(component, view, R.layout.user_item_give_like_message_view);
  }
}
