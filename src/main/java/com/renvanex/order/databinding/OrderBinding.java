/*
 * Declares the typed view references and the RefundDetailsBean variable for the order_ layout, and
 * gives the static entry points that inflate or bind that layout. Each inflate and bind overload
 * without a component argument forwards to the deprecated overload with DataBindingUtil's default
 * component. That overload hands the layout id to ViewDataBinding, and the concrete subclass
 * implements setData and fills in the views.
 */
package com.renvanex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.order.R;
import com.renvanex.order.bean.RefundDetailsBean;

public abstract class OrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout orderConstraintlayout2;

  @NonNull
  public final RecyclerView orderRecyclerview;

  @NonNull
  public final TextView orderTextview10;

  @NonNull
  public final TextView orderTextview11;

  @NonNull
  public final TextView orderTextview12;

  @NonNull
  public final TextView orderTextview21;

  @NonNull
  public final TextView orderTextview7;

  @NonNull
  public final TextView orderTextview8;

  @NonNull
  public final TextView orderTextview9;

  /**
   * Holds the last bean passed to setData and is what getData returns; it may be null.
   */
  @Bindable
  protected RefundDetailsBean mData;

  /**
   * Receives the views the subclass pulled out of the inflated layout and stores them in the
   * public final fields; _localFieldCount goes straight to ViewDataBinding.
   */
  protected OrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout orderConstraintlayout2, RecyclerView orderRecyclerview,
      TextView orderTextview10, TextView orderTextview11, TextView orderTextview12,
      TextView orderTextview21, TextView orderTextview7, TextView orderTextview8,
      TextView orderTextview9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderConstraintlayout2 = orderConstraintlayout2;
    this.orderRecyclerview = orderRecyclerview;
    this.orderTextview10 = orderTextview10;
    this.orderTextview11 = orderTextview11;
    this.orderTextview12 = orderTextview12;
    this.orderTextview21 = orderTextview21;
    this.orderTextview7 = orderTextview7;
    this.orderTextview8 = orderTextview8;
    this.orderTextview9 = orderTextview9;
  }

  public abstract void setData(@Nullable RefundDetailsBean data);

  @Nullable
  public RefundDetailsBean getData() {
    return mData;
  }

  @NonNull
  public static OrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.order_ under root, attaching it only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<OrderBinding>inflateInternal(inflater, R.layout.order_, root, attachToRoot, component);
  }

  @NonNull
  public static OrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the view is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<OrderBinding>inflateInternal(inflater, R.layout.order_, null, false, component);
  }

  @NonNull
  public static OrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view was inflated from R.layout.order_.
    return (OrderBinding)bind(component, view, R.layout.order_);
  }
}
