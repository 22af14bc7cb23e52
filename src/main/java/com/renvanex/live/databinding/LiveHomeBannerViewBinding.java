/*
 * Wraps a layout made of a single AppCompatImageView, which serves both as the root and as
 * imageView. The inflate overloads delegate to bind, which checks the view and casts it.
 */
package com.renvanex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.renvanex.live.R;

public final class LiveHomeBannerViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imageView;

  private LiveHomeBannerViewBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveHomeBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHomeBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so a null parent is allowed whenever attachToParent is
    // false.
    View root = inflater.inflate(R.layout.live_home_banner_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHomeBannerViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because the root is the image view, this cast replaces any child lookup by id.
    AppCompatImageView imageView = (AppCompatImageView) rootView;

    // Throws ClassCastException when the view is not an AppCompatImageView.
    return new LiveHomeBannerViewBinding((AppCompatImageView) rootView, imageView);
  }
}
