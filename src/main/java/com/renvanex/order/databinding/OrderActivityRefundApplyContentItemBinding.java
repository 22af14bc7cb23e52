/*
 * Describes the views of the refund content item layout as a data binding: two ImageFilterViews
 * named for adding and showing an image, a remove icon and a container. The inflate overloads
 * resolve order_activity_refund_apply_content_item through ViewDataBinding.inflateInternal, and
 * bind attaches to a view inflated from that layout. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.renvanex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.order.R;

public abstract class OrderActivityRefundApplyContentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView addImage;

  @NonNull
  public final ConstraintLayout orderConstraintlayout2;

  @NonNull
  public final ImageView removeImage;

  @NonNull
  public final ImageFilterView showImage;

  /**
   * Views are stored in the order given. A subclass passing slots must keep that order, since
   * addImage and showImage share a type and a swap would still compile.
   */
  protected OrderActivityRefundApplyContentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView addImage, ConstraintLayout orderConstraintlayout2,
      ImageView removeImage, ImageFilterView showImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.orderConstraintlayout2 = orderConstraintlayout2;
    this.removeImage = removeImage;
    this.showImage = showImage;
  }

  @NonNull
  public static OrderActivityRefundApplyContentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityRefundApplyContentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only applies
    // its layout params.
    return ViewDataBinding.<OrderActivityRefundApplyContentItemBinding>inflateInternal(inflater, R.layout.order_activity_refund_apply_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityRefundApplyContentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityRefundApplyContentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, leaving it to the caller to add the root view to a container.
    return ViewDataBinding.<OrderActivityRefundApplyContentItemBinding>inflateInternal(inflater, R.layout.order_activity_refund_apply_content_item, null, false, component);
  }

  public static OrderActivityRefundApplyContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityRefundApplyContentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from order_activity_refund_apply_content_item; the cast then gives
    // access to the typed fields above.
    return (OrderActivityRefundApplyContentItemBinding)bind(component, view, R.layout.order_activity_refund_apply_content_item);
  }
}
