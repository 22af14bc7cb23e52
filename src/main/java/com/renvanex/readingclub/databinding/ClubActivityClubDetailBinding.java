/*
 * Holds non-null references to the views of the club_activity_club_detail layout and two bindable
 * variables: a ReadingClub and a ClubDetailActivity used as the click handler. The static inflate
 * and bind methods all delegate to ViewDataBinding with this layout id. The abstract setters leave
 * change tracking and rebinding to the concrete class. Until a setter is called, its matching
 * getter returns null.
 */
package com.renvanex.readingclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renvanex.readingclub.R;
import com.renvanex.readingclub.detail.ClubDetailActivity;
import com.renvanex.readingclub.detail.UserIconListLayout;
import com.renvanex.router.bean.ReadingClub;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
* 社团详情界面DataBinding类。
*/
public abstract class ClubActivityClubDetailBinding extends ViewDataBinding {
  /**
   * Each view is assigned once in the constructor and, being final, is never reassigned.
   */
  @NonNull
  public final TextView allUserNameView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView clubDescView;

  @NonNull
  public final AppCompatImageView clubImage;

  @NonNull
  public final AppCompatTextView clubNameView;

  @NonNull
  public final ConstraintLayout headerContent;

  @NonNull
  public final AppCompatImageView readingclubAppcompatimageview;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final UserIconListLayout userIconLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected ReadingClub mClub;

  /**
   * The handler is typed as ClubDetailActivity itself, so only that activity, or a subclass of it,
   * can be set here.
   */
  @Bindable
  protected ClubDetailActivity mClickHandler;

  /**
   * _localFieldCount is passed on unchanged; the concrete class sets how many observable fields it
   * tracks.
   */
  protected ClubActivityClubDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allUserNameView, AppBarLayout appBarLayout,
      AppCompatTextView clubDescView, AppCompatImageView clubImage, AppCompatTextView clubNameView,
      ConstraintLayout headerContent, AppCompatImageView readingclubAppcompatimageview,
      TabLayout tabLayout, Toolbar toolbar, AppCompatTextView toolbarTitle,
      UserIconListLayout userIconLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allUserNameView = allUserNameView;
    this.appBarLayout = appBarLayout;
    this.clubDescView = clubDescView;
    this.clubImage = clubImage;
    this.clubNameView = clubNameView;
    this.headerContent = headerContent;
    this.readingclubAppcompatimageview = readingclubAppcompatimageview;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.userIconLayout = userIconLayout;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the concrete class can record the change before it requests a rebind.
   */
  public abstract void setClub(@Nullable ReadingClub club);

  @Nullable
  public ReadingClub getClub() {
    return mClub;
  }

  public abstract void setClickHandler(@Nullable ClubDetailActivity clickHandler);

  @Nullable
  public ClubDetailActivity getClickHandler() {
    return mClickHandler;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ClubActivityClubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; it is handed to the library as the binding component.
   */
  @NonNull
  @Deprecated
  public static ClubActivityClubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.club_activity_club_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ClubActivityClubDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like inflating with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ClubActivityClubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.club_activity_club_detail, null, false, component);
  }

  /**
   * view should be the root of a view tree inflated from club_activity_club_detail.
   */
  public static ClubActivityClubDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClubActivityClubDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding class.
    return (ClubActivityClubDetailBinding)bind(component, view, R.layout.club_activity_club_detail);
  }
}
