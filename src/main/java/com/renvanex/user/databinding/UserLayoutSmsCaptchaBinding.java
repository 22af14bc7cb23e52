/*
 * Looks up the seven child views of the SMS captcha layout, whose root is a LinearLayout, and
 * returns them in one holder with final fields. inflate builds the view tree and hands it to bind,
 * which finds each child by id and fails fast, naming the resource of the first one that is
 * absent.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvanex.user.R;

/**
 * Final, with a private constructor, so instances come only from bind.
 */
public final class UserLayoutSmsCaptchaBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final EditText etInputGraphic;

  @NonNull
  public final FrameLayout flGraphic;

  @NonNull
  public final ImageView ivGraphic;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvMessage;

  private UserLayoutSmsCaptchaBinding(@NonNull LinearLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull EditText etInputGraphic, @NonNull FrameLayout flGraphic,
      @NonNull ImageView ivGraphic, @NonNull TextView tvChange, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etInputGraphic = etInputGraphic;
    this.flGraphic = flGraphic;
    this.ivGraphic = ivGraphic;
    this.tvChange = tvChange;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutSmsCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutSmsCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand afterwards, so bind always gets the
    // layout root rather than the parent; passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.user_layout_sms_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutSmsCaptchaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block exits at the first null lookup while id still holds that view's id; if
    // all seven are found it returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.et_input_graphic;
      EditText etInputGraphic = ViewBindings.findChildViewById(rootView, id);
      if (etInputGraphic == null) {
        break missingId;
      }

      id = R.id.fl_graphic;
      FrameLayout flGraphic = ViewBindings.findChildViewById(rootView, id);
      if (flGraphic == null) {
        break missingId;
      }

      id = R.id.iv_graphic;
      ImageView ivGraphic = ViewBindings.findChildViewById(rootView, id);
      if (ivGraphic == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of this layout; any other view type fails this cast
      // with ClassCastException.
      return new UserLayoutSmsCaptchaBinding((LinearLayout) rootView, btnLeft, btnRight,
          etInputGraphic, flGraphic, ivGraphic, tvChange, tvMessage);
    }
    // Turns the numeric id into its resource name for the message; only the first absent view is
    // reported, even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
