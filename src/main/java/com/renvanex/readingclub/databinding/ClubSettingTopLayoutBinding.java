/*
 * Declares the views and bindable variables of the club settings header. The views are the club
 * image, the name view, the root layout and two edit buttons; the variables are an edit-enable
 * flag, a ReadingClub and an image URL. The setters are abstract, so a subclass decides how each
 * assignment triggers a rebind. The getters return the last value stored in the protected fields,
 * which is null until set. Every inflate and bind overload funnels into ViewDataBinding with the
 * club_setting_top_layout resource, using the default binding component when none is given.
 */
package com.renvanex.readingclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.readingclub.R;
import com.renvanex.router.bean.ReadingClub;

public abstract class ClubSettingTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView clubImage;

  @NonNull
  public final AppCompatTextView clubNameView;

  @NonNull
  public final ConstraintLayout clubSettingTopLayout;

  @NonNull
  public final AppCompatImageButton editImageButton;

  @NonNull
  public final AppCompatButton editTitleButton;

  /**
   * Boxed Boolean, so it may be null as well as true or false; readers must handle all three.
   */
  @Bindable
  protected Boolean mEditEnable;

  @Bindable
  protected ReadingClub mClub;

  @Bindable
  protected String mClubImageUrl;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * arrive already resolved from the layout.
   */
  protected ClubSettingTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView clubImage, AppCompatTextView clubNameView,
      ConstraintLayout clubSettingTopLayout, AppCompatImageButton editImageButton,
      AppCompatButton editTitleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clubImage = clubImage;
    this.clubNameView = clubNameView;
    this.clubSettingTopLayout = clubSettingTopLayout;
    this.editImageButton = editImageButton;
    this.editTitleButton = editTitleButton;
  }

  public abstract void setEditEnable(@Nullable Boolean editEnable);

  @Nullable
  public Boolean getEditEnable() {
    return mEditEnable;
  }

  public abstract void setClub(@Nullable ReadingClub club);

  @Nullable
  public ReadingClub getClub() {
    return mClub;
  }

  public abstract void setClubImageUrl(@Nullable String clubImageUrl);

  @Nullable
  public String getClubImageUrl() {
    return mClubImageUrl;
  }

  @NonNull
  public static ClubSettingTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubSettingTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates club_setting_top_layout and returns the binding the data binding runtime creates
    // for it.
    return ViewDataBinding.<ClubSettingTopLayoutBinding>inflateInternal(inflater, R.layout.club_setting_top_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ClubSettingTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubSettingTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClubSettingTopLayoutBinding>inflateInternal(inflater, R.layout.club_setting_top_layout, null, false, component);
  }

  public static ClubSettingTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClubSettingTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view using this layout's id and casts the
    // result to this type.
    return (ClubSettingTopLayoutBinding)bind(component, view, R.layout.club_setting_top_layout);
  }
}
