/*
 * Holds typed references to the three ordering TextViews of the member-order popup layout under a
 * LinearLayout root. inflate creates the layout and hands it to bind. bind looks up each child by
 * id and either builds the holder or throws, naming the first id it could not find.
 */
package com.renvanex.readingclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvanex.readingclub.R;

public final class ClubMemberOrderPopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderByAddPositive;

  @NonNull
  public final TextView orderByAddReverse;

  @NonNull
  public final TextView orderByLoginReverse;

  private ClubMemberOrderPopwindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderByAddPositive, @NonNull TextView orderByAddReverse,
      @NonNull TextView orderByLoginReverse) {
    this.rootView = rootView;
    this.orderByAddPositive = orderByAddPositive;
    this.orderByAddReverse = orderByAddReverse;
    this.orderByLoginReverse = orderByLoginReverse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubMemberOrderPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubMemberOrderPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params; when
    // asked, attaching is done separately by addView.
    View root = inflater.inflate(R.layout.club_member_order_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubMemberOrderPopwindowBinding bind(@NonNull View rootView) {
    // id always holds the last id searched, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this block on null, which skips the constructor and falls through
    // to the exception.
    missingId: {
      id = R.id.orderByAddPositive;
      TextView orderByAddPositive = ViewBindings.findChildViewById(rootView, id);
      if (orderByAddPositive == null) {
        break missingId;
      }

      id = R.id.orderByAddReverse;
      TextView orderByAddReverse = ViewBindings.findChildViewById(rootView, id);
      if (orderByAddReverse == null) {
        break missingId;
      }

      id = R.id.orderByLoginReverse;
      TextView orderByLoginReverse = ViewBindings.findChildViewById(rootView, id);
      if (orderByLoginReverse == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ClubMemberOrderPopwindowBinding((LinearLayout) rootView, orderByAddPositive,
          orderByAddReverse, orderByLoginReverse);
    }
    // Only reached after a break; the resource name turns the numeric id into readable text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
