/*
 * Holds typed references to the views of the bookstore_activity_clock layout. It also holds two
 * bindable variables, a user and a nearby bookstore, that the concrete subclass pushes into those
 * views. Callers get an instance from the static inflate or bind methods, and every one of them
 * ends in ViewDataBinding.inflateInternal or bind with the same layout id. Callers then set the
 * variables through the abstract setters and read them back through the getters. Each view field
 * is final and assigned once in the protected constructor, so the references stay fixed for the
 * life of the binding.
 */
package com.renvanex.bookstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.bookstore.R;
import com.renvanex.bookstore.bean.Bookstore;
import com.renvanex.router.bean.UserInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BookstoreActivityClockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarImageView;

  @NonNull
  public final LinearLayoutCompat clockLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView joinTimeView;

  @NonNull
  public final TextView markCountView;

  @NonNull
  public final TextView nearTitleView;

  @NonNull
  public final TextView nearTitleView22;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView userNameView;

  /**
   * Only the subclass setter writes this field. getUserInfo returns it unchanged, so it is null
   * until a user is set.
   */
  @Bindable
  protected UserInfo mUserInfo;

  /**
   * Follows the same pattern as mUserInfo: the getter returns whatever was last passed to
   * setNearBookstore.
   */
  @Bindable
  protected Bookstore mNearBookstore;

  /**
   * The subclass passes the view arguments already cast from its mapped array. Their order must
   * match this parameter list exactly, or views land in the wrong fields.
   */
  protected BookstoreActivityClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImageView, LinearLayoutCompat clockLayout, AppCompatImageView imageView,
      TextView joinTimeView, TextView markCountView, TextView nearTitleView, TextView nearTitleView22,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, Toolbar toolbar,
      AppCompatTextView userNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.clockLayout = clockLayout;
    this.imageView = imageView;
    this.joinTimeView = joinTimeView;
    this.markCountView = markCountView;
    this.nearTitleView = nearTitleView;
    this.nearTitleView22 = nearTitleView22;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.userNameView = userNameView;
  }

  /**
   * The subclass stores the user, ORs bit 0x1 into its dirty flags and requests a rebind. The
   * views therefore catch up on a later frame, not during this call.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  public abstract void setNearBookstore(@Nullable Bookstore nearBookstore);

  @Nullable
  public Bookstore getNearBookstore() {
    return mNearBookstore;
  }

  @NonNull
  public static BookstoreActivityClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and no parent, so the root is inflated detached and
    // gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookstoreActivityClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BookstoreActivityClockBinding>inflateInternal(inflater, R.layout.bookstore_activity_clock, null, false, bindingComponent);
  }

  @NonNull
  public static BookstoreActivityClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookstoreActivityClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BookstoreActivityClockBinding>inflateInternal(inflater, R.layout.bookstore_activity_clock, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BookstoreActivityClockBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from bookstore_activity_clock. The cast
    // assumes that layout id maps to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookstoreActivityClockBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (BookstoreActivityClockBinding)bind(bindingComponent, view, R.layout.bookstore_activity_clock);
  }
}
