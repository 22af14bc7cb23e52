/*
 * Declares the typed handle for the bookstore item layout. Its final fields hold the child views
 * passed in at construction, and mItem holds the Bookstore being shown. Every static inflate or
 * bind overload ends in the library's inflateInternal or bind with
 * R.layout.bookstore_item_mark_view, so the data binder mapper picks the concrete class behind the
 * returned object. The short overloads only add DataBindingUtil's default component. The item is
 * written through the abstract setItem, whose implementation also schedules the view refresh.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.bookstore.R;
import com.renvanex.bookstore.bean.Bookstore;

public abstract class BookstoreItemMarkViewBinding extends ViewDataBinding {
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

  @NonNull
  public final ConstraintLayout refreshLayout;

  /**
   * Null until setItem runs. The subclass's setItem is the only writer, and it also marks the item
   * dirty.
   */
  @Bindable
  protected Bookstore mItem;

  /**
   * _localFieldCount goes on to ViewDataBinding. The subclass passes 0 because it watches no
   * observable fields.
   */
  protected BookstoreItemMarkViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookstoreButton, ImageFilterView bookstoreImageview, TextView bookstoreTextview,
      TextView bookstoreTextview2, TextView bookstoreTextview3, TextView bookstoreTextview4,
      ConstraintLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookstoreButton = bookstoreButton;
    this.bookstoreImageview = bookstoreImageview;
    this.bookstoreTextview = bookstoreTextview;
    this.bookstoreTextview2 = bookstoreTextview2;
    this.bookstoreTextview3 = bookstoreTextview3;
    this.bookstoreTextview4 = bookstoreTextview4;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The implementation shown stores the value in mItem, sets its dirty bit and requests a rebind,
   * so the three bound text views follow the new item.
   */
  public abstract void setItem(@Nullable Bookstore item);

  @Nullable
  public Bookstore getItem() {
    return mItem;
  }

  @NonNull
  public static BookstoreItemMarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookstoreItemMarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookstoreItemMarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is added to
    // it. component is handed on to the binding that is created.
    return ViewDataBinding.<BookstoreItemMarkViewBinding>inflateInternal(inflater, R.layout.bookstore_item_mark_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookstoreItemMarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return ViewDataBinding.<BookstoreItemMarkViewBinding>inflateInternal(inflater, R.layout.bookstore_item_mark_view, null, false, component);
  }

  @NonNull
  public static BookstoreItemMarkViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookstoreItemMarkViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper chooses the binding class from the root's layout tag, so view must be the root
    // inflated from this layout, or the lookup or the cast fails.
    return (BookstoreItemMarkViewBinding)bind(component, view, R.layout.bookstore_item_mark_view);
  }
}
