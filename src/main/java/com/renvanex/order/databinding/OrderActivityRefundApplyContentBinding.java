/*
 * Binds the refund content layout without data binding. bind looks up each required child by id
 * under the given root and fails at once with the id's resource name if one is absent. inflate
 * builds the view tree, optionally adds it to the parent, then goes through bind, so both routes
 * produce the same fully populated object. The root itself doubles as orderConstraintlayout2, so
 * getRoot and that field return the same view.
 */
package com.renvanex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvanex.order.R;

public final class OrderActivityRefundApplyContentBinding implements ViewBinding {
  /**
   * Holds the root that getRoot returns; it is the same object as orderConstraintlayout2.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView isReceivedText;

  @NonNull
  public final ConstraintLayout orderConstraintlayout2;

  @NonNull
  public final AppCompatEditText orderEdittexttext;

  @NonNull
  public final ImageView orderImageview24;

  @NonNull
  public final ImageView orderImageview4;

  @NonNull
  public final TextView orderTextview14;

  @NonNull
  public final TextView orderTextview16;

  @NonNull
  public final TextView orderTextview17;

  @NonNull
  public final TextView orderTextview18;

  @NonNull
  public final TextView orderTextview32;

  @NonNull
  public final TextView orderTextview33;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView returnReasonView;

  @NonNull
  public final TextView textHint;

  /**
   * Private so that every instance passes through bind, where each argument was found before this
   * runs.
   */
  private OrderActivityRefundApplyContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView isReceivedText, @NonNull ConstraintLayout orderConstraintlayout2,
      @NonNull AppCompatEditText orderEdittexttext, @NonNull ImageView orderImageview24,
      @NonNull ImageView orderImageview4, @NonNull TextView orderTextview14,
      @NonNull TextView orderTextview16, @NonNull TextView orderTextview17,
      @NonNull TextView orderTextview18, @NonNull TextView orderTextview32,
      @NonNull TextView orderTextview33, @NonNull RecyclerView recycleView,
      @NonNull TextView returnReasonView, @NonNull TextView textHint) {
    this.rootView = rootView;
    this.isReceivedText = isReceivedText;
    this.orderConstraintlayout2 = orderConstraintlayout2;
    this.orderEdittexttext = orderEdittexttext;
    this.orderImageview24 = orderImageview24;
    this.orderImageview4 = orderImageview4;
    this.orderTextview14 = orderTextview14;
    this.orderTextview16 = orderTextview16;
    this.orderTextview17 = orderTextview17;
    this.orderTextview18 = orderTextview18;
    this.orderTextview32 = orderTextview32;
    this.orderTextview33 = orderTextview33;
    this.recycleView = recycleView;
    this.returnReasonView = returnReasonView;
    this.textHint = textHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityRefundApplyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityRefundApplyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view separately, so layout params come from
    // parent while bind still wraps the tree. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.order_activity_refund_apply_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityRefundApplyContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A null lookup breaks out of this block and skips the constructor call; only a complete set
    // of views reaches the return.
    missingId: {
      id = R.id.isReceivedText;
      // findChildViewById searches below the root, not the root itself, and returns null rather
      // than throwing when the id is absent.
      TextView isReceivedText = ViewBindings.findChildViewById(rootView, id);
      if (isReceivedText == null) {
        break missingId;
      }

      // The root is not looked up but cast directly. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout orderConstraintlayout2 = (ConstraintLayout) rootView;

      id = R.id.order_edittexttext;
      AppCompatEditText orderEdittexttext = ViewBindings.findChildViewById(rootView, id);
      if (orderEdittexttext == null) {
        break missingId;
      }

      id = R.id.order_imageview24;
      ImageView orderImageview24 = ViewBindings.findChildViewById(rootView, id);
      if (orderImageview24 == null) {
        break missingId;
      }

      id = R.id.order_imageview4;
      ImageView orderImageview4 = ViewBindings.findChildViewById(rootView, id);
      if (orderImageview4 == null) {
        break missingId;
      }

      id = R.id.order_textview14;
      TextView orderTextview14 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview14 == null) {
        break missingId;
      }

      id = R.id.order_textview16;
      TextView orderTextview16 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview16 == null) {
        break missingId;
      }

      id = R.id.order_textview17;
      TextView orderTextview17 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview17 == null) {
        break missingId;
      }

      id = R.id.order_textview18;
      TextView orderTextview18 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview18 == null) {
        break missingId;
      }

      id = R.id.order_textview32;
      TextView orderTextview32 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview32 == null) {
        break missingId;
      }

      id = R.id.order_textview33;
      TextView orderTextview33 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview33 == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.returnReasonView;
      TextView returnReasonView = ViewBindings.findChildViewById(rootView, id);
      if (returnReasonView == null) {
        break missingId;
      }

      id = R.id.text_hint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and orderConstraintlayout2
      // point to one view.
      return new OrderActivityRefundApplyContentBinding((ConstraintLayout) rootView, isReceivedText,
          orderConstraintlayout2, orderEdittexttext, orderImageview24, orderImageview4,
          orderTextview14, orderTextview16, orderTextview17, orderTextview18, orderTextview32,
          orderTextview33, recycleView, returnReasonView, textHint);
    }
    // Example: if order_textview16 is absent, id still holds R.id.order_textview16 after the
    // break. The message then ends with that id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
