/*
 * Wraps the user_item_login_guide_page layout, whose root is itself an AppCompatImageView, so
 * getRoot and guideImage return the same view. inflate always inflates without attaching and, when
 * asked, adds the root to the parent itself. bind then builds the holder from that root.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.renvanex.user.R;

public final class UserItemLoginGuidePageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView guideImage;

  private UserItemLoginGuidePageBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView guideImage) {
    this.rootView = rootView;
    this.guideImage = guideImage;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemLoginGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemLoginGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards means bind receives the inflated image,
    // not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.user_item_login_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemLoginGuidePageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout is this single image, so the root is cast directly instead of being
    // searched for a child by id.
    AppCompatImageView guideImage = (AppCompatImageView) rootView;

    return new UserItemLoginGuidePageBinding((AppCompatImageView) rootView, guideImage);
  }
}
