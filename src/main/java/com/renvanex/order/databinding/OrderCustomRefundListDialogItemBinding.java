/*
 * Wraps a list-item layout whose root view is itself the only TextView, so the binding needs no
 * child lookup.
 */
package com.renvanex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvanex.order.R;

import java.util.Objects;

public final class OrderCustomRefundListDialogItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private OrderCustomRefundListDialogItemBinding(@NonNull TextView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCustomRefundListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCustomRefundListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view itself when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.order_custom_refund_list_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCustomRefundListDialogItemBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException carrying the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The root is the TextView, so textView and getRoot return the same object; a root of any
    // other type fails this cast.
    TextView textView = (TextView) rootView;

    return new OrderCustomRefundListDialogItemBinding((TextView) rootView, textView);
  }
}
