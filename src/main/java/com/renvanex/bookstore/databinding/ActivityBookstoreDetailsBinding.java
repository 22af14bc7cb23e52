/*
 * Exposes the views of the activity_bookstore_details layout as public fields and holds the
 * Bookstore shown there in the bindable mData. The static inflate and bind methods all reach the
 * data binding runtime with this layout's resource id. DataBinderMapperImpl turns that id into an
 * ActivityBookstoreDetailsBindingImpl, which implements setData and writes the Bookstore's values
 * into the views.
 */
package com.renvanex.bookstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.bookstore.R;
import com.renvanex.bookstore.bean.Bookstore;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityBookstoreDetailsBinding extends ViewDataBinding {
  /**
   * The constructor fills these view references once, and they stay fixed for the binding's life.
   * Because they are marked non-null, each referenced view must exist in the layout.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final Guideline bookstoreGuideline;

  @NonNull
  public final Guideline bookstoreGuideline2;

  @NonNull
  public final TextView bookstoreTextview10;

  @NonNull
  public final LinearLayout bookstoreTextview1023;

  @NonNull
  public final TextView bookstoreTextview11;

  @NonNull
  public final TextView bookstoreTextview5;

  @NonNull
  public final TextView bookstoreTextview52;

  @NonNull
  public final TextView bookstoreTextview6;

  @NonNull
  public final TextView bookstoreTextview7;

  @NonNull
  public final TextView bookstoreTextview8;

  @NonNull
  public final TextView bookstoreTextview9;

  @NonNull
  public final AppCompatButton loginButton;

  /**
   * Holds the last Bookstore passed to setData and stays null until then. getData returns this
   * field directly.
   */
  @Bindable
  protected Bookstore mData;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the subclass tracks, and the subclass passes 0.
   */
  protected ActivityBookstoreDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager bannerView, Guideline bookstoreGuideline,
      Guideline bookstoreGuideline2, TextView bookstoreTextview10,
      LinearLayout bookstoreTextview1023, TextView bookstoreTextview11, TextView bookstoreTextview5,
      TextView bookstoreTextview52, TextView bookstoreTextview6, TextView bookstoreTextview7,
      TextView bookstoreTextview8, TextView bookstoreTextview9, AppCompatButton loginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.bookstoreGuideline = bookstoreGuideline;
    this.bookstoreGuideline2 = bookstoreGuideline2;
    this.bookstoreTextview10 = bookstoreTextview10;
    this.bookstoreTextview1023 = bookstoreTextview1023;
    this.bookstoreTextview11 = bookstoreTextview11;
    this.bookstoreTextview5 = bookstoreTextview5;
    this.bookstoreTextview52 = bookstoreTextview52;
    this.bookstoreTextview6 = bookstoreTextview6;
    this.bookstoreTextview7 = bookstoreTextview7;
    this.bookstoreTextview8 = bookstoreTextview8;
    this.bookstoreTextview9 = bookstoreTextview9;
    this.loginButton = loginButton;
  }

  /**
   * The subclass implements this so that setting the value also marks bindings dirty and schedules
   * a rebind.
   */
  public abstract void setData(@Nullable Bookstore data);

  @Nullable
  public Bookstore getData() {
    return mData;
  }

  @NonNull
  public static ActivityBookstoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityBookstoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. root may be null, in which case
    // no parent layout params are applied.
    return ViewDataBinding.<ActivityBookstoreDetailsBinding>inflateInternal(inflater, R.layout.activity_bookstore_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookstoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityBookstoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout's root params are not resolved against any
    // container.
    return ViewDataBinding.<ActivityBookstoreDetailsBinding>inflateInternal(inflater, R.layout.activity_bookstore_details, null, false, component);
  }

  public static ActivityBookstoreDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityBookstoreDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for this layout's root view. DataBinderMapperImpl throws
    // IllegalArgumentException if the tag is not "layout/activity_bookstore_details_0".
    return (ActivityBookstoreDetailsBinding)bind(component, view, R.layout.activity_bookstore_details);
  }
}
