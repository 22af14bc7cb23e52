/*
 * Exposes the views of the club_fragment_club_detail layout, a recycler view and a speaker title
 * text, plus one bindable value: the ReadingClub being shown. setClub is abstract, so the concrete
 * subclass decides how a new club reaches the views, while getClub only returns mClub as last
 * stored. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * bind casts the binding it gets for an existing view to this type.
 */
package com.renvanex.readingclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.readingclub.R;
import com.renvanex.router.bean.ReadingClub;

public abstract class ClubFragmentClubDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView speakerTitleView;

  @Bindable
  protected ReadingClub mClub;

  /**
   * _localFieldCount tells the base class how many observable fields to watch. Both view fields
   * are final and fixed for the life of the binding.
   */
  protected ClubFragmentClubDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, AppCompatTextView speakerTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.speakerTitleView = speakerTitleView;
  }

  public abstract void setClub(@Nullable ReadingClub club);

  @Nullable
  public ReadingClub getClub() {
    return mClub;
  }

  /**
   * Passes the default DataBindingComponent. attachToRoot true adds the view to root, while false
   * only borrows root's layout parameters.
   */
  @NonNull
  public static ClubFragmentClubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.club_fragment_club_detail, root, attachToRoot, component)
   *             instead.
   */
  @Deprecated
  @NonNull
  public static ClubFragmentClubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClubFragmentClubDetailBinding>inflateInternal(inflater, R.layout.club_fragment_club_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root has no container layout parameters until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ClubFragmentClubDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.club_fragment_club_detail, null, false, component)
   *             instead.
   */
  @Deprecated
  @NonNull
  public static ClubFragmentClubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClubFragmentClubDetailBinding>inflateInternal(inflater, R.layout.club_fragment_club_detail, null, false, component);
  }

  /**
   * Expects a view inflated from club_fragment_club_detail; the binding found for it is cast to
   * this type.
   */
  @NonNull
  public static ClubFragmentClubDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  @NonNull
  public static ClubFragmentClubDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ClubFragmentClubDetailBinding)bind(component, view, R.layout.club_fragment_club_detail);
  }
}
