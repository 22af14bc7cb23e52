/*
 * Exposes the views of the club_layout_share_club_view layout and one bindable ReadingClub as a
 * typed binding. The static inflate and bind methods pass the layout id to the data-binding
 * runtime. The runtime creates the concrete subclass and passes each view into the protected
 * constructor. Callers then supply data through setReadingClub and read it back through
 * getReadingClub.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.readingclub.R;
import com.renvanex.router.bean.ReadingClub;

public abstract class ClubLayoutShareClubViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final TextView liveDescView;

  @NonNull
  public final AppCompatTextView liveTitleView;

  @NonNull
  public final RecyclerView speakerRecyclerView;

  @NonNull
  public final AppCompatTextView speakerTitleView;

  /**
   * Only read here; the subclass's setter writes it and decides which views it drives.
   */
  @Bindable
  protected ReadingClub mReadingClub;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views arrive in the order of the fields above.
   */
  protected ClubLayoutShareClubViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView coverImage, TextView liveDescView,
      AppCompatTextView liveTitleView, RecyclerView speakerRecyclerView,
      AppCompatTextView speakerTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.liveDescView = liveDescView;
    this.liveTitleView = liveTitleView;
    this.speakerRecyclerView = speakerRecyclerView;
    this.speakerTitleView = speakerTitleView;
  }

  public abstract void setReadingClub(@Nullable ReadingClub readingClub);

  @Nullable
  public ReadingClub getReadingClub() {
    return mReadingClub;
  }

  @NonNull
  public static ClubLayoutShareClubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component supplies any custom binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubLayoutShareClubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root still supplies layout params, but adding
    // the view is left to the caller.
    return ViewDataBinding.<ClubLayoutShareClubViewBinding>inflateInternal(inflater, R.layout.club_layout_share_club_view, root, attachToRoot, component);
  }

  @NonNull
  public static ClubLayoutShareClubViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubLayoutShareClubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent yields a detached tree that the caller must attach.
    return ViewDataBinding.<ClubLayoutShareClubViewBinding>inflateInternal(inflater, R.layout.club_layout_share_club_view, null, false, component);
  }

  @NonNull
  public static ClubLayoutShareClubViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubLayoutShareClubViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a club_layout_share_club_view tree, because the runtime picks
    // the binding class by this layout id.
    return (ClubLayoutShareClubViewBinding)bind(component, view, R.layout.club_layout_share_club_view);
  }
}
