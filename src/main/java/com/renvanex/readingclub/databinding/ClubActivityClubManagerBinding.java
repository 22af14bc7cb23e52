/*
 * Abstract binding for the club_activity_club_manager layout. It exposes the description title,
 * the edit button, the recycler view and the nested ClubSettingTopLayoutBinding as public final
 * fields, and it holds the bound ReadingClub. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads that take no
 * component use DataBindingUtil.getDefaultComponent(). A subclass supplies setClub, which is where
 * mClub gets written.
 */
package com.renvanex.readingclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.readingclub.R;
import com.renvanex.router.bean.ReadingClub;

public abstract class ClubActivityClubManagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView descTitleView;

  @NonNull
  public final AppCompatImageView editDescButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClubSettingTopLayoutBinding topClubLayout;

  /**
   * Protected so the implementing subclass can store the club. It is null until setClub runs, and
   * getClub returns it as is.
   */
  @Bindable
  protected ReadingClub mClub;

  /**
   * _localFieldCount tells ViewDataBinding how many child fields the subclass observes. The view
   * arguments are stored unchanged.
   */
  protected ClubActivityClubManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView descTitleView, AppCompatImageView editDescButton, RecyclerView recyclerView,
      ClubSettingTopLayoutBinding topClubLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTitleView = descTitleView;
    this.editDescButton = editDescButton;
    this.recyclerView = recyclerView;
    this.topClubLayout = topClubLayout;
  }

  public abstract void setClub(@Nullable ReadingClub club);

  @Nullable
  public ReadingClub getClub() {
    return mClub;
  }

  @NonNull
  public static ClubActivityClubManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubActivityClubManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ClubActivityClubManagerBinding>inflateInternal(inflater, R.layout.club_activity_club_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ClubActivityClubManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubActivityClubManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ClubActivityClubManagerBinding>inflateInternal(inflater, R.layout.club_activity_club_manager, null, false, component);
  }

  public static ClubActivityClubManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClubActivityClubManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists from this layout, with no inflation.
    return (ClubActivityClubManagerBinding)bind(component, view, R.layout.club_activity_club_manager);
  }
}
