/*
 * Wraps the horizontal reading-club footer layout, whose root is a LinearLayoutCompat holding one
 * required image button, more_button. inflate builds the view tree and hands it to bind. bind
 * looks the button up by id and returns a holder with direct references to the root and the
 * button. A tree without the button fails at once with the missing id's resource name.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvanex.user.R;

public final class UserLayoutHorizontalReadingClubFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton moreButton;

  private UserLayoutHorizontalReadingClubFooterViewBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageButton moreButton) {
    this.rootView = rootView;
    this.moreButton = moreButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutHorizontalReadingClubFooterViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutHorizontalReadingClubFooterViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root gets layout params from parent, then attaches
    // it by hand. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_layout_horizontal_reading_club_footer_view, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutHorizontalReadingClubFooterViewBinding bind(@NonNull View rootView) {
    int id;
    // Inside this labeled block, finding the button returns at once, while break jumps to the
    // error path that names the absent id. A root that is not a LinearLayoutCompat fails the cast
    // with ClassCastException.
    missingId: {
      id = R.id.more_button;
      AppCompatImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      return new UserLayoutHorizontalReadingClubFooterViewBinding((LinearLayoutCompat) rootView,
          moreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
