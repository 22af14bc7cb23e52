/*
 * Gives typed access to the reading_fragment layout: three date texts for day, weekday and
 * year-month, the card RecyclerView, and the GestureDetectConstraintLayout. The constructor stores
 * views that a subclass has already found, so each field is set once and never reassigned. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and the shorter
 * forms pass DataBindingUtil.getDefaultComponent(). bind wraps a view that was already inflated
 * from that layout.
 */
package com.renvanex.readingdaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.common.view.GestureDetectConstraintLayout;
import com.renvanex.readingdaily.R;

/**
 * Typed view holder for the daily reading page: the date header (day, weekday, year-month) over
 * the card list, all inside the touch-detecting root.
 */
public abstract class ReadingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dayView;

  /**
   * ReadingFragmentBindingImpl fills this from slot 0, so it is the same view as the binding's
   * root.
   */
  @NonNull
  public final GestureDetectConstraintLayout gestureDetectConstraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView weekdayView;

  @NonNull
  public final AppCompatTextView yearMonthView;

  /**
   * Parameters come in alphabetical field order, not layout order, and callers match them by
   * position.
   */
  protected ReadingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dayView, GestureDetectConstraintLayout gestureDetectConstraintLayout,
      RecyclerView recyclerView, AppCompatTextView weekdayView, AppCompatTextView yearMonthView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayView = dayView;
    this.gestureDetectConstraintLayout = gestureDetectConstraintLayout;
    this.recyclerView = recyclerView;
    this.weekdayView = weekdayView;
    this.yearMonthView = yearMonthView;
  }

  /**
   * attachToRoot decides whether the inflated page is added to root; with false, root only lends
   * its layout params.
   */
  @NonNull
  public static ReadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReadingFragmentBinding>inflateInternal(inflater, R.layout.reading_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching; the caller must add the page to a container.
   */
  @NonNull
  @Deprecated
  public static ReadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReadingFragmentBinding>inflateInternal(inflater, R.layout.reading_fragment, null, false, component);
  }

  public static ReadingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from reading_fragment, since the lookup is keyed by that layout id.
   */
  @Deprecated
  public static ReadingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReadingFragmentBinding)bind(component, view, R.layout.reading_fragment);
  }
}
