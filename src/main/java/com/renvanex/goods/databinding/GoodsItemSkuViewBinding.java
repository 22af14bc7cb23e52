/*
 * Wraps the goods_item_sku_view layout, whose root is a single AppCompatTextView, as a view
 * binding with no data variables. inflate always inflates detached and adds the root to parent
 * only on request, and bind casts the given view and rejects null.
 */
package com.renvanex.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.renvanex.goods.R;

public final class GoodsItemSkuViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private GoodsItemSkuViewBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemSkuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemSkuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated text view itself rather than the parent, which the cast
    // in bind needs. Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.goods_item_sku_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemSkuViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatTextView.
    return new GoodsItemSkuViewBinding((AppCompatTextView) rootView);
  }
}
