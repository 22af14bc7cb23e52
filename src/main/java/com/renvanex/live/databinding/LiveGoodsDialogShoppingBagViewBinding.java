/*
 * Wraps a layout whose root is a FrameLayout and exposes that same view both as the root and as
 * content. Inflation always passes through bind, which checks the view and casts it.
 */
package com.renvanex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvanex.live.R;

public final class LiveGoodsDialogShoppingBagViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout object as rootView; children added here go directly under the
   * root.
   */
  @NonNull
  public final FrameLayout content;

  private LiveGoodsDialogShoppingBagViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGoodsDialogShoppingBagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGoodsDialogShoppingBagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only supplies layout params, and the attach step
    // below stays under the caller's control.
    View root = inflater.inflate(R.layout.live_goods_dialog_shopping_bag_view, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGoodsDialogShoppingBagViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the content container, so there is no child lookup and no missing-view
    // case.
    FrameLayout content = (FrameLayout) rootView;

    // Throws ClassCastException if the inflated or supplied root is not a FrameLayout.
    return new LiveGoodsDialogShoppingBagViewBinding((FrameLayout) rootView, content);
  }
}
