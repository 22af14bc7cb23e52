/*
 * Gives typed access to the order_activity_refund_show_content_item layout, which exposes no views
 * as fields and declares no variables, so the binding offers only its root view. The inflate
 * overloads without a component delegate to the component variants with
 * DataBindingUtil.getDefaultComponent(). Those variants pass the layout id to
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from this
 * layout.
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
 * Binding base class for order_activity_refund_show_content_item: one final field per view the code names
 * ; it declares no variables.
 */
public abstract class OrderActivityRefundShowContentItemBinding extends ViewDataBinding {
  /**
   * Takes no views because the layout names none; only the root held by ViewDataBinding is
   * available.
   */
  protected OrderActivityRefundShowContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OrderActivityRefundShowContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityRefundShowContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<OrderActivityRefundShowContentItemBinding>inflateInternal(inflater, R.layout.order_activity_refund_show_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityRefundShowContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityRefundShowContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the returned root gets no layout parameters from a container.
    return ViewDataBinding.<OrderActivityRefundShowContentItemBinding>inflateInternal(inflater, R.layout.order_activity_refund_show_content_item, null, false, component);
  }

  public static OrderActivityRefundShowContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityRefundShowContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated order_activity_refund_show_content_item layout.
    return (OrderActivityRefundShowContentItemBinding)bind(component, view, R.layout.order_activity_refund_show_content_item);
  }
}
