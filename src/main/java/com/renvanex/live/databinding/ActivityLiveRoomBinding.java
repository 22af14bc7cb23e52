/*
 * Exposes four views of activity_live_room as final fields, which a concrete subclass assigns once
 * through the protected constructor, and provides static factories that inflate the layout or bind
 * an existing root. Each factory ends in inflateInternal or bind with R.layout.activity_live_room;
 * the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.renvanex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.live.R;

/**
 * Abstract base for the live room: the player, the tabs and their pages, and the empty view shown
 * when there is no room.
 */
public abstract class ActivityLiveRoomBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView layoutEmpty;

  @NonNull
  public final com.renvanex.zegoplayer.ZegoVideoPlayer player;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Subclasses must pass the views in this order (layoutEmpty, player, tabLayout, viewPager), plus
   * the count of fields they observe.
   */
  protected ActivityLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView layoutEmpty,
      com.renvanex.zegoplayer.ZegoVideoPlayer player,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.player = player;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveRoomBinding>inflateInternal(inflater, R.layout.activity_live_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the result is detached and its root has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityLiveRoomBinding>inflateInternal(inflater, R.layout.activity_live_room, null, false, component);
  }

  public static ActivityLiveRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_live_room, since bind builds the
    // binding for that layout id.
    return (ActivityLiveRoomBinding)bind(component, view, R.layout.activity_live_room);
  }
}
