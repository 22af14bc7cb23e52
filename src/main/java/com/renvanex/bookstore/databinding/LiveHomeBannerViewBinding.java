/*
 * Wraps the live home banner layout, whose root is itself an AppCompatImageView, so getRoot and
 * imageView return the same view object. inflate builds R.layout.live_home_banner_view. bind does
 * no child lookup, only a null check and a cast.
 */
package com.renvanex.bookstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.renvanex.bookstore.R;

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
    // Inflates without attaching, so parent only supplies layout params. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.live_home_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHomeBannerViewBinding bind(@NonNull View rootView) {
    // Without this check, a null view would pass the cast and produce a binding whose fields are
    // both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view given is not an AppCompatImageView.
    AppCompatImageView imageView = (AppCompatImageView) rootView;

    return new LiveHomeBannerViewBinding((AppCompatImageView) rootView, imageView);
  }
}
