/*
 * Wraps a layout whose root is a single radio button, so the binding keeps only that button. Both
 * inflate overloads create the view, attach it when asked and pass it to bind, which casts it.
 */
package com.renvanex.readingdaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.renvanex.readingdaily.R;

public final class ReadingItemMonthViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  private ReadingItemMonthViewBinding(@NonNull AppCompatRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadingItemMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadingItemMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; attaching happens
    // below only on request, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.reading_item_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadingItemMonthViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatRadioButton throws ClassCastException here.
    return new ReadingItemMonthViewBinding((AppCompatRadioButton) rootView);
  }
}
