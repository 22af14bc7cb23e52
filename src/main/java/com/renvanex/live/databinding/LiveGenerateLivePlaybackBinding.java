/*
 * Wraps a layout whose root is a single TextView and gives typed access to it. Both inflate
 * overloads funnel into bind, which checks the view and casts it.
 */
package com.renvanex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvanex.live.R;

public final class LiveGenerateLivePlaybackBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LiveGenerateLivePlaybackBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGenerateLivePlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGenerateLivePlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the layout params come from parent when it is
    // given, and the view is added below only on request.
    View root = inflater.inflate(R.layout.live_generate_live_playback, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGenerateLivePlaybackBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException.
    return new LiveGenerateLivePlaybackBinding((TextView) rootView);
  }
}
