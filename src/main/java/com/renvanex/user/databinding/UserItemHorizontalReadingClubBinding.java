/*
 * Declares the binding for one club entry, with its cover image and name views and a bindable
 * ReadingClub mItem. The concrete subclass stores items through setItem and maps them onto the two
 * views, while getItem returns the stored value. The static inflate and bind methods create or
 * attach a binding for user_item_horizontal_reading_club, delegating to the default component when
 * none is given.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.router.bean.ReadingClub;
import com.renvanex.user.R;

/**
 * Abstract base for one club in the horizontal club list: cover and name.
 */
public abstract class UserItemHorizontalReadingClubBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView readingClubImage;

  @NonNull
  public final TextView readingClubNameView;

  @Bindable
  protected ReadingClub mItem;

  /**
   * The two view parameters have unrelated types, so passing them in the wrong order fails to
   * compile instead of binding the wrong view.
   */
  protected UserItemHorizontalReadingClubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView readingClubImage, TextView readingClubNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readingClubImage = readingClubImage;
    this.readingClubNameView = readingClubNameView;
  }

  public abstract void setItem(@Nullable ReadingClub item);

  @Nullable
  public ReadingClub getItem() {
    return mItem;
  }

  @NonNull
  public static UserItemHorizontalReadingClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root supplies layout parameters only and the
    // caller attaches the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemHorizontalReadingClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserItemHorizontalReadingClubBinding>inflateInternal(inflater, R.layout.user_item_horizontal_reading_club, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemHorizontalReadingClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemHorizontalReadingClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root element's layout attributes are not applied until the view is
    // added to a container.
    return ViewDataBinding.<UserItemHorizontalReadingClubBinding>inflateInternal(inflater, R.layout.user_item_horizontal_reading_club, null, false, component);
  }

  public static UserItemHorizontalReadingClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemHorizontalReadingClubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from user_item_horizontal_reading_club.
    return (UserItemHorizontalReadingClubBinding)bind(component, view, R.layout.user_item_horizontal_reading_club);
  }
}
