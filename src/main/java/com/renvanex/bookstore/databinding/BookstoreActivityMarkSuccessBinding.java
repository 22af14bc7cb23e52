/*
 * Holds typed references to the close button and time text of the bookstore_activity_mark_success
 * layout. It also holds one bindable bookstore variable, which the subclass shows in views it
 * keeps for itself. The static inflate and bind methods all end in ViewDataBinding calls with that
 * layout id, and the short forms fill in DataBindingUtil's default component. Callers then set the
 * bookstore through setNearBookstore.
 */
package com.renvanex.bookstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.bookstore.R;
import com.renvanex.bookstore.bean.Bookstore;

public abstract class BookstoreActivityMarkSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final TextView markTimeView;

  /**
   * Only the subclass setter writes this field, so it is null until then. getNearBookstore returns
   * it unchanged.
   */
  @Bindable
  protected Bookstore mNearBookstore;

  /**
   * Only two views are passed up here. The cover, name and root views stay private in the
   * subclass, so outside code cannot reach them.
   */
  protected BookstoreActivityMarkSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton closeButton, TextView markTimeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.markTimeView = markTimeView;
  }

  /**
   * The subclass stores the value, sets bit 0x1 and requests a rebind. The cover and name update
   * on a later pass, not during this call.
   */
  public abstract void setNearBookstore(@Nullable Bookstore nearBookstore);

  @Nullable
  public Bookstore getNearBookstore() {
    return mNearBookstore;
  }

  @NonNull
  public static BookstoreActivityMarkSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookstoreActivityMarkSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BookstoreActivityMarkSuccessBinding>inflateInternal(inflater, R.layout.bookstore_activity_mark_success, null, false, bindingComponent);
  }

  @NonNull
  public static BookstoreActivityMarkSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookstoreActivityMarkSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BookstoreActivityMarkSuccessBinding>inflateInternal(inflater, R.layout.bookstore_activity_mark_success, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BookstoreActivityMarkSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookstoreActivityMarkSuccessBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from bookstore_activity_mark_success.
    return (BookstoreActivityMarkSuccessBinding)bind(bindingComponent, view, R.layout.bookstore_activity_mark_success);
  }
}
