/*
 * Typed handle over the inflated club card layout. The static inflate and bind factories all reach
 * ViewDataBinding with the same layout id, and the subclass they return fills the button field and
 * implements setItem. A caller inflates or binds, then sets the ReadingClub. getItem returns what
 * was last set, or null before any set.
 */
package com.renvanex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.order.R;

/**
 * Binding base class for order_item_pay_result_club_view: one final field per view the code names
 * and the bindable variables item.
 */
public abstract class OrderItemPayResultClubViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button enterClubButton;

  @Bindable
  protected com.renvanex.router.bean.ReadingClub mItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The button is the view mapped by id, which
   * the subclass constructor passes in.
   */
  protected OrderItemPayResultClubViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button enterClubButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterClubButton = enterClubButton;
  }

  public abstract void setItem(@Nullable com.renvanex.router.bean.ReadingClub item);

  @Nullable
  public com.renvanex.router.bean.ReadingClub getItem() {
    return mItem;
  }

  @NonNull
  public static OrderItemPayResultClubViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemPayResultClubViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderItemPayResultClubViewBinding>inflateInternal(inflater, R.layout.order_item_pay_result_club_view, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemPayResultClubViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemPayResultClubViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderItemPayResultClubViewBinding>inflateInternal(inflater, R.layout.order_item_pay_result_club_view, null, false, component);
  }

  public static OrderItemPayResultClubViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemPayResultClubViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (OrderItemPayResultClubViewBinding)bind(component, view, R.layout.order_item_pay_result_club_view);
  }
}
