/*
 * Gives typed access to the views of the club_activity_tag_manager layout: an add button, the
 * frame around it, a tag list and a tip text. Every static inflate and bind method ends in
 * ViewDataBinding with this one layout id and returns the concrete subclass typed as this abstract
 * class. The constructor fills the four view fields once, and they never change. This type
 * declares no bindable variables, so callers only reach the views through these fields.
 */
package com.renvanex.readingclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.readingclub.R;

/**
 * Callers never construct this directly; they go through inflate or bind, which produce the
 * subclass that passes the views it found up through the protected constructor.
 */
public abstract class ClubActivityTagManagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final FrameLayout addTagButtonLayout;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final AppCompatTextView tipView;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * must be the matching views of this layout, since the fields are final and no null check is
   * made.
   */
  protected ClubActivityTagManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addButton, FrameLayout addTagButtonLayout, RecyclerView tagRecyclerView,
      AppCompatTextView tipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addTagButtonLayout = addTagButtonLayout;
    this.tagRecyclerView = tagRecyclerView;
    this.tipView = tipView;
  }

  /**
   * Uses the app-wide default DataBindingComponent. With attachToRoot true the inflated view is
   * added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ClubActivityTagManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.club_activity_tag_manager, root, attachToRoot, component)
   *             instead.
   */
  @Deprecated
  @NonNull
  public static ClubActivityTagManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClubActivityTagManagerBinding>inflateInternal(inflater, R.layout.club_activity_tag_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root is neither attached nor given a container's layout
   * parameters; the caller must add getRoot() itself.
   */
  @NonNull
  public static ClubActivityTagManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.club_activity_tag_manager, null, false, component)
   *             instead.
   */
  @Deprecated
  @NonNull
  public static ClubActivityTagManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClubActivityTagManagerBinding>inflateInternal(inflater, R.layout.club_activity_tag_manager, null, false, component);
  }

  /**
   * Expects a view already inflated from club_activity_tag_manager; the binding returned for it is
   * cast to this type.
   */
  @NonNull
  public static ClubActivityTagManagerBinding bind(@NonNull View view) {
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
  public static ClubActivityTagManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ClubActivityTagManagerBinding)bind(component, view, R.layout.club_activity_tag_manager);
  }
}
