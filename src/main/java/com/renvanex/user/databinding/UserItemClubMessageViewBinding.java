/*
 * Abstract binding for a club-message list row. It exposes nine views (a swipe container, content
 * layout, image, title, content, time, badge, delete button and an icon text) and one bindable
 * MessageNotification item. The subclass implements setItem and fills the views from it; getItem
 * returns whatever value was last stored.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.common.view.SwipeLayout;
import com.renvanex.common.view.badge.BadgeTextView;
import com.renvanex.user.R;
import com.renvanex.user.bean.MessageNotification;

public abstract class UserItemClubMessageViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView clubName;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatTextView deleteButton;

  @NonNull
  public final BadgeTextView dotView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout itemContentLayout;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final TextView userOfficialIcon;

  @Bindable
  protected MessageNotification mItem;

  /**
   * The views arrive in the order of the field declarations, and the subclass supplies each one
   * from its binding slot.
   */
  protected UserItemClubMessageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView clubName, AppCompatTextView contentView,
      AppCompatTextView deleteButton, BadgeTextView dotView, AppCompatImageView imageView,
      ConstraintLayout itemContentLayout, SwipeLayout swipeLayout, AppCompatTextView timeView,
      TextView userOfficialIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clubName = clubName;
    this.contentView = contentView;
    this.deleteButton = deleteButton;
    this.dotView = dotView;
    this.imageView = imageView;
    this.itemContentLayout = itemContentLayout;
    this.swipeLayout = swipeLayout;
    this.timeView = timeView;
    this.userOfficialIcon = userOfficialIcon;
  }

  /**
   * Returns the last value given to setItem, which may be null.
   */
  @Nullable
  public MessageNotification getItem() {
    return mItem;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind, so the views update
   * on the next pass.
   */
  public abstract void setItem(@Nullable MessageNotification item);

  @NonNull
  public static UserItemClubMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemClubMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads resolve to the club-message row layout.
    return ViewDataBinding.<UserItemClubMessageViewBinding>inflateInternal(inflater, R.layout.user_item_club_message_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemClubMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemClubMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so layout parameters from a parent are not applied.
    return ViewDataBinding.<UserItemClubMessageViewBinding>inflateInternal(inflater, R.layout.user_item_club_message_view, null, false, component);
  }

  public static UserItemClubMessageViewBinding bind(@NonNull View view) {
    // Uses the default component on a row view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemClubMessageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call is cast to this type.
    return (UserItemClubMessageViewBinding)bind(component, view, R.layout.user_item_club_message_view);
  }
}
