/*
 * Declares the abstract data-binding type for the reading-club layout, with its RecyclerView as
 * the one public view field. The constructor stores the list view passed up by the subclass. The
 * inflate and bind overloads default the component to DataBindingUtil.getDefaultComponent() and
 * resolve user_layout_my_reading_club through ViewDataBinding, which returns the matching concrete
 * binding.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.user.R;

public abstract class UserLayoutMyReadingClubBinding extends ViewDataBinding {
  /**
   * The binding configures nothing on this list, so callers supply the adapter and layout manager.
   */
  @NonNull
  public final RecyclerView readingClubRecyclerView;

  protected UserLayoutMyReadingClubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView readingClubRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readingClubRecyclerView = readingClubRecyclerView;
  }

  @NonNull
  public static UserLayoutMyReadingClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLayoutMyReadingClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<UserLayoutMyReadingClubBinding>inflateInternal(inflater, R.layout.user_layout_my_reading_club, root, attachToRoot, component);
  }

  @NonNull
  public static UserLayoutMyReadingClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLayoutMyReadingClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<UserLayoutMyReadingClubBinding>inflateInternal(inflater, R.layout.user_layout_my_reading_club, null, false, component);
  }

  public static UserLayoutMyReadingClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLayoutMyReadingClubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on the root of a user_layout_my_reading_club tree, and the result is cast to this
    // type.
    return (UserLayoutMyReadingClubBinding)bind(component, view, R.layout.user_layout_my_reading_club);
  }
}
