/*
 * Wraps the live_switch_speaker layout, whose root is a single TextView, in a binding. inflate
 * builds the view unattached and adds it to the parent if asked, and bind only casts the root,
 * with no child lookups.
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

public final class LiveSwitchSpeakerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LiveSwitchSpeakerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSwitchSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSwitchSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_switch_speaker, parent, false);
    // parent must be non-null when attachToParent is true; the inflater call above never attaches,
    // so the view is added only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSwitchSpeakerBinding bind(@NonNull View rootView) {
    // Gives a named exception before the cast; a non-null root that is not a TextView fails at the
    // cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LiveSwitchSpeakerBinding((TextView) rootView);
  }
}
