/*
 * Gives typed access to the four views of the feedback layout and the ways to obtain it: the
 * inflate overloads create the view tree from R.layout.activity_feedback, while bind wraps a tree
 * that already exists. Every path ends in ViewDataBinding, which builds the concrete subclass and
 * hands the views to the protected constructor, so the four public fields are set once and never
 * change. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() on
 * to the deprecated overloads that take one.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.thirdlibrary.ngv.NineGridView;
import com.renvanex.user.R;

/**
 * Abstract base for the feedback form: the type spinner, the text with its counter, and the image
 * picker grid.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText inputFeedbackView;

  @NonNull
  public final NineGridView selectImg;

  @NonNull
  public final AppCompatTextView textCounterView;

  @NonNull
  public final Spinner userSpinner;

  /**
   * Subclasses pass the views they have already found in the inflated tree; the count is how many
   * observable fields the subclass watches.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputFeedbackView, NineGridView selectImg,
      AppCompatTextView textCounterView, Spinner userSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputFeedbackView = inputFeedbackView;
    this.selectImg = selectImg;
    this.textCounterView = textCounterView;
    this.userSpinner = userSpinner;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied and the result is not
   * attached.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the default component is used.
   */
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_feedback.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
