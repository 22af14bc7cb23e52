/*
 * Declares the single RecyclerView reference for the order_fragment_order_list layout and the
 * static factories that inflate or bind it; the layout has no bindable variables. The overloads
 * without a component forward to the deprecated ones with DataBindingUtil's default component.
 * Those pass the layout id to ViewDataBinding to build the concrete binding.
 */
package com.renvanex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.order.R;

public abstract class OrderFragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the RecyclerView handed over by the subclass once the ViewDataBinding base is set up.
   */
  protected OrderFragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static OrderFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<OrderFragmentOrderListBinding>inflateInternal(inflater, R.layout.order_fragment_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static OrderFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<OrderFragmentOrderListBinding>inflateInternal(inflater, R.layout.order_fragment_order_list, null, false, component);
  }

  @NonNull
  public static OrderFragmentOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderFragmentOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding for an existing view; this is valid only for views of this layout.
    return (OrderFragmentOrderListBinding)bind(component, view, R.layout.order_fragment_order_list);
  }
}
