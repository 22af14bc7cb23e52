/*
 * Gives typed access to the order_activity_refund_list layout through its RecyclerView and
 * SmartRefreshLayout, and provides static factories for creating the binding. The inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the component
 * variants, which hand R.layout.order_activity_refund_list to ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view that was already inflated from this layout. A concrete subclass fills
 * both final fields through the protected constructor.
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
 * Binding base class for order_activity_refund_list: one final field per view the code names
 * ; it declares no variables.
 */
public abstract class OrderActivityRefundListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Receives the views the subclass has already located; _localFieldCount goes straight to
   * ViewDataBinding, and the two views are stored unchanged in final fields.
   */
  protected OrderActivityRefundListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recycleView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static OrderActivityRefundListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityRefundListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters, and
    // the returned binding's root view is not added to it.
    return ViewDataBinding.<OrderActivityRefundListBinding>inflateInternal(inflater, R.layout.order_activity_refund_list, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityRefundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityRefundListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent and gets no layout
    // parameters from a container.
    return ViewDataBinding.<OrderActivityRefundListBinding>inflateInternal(inflater, R.layout.order_activity_refund_list, null, false, component);
  }

  public static OrderActivityRefundListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityRefundListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated order_activity_refund_list layout for the cast to this
    // type to hold.
    return (OrderActivityRefundListBinding)bind(component, view, R.layout.order_activity_refund_list);
  }
}
