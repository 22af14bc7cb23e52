/*
 * Binds the views of the live_not_found_stream layout to typed fields. inflate builds the layout
 * without attaching it, adds it to the parent if asked, and passes the root to bind. bind looks up
 * each required child by id and builds the binding only when all five are found. The first missing
 * child stops the lookups and raises an exception naming its id, so callers get either a complete
 * binding or none.
 */
package com.renvanex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvanex.live.R;

public final class LiveNotFoundStreamBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  public final AppCompatImageButton btnRefresh;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppCompatImageButton videoFullscreen;

  @NonNull
  public final ConstraintLayout videoLayoutBottom;

  @NonNull
  public final AppCompatImageButton videoStart;

  private LiveNotFoundStreamBinding(@NonNull ConstraintLayout rootView,
      AppCompatImageButton btnRefresh, @NonNull ImageView ivBg,
      @NonNull AppCompatImageButton videoFullscreen,
      @NonNull ConstraintLayout videoLayoutBottom,
      @NonNull AppCompatImageButton videoStart) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.ivBg = ivBg;
    this.videoFullscreen = videoFullscreen;
    this.videoLayoutBottom = videoLayoutBottom;
    this.videoStart = videoStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveNotFoundStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so no parent layout params are applied and the
    // caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveNotFoundStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the view is added
    // exactly once, below. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.live_not_found_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveNotFoundStreamBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported after the block.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the failing id,
    // which skips construction and falls through to the exception. Only the return inside leaves
    // the method normally.
    missingId: {
      id = R.id.btn_refresh;
      AppCompatImageButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.video_fullscreen;
      AppCompatImageButton videoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (videoFullscreen == null) {
        break missingId;
      }

      id = R.id.video_layout_bottom;
      ConstraintLayout videoLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (videoLayoutBottom == null) {
        break missingId;
      }

      id = R.id.video_start;
      AppCompatImageButton videoStart = ViewBindings.findChildViewById(rootView, id);
      if (videoStart == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LiveNotFoundStreamBinding((ConstraintLayout) rootView, btnRefresh, ivBg,
          videoFullscreen, videoLayoutBottom, videoStart);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing btn_refresh
    // is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
