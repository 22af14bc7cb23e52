/*
 * Holds the views of the order_layout_cancel_order layout: cancel and OK buttons, a close image
 * button, a RecyclerView and an EditText for a typed reason. It declares no data variables, so
 * callers fill the list and read the text directly through these fields. The inflate overloads
 * create the views from that layout, while bind attaches to a view already inflated from it. Each
 * path ends in ViewDataBinding resolving R.layout.order_layout_cancel_order to the concrete class.
 */
package com.renvanex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.order.R;

public abstract class OrderLayoutCancelOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final EditText etInputReason;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Each field is set once from views the subclass has already found and cast. Both
   * AppCompatButton arguments share a type, so a swap would compile and mix up cancel and OK.
   */
  protected OrderLayoutCancelOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton cancelButton, AppCompatImageButton closeButton,
      EditText etInputReason, AppCompatButton okButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.etInputReason = etInputReason;
    this.okButton = okButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static OrderLayoutCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderLayoutCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the layout stays detached;
    // with true, it is added to root at once.
    return ViewDataBinding.<OrderLayoutCancelOrderBinding>inflateInternal(inflater, R.layout.order_layout_cancel_order, root, attachToRoot, component);
  }

  @NonNull
  public static OrderLayoutCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderLayoutCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<OrderLayoutCancelOrderBinding>inflateInternal(inflater, R.layout.order_layout_cancel_order, null, false, component);
  }

  public static OrderLayoutCancelOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderLayoutCancelOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from order_layout_cancel_order.
    return (OrderLayoutCancelOrderBinding)bind(component, view, R.layout.order_layout_cancel_order);
  }
}
