/*
 * Wraps a layout whose root is its only referenced view, so the binding keeps just that root.
 * inflate creates the view unattached, adds it to the parent only when attachToParent is true, and
 * passes it to bind.
 */
package com.renvanex.readingdaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvanex.readingdaily.R;

public final class ReadingLayoutHeaderViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ReadingLayoutHeaderViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadingLayoutHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadingLayoutHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reading_layout_header_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadingLayoutHeaderViewBinding bind(@NonNull View rootView) {
    // Despite the annotation, a null root is rejected with an explicit NullPointerException naming
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ReadingLayoutHeaderViewBinding(rootView);
  }
}
