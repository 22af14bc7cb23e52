/*
 * Declares the binding for the share layout: one public view, ivCover, and one bindable
 * ReadingDaily, reading. A subclass supplies setReading, getReading returns the last value set or
 * null, and each inflate and bind overload routes to the library with
 * R.layout.reading_layout_share_reading_view, supplying the default binding component when none is
 * passed.
 */
package com.renvanex.readingdaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.readingdaily.R;
import com.renvanex.readingdaily.bean.ReadingDaily;

public abstract class ReadingLayoutShareReadingViewBinding extends ViewDataBinding {
  /**
   * Only the cover image is exposed; the content view is held privately by the implementing
   * subclass.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCover;

  @Bindable
  protected ReadingDaily mReading;

  protected ReadingLayoutShareReadingViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  /**
   * Implementations store the value and schedule a rebind instead of updating views at once.
   */
  public abstract void setReading(@Nullable ReadingDaily reading);

  @Nullable
  public ReadingDaily getReading() {
    return mReading;
  }

  @NonNull
  public static ReadingLayoutShareReadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadingLayoutShareReadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; the inflater-only overloads
    // below always pass null and false.
    return ViewDataBinding.<ReadingLayoutShareReadingViewBinding>inflateInternal(inflater, R.layout.reading_layout_share_reading_view, root, attachToRoot, component);
  }

  @NonNull
  public static ReadingLayoutShareReadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadingLayoutShareReadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReadingLayoutShareReadingViewBinding>inflateInternal(inflater, R.layout.reading_layout_share_reading_view, null, false, component);
  }

  @NonNull
  public static ReadingLayoutShareReadingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadingLayoutShareReadingViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReadingLayoutShareReadingViewBinding)bind(component, view, R.layout.reading_layout_share_reading_view);
  }
}
