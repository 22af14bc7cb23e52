/*
 * Binds the club_layout_member_edit layout by plain view lookup, with no bindable variables.
 * inflate builds the view tree; bind finds the four required children by id and wraps them with
 * the root in an immutable holder. If any child is missing, bind throws an exception naming the
 * first absent id, so a layout change that drops one of these views fails as soon as it is bound.
 */
package com.renvanex.readingclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvanex.readingclub.R;

public final class ClubLayoutMemberEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivHeader;

  @NonNull
  public final TextView tvJoinTime;

  @NonNull
  public final TextView tvManagerControl;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes through bind and holds views that were actually found.
   */
  private ClubLayoutMemberEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivHeader, @NonNull TextView tvJoinTime,
      @NonNull TextView tvManagerControl, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvJoinTime = tvJoinTime;
    this.tvManagerControl = tvManagerControl;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubLayoutMemberEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubLayoutMemberEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and then adds the view itself, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.club_layout_member_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubLayoutMemberEditBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // The labeled block sends every failed lookup to one error path, with id still holding the
    // view that was not found.
    missingId: {
      id = R.id.ivHeader;
      ImageFilterView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvJoinTime;
      TextView tvJoinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTime == null) {
        break missingId;
      }

      id = R.id.tvManagerControl;
      TextView tvManagerControl = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerControl == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ClubLayoutMemberEditBinding((ConstraintLayout) rootView, ivHeader, tvJoinTime,
          tvManagerControl, tvName);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
