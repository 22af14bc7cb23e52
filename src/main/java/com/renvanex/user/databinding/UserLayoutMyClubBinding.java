/*
 * Holds the my-club layout, whose root is a LinearLayoutCompat. No child views are referenced by
 * id, so the binding exposes only that root. The inflate overloads inflate without attaching, add
 * the view to parent when asked, and pass it to bind.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.renvanex.user.R;

public final class UserLayoutMyClubBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private UserLayoutMyClubBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutMyClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutMyClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView is called on parent when attachToParent is true, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.user_layout_my_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutMyClubBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a message naming the parameter. A root of the wrong type
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UserLayoutMyClubBinding((LinearLayoutCompat) rootView);
  }
}
