/*
 * Binds the pay_item layout, a LinearLayoutCompat root holding one required AppCompatImageView
 * with id image_check. inflate builds the view unattached, optionally adds it to the parent, then
 * passes it to bind. bind looks up the image and either returns a binding holding both views or
 * throws, naming the missing id.
 */
package com.renvanex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvanex.live.R;

public final class PayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Set only through the constructor that bind calls after a successful lookup, so it is non-null
   * on any binding that bind returns.
   */
  @NonNull
  public final AppCompatImageView imageCheck;

  private PayItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageCheck) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_item, parent, false);
    // parent must be non-null when attachToParent is true; the inflate call above passes false, so
    // the view is added only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported after the block.
    int id;
    // Breaking out of this labeled block skips the return and reaches the exception, with id still
    // holding R.id.image_check for the message.
    missingId: {
      id = R.id.image_check;
      AppCompatImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new PayItemBinding((LinearLayoutCompat) rootView, imageCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
