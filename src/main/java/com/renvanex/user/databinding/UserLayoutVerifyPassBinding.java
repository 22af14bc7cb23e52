/*
 * Holds the views of the user_layout_verify_pass layout: the root LinearLayoutCompat and the
 * tvChange text view. Both inflate methods funnel into bind, which looks up tvChange and builds
 * the holder.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvanex.user.R;

public final class UserLayoutVerifyPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvChange;

  private UserLayoutVerifyPassBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvChange) {
    this.rootView = rootView;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutVerifyPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutVerifyPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and the root is then added by hand, so bind always
    // receives the layout's own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_layout_verify_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutVerifyPassBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to one shared error path, where id still
    // holds the missing view's id.
    missingId: {
      id = R.id.tv_change;
      AppCompatTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat, or this cast throws.
      return new UserLayoutVerifyPassBinding((LinearLayoutCompat) rootView, tvChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported by its resource name, for example the name behind
    // R.id.tv_change.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
