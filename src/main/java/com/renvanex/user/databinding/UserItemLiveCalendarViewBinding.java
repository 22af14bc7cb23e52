/*
 * Declares the bindable shape of the user_item_live_calendar_view layout: public handles for its
 * status and title text views, plus a protected LiveBean item that a subclass binds through
 * setItem. Every static inflate and bind method leads to ViewDataBinding.inflateInternal or the
 * inherited bind, keyed by R.layout.user_item_live_calendar_view. The data binding library then
 * returns the concrete subclass registered for that layout. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.router.bean.LiveBean;
import com.renvanex.user.R;

public abstract class UserItemLiveCalendarViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView liveStatusView;

  @NonNull
  public final AppCompatTextView liveTitleView;

  /**
   * Read here only through getItem. A plain assignment to this field calls no rebind, so the
   * subclass's setItem is the path that refreshes the views.
   */
  @Bindable
  protected LiveBean mItem;

  protected UserItemLiveCalendarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView liveStatusView, AppCompatTextView liveTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveStatusView = liveStatusView;
    this.liveTitleView = liveTitleView;
  }

  public abstract void setItem(@Nullable LiveBean Item);

  @Nullable
  public LiveBean getItem() {
    return mItem;
  }

  @NonNull
  public static UserItemLiveCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemLiveCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<UserItemLiveCalendarViewBinding>inflateInternal(inflater, R.layout.user_item_live_calendar_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserItemLiveCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemLiveCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<UserItemLiveCalendarViewBinding>inflateInternal(inflater, R.layout.user_item_live_calendar_view, null, false, bindingComponent);
  }

  public static UserItemLiveCalendarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemLiveCalendarViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast back to this type.
    return (UserItemLiveCalendarViewBinding)bind(bindingComponent, view, R.layout.user_item_live_calendar_view);
  }
}
