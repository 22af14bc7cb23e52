/*
 * Declares the three views of the payment result layout that callers use directly: a list, a text
 * and an icon. It also provides the ways to get a binding for the order_activity_pay_result
 * layout. Overloads without a component pass DataBindingUtil's default component on to the
 * overload that takes one. That overload inflates through ViewDataBinding.inflateInternal or, for
 * bind, attaches to an existing view.
 */
package com.renvanex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.order.R;

public abstract class OrderActivityPayResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView clubRecyclerView;

  @NonNull
  public final TextView payText;

  @NonNull
  public final AppCompatImageView payTypeIcon;

  /**
   * Only views with ids in the layout appear as fields here, and the subclass passes them in this
   * fixed parameter order.
   */
  protected OrderActivityPayResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView clubRecyclerView, TextView payText,
      AppCompatImageView payTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clubRecyclerView = clubRecyclerView;
    this.payText = payText;
    this.payTypeIcon = payTypeIcon;
  }

  @NonNull
  public static OrderActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only given root's layout
    // params.
    return ViewDataBinding.<OrderActivityPayResultBinding>inflateInternal(inflater, R.layout.order_activity_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<OrderActivityPayResultBinding>inflateInternal(inflater, R.layout.order_activity_pay_result, null, false, component);
  }

  public static OrderActivityPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from order_activity_pay_result.
    return (OrderActivityPayResultBinding)bind(component, view, R.layout.order_activity_pay_result);
  }
}
