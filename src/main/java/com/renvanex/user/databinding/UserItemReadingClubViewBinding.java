/*
 * Declares the bindable shape of the user_item_reading_club_view layout. It has four public view
 * handles (description text, arrow image, club cover image and club name text) and a protected
 * ReadingClub item. Each inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * the inherited bind for R.layout.user_item_reading_club_view, and the library builds the concrete
 * subclass. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 * setItem is abstract, so the subclass records the change and schedules the rebind.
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

public abstract class UserItemReadingClubViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionDescView;

  @NonNull
  public final AppCompatImageView arrowRightImage;

  @NonNull
  public final AppCompatImageView readingClubImage;

  @NonNull
  public final TextView readingClubNameView;

  @Bindable
  protected ReadingClub mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already resolved from the inflated layout and are kept as final handles.
   */
  protected UserItemReadingClubViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionDescView, AppCompatImageView arrowRightImage,
      AppCompatImageView readingClubImage, TextView readingClubNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionDescView = actionDescView;
    this.arrowRightImage = arrowRightImage;
    this.readingClubImage = readingClubImage;
    this.readingClubNameView = readingClubNameView;
  }

  public abstract void setItem(@Nullable ReadingClub Item);

  @Nullable
  public ReadingClub getItem() {
    return mItem;
  }

  @NonNull
  public static UserItemReadingClubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemReadingClubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot are passed on to the layout's inflation with the same meaning as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<UserItemReadingClubViewBinding>inflateInternal(inflater, R.layout.user_item_reading_club_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserItemReadingClubViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemReadingClubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the returned root is detached and the caller must place it.
    return ViewDataBinding.<UserItemReadingClubViewBinding>inflateInternal(inflater, R.layout.user_item_reading_club_view, null, false, bindingComponent);
  }

  public static UserItemReadingClubViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemReadingClubViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already inflated view instead of inflating a new one, and the layout id selects the
    // binding class to build.
    return (UserItemReadingClubViewBinding)bind(bindingComponent, view, R.layout.user_item_reading_club_view);
  }
}
