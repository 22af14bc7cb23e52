/*
 * Holds typed references to the seven views of the bookstore_activity_clock_item layout: an image,
 * five text views and a ConstraintLayout root. It declares no data variables, so callers fill the
 * views directly. Instances come from the static inflate overloads, which inflate that layout, or
 * from bind, which wraps a view already inflated from it. The shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.renvanex.bookstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.bookstore.R;

public abstract class BookstoreActivityClockItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookstoreButton;

  @NonNull
  public final ImageFilterView bookstoreImageview;

  @NonNull
  public final TextView bookstoreTextview;

  @NonNull
  public final TextView bookstoreTextview2;

  @NonNull
  public final TextView bookstoreTextview3;

  @NonNull
  public final TextView bookstoreTextview4;

  /**
   * This is the layout's root view, taken from slot 0 of the subclass's mapped array.
   */
  @NonNull
  public final ConstraintLayout refreshLayout;

  /**
   * Each view argument is stored once in a final field. The subclass supplies them already cast,
   * in this exact parameter order.
   */
  protected BookstoreActivityClockItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookstoreButton, ImageFilterView bookstoreImageview,
      TextView bookstoreTextview, TextView bookstoreTextview2, TextView bookstoreTextview3,
      TextView bookstoreTextview4, ConstraintLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookstoreButton = bookstoreButton;
    this.bookstoreImageview = bookstoreImageview;
    this.bookstoreTextview = bookstoreTextview;
    this.bookstoreTextview2 = bookstoreTextview2;
    this.bookstoreTextview3 = bookstoreTextview3;
    this.bookstoreTextview4 = bookstoreTextview4;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static BookstoreActivityClockItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and gets no layout params from a
    // container. Passing a parent with attachToRoot false lets the root take that parent's layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookstoreActivityClockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BookstoreActivityClockItemBinding>inflateInternal(inflater, R.layout.bookstore_activity_clock_item, null, false, bindingComponent);
  }

  @NonNull
  public static BookstoreActivityClockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookstoreActivityClockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated root is added to root immediately. A RecyclerView
    // attaches item views itself, so attachToRoot has to stay false there.
    return ViewDataBinding.<BookstoreActivityClockItemBinding>inflateInternal(inflater, R.layout.bookstore_activity_clock_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BookstoreActivityClockItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookstoreActivityClockItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from bookstore_activity_clock_item.
    return (BookstoreActivityClockItemBinding)bind(bindingComponent, view, R.layout.bookstore_activity_clock_item);
  }
}
