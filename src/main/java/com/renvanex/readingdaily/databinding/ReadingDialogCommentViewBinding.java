/*
 * Gives typed access to the reading_dialog_comment_view layout: an input field, a send button that
 * is a text view, and a sync check box. The fields are final and set once by the constructor, from
 * views a subclass has already found. All inflate overloads end in ViewDataBinding.inflateInternal
 * with this layout id; the shorter ones fill in DataBindingUtil.getDefaultComponent(). bind wraps
 * a view that was already inflated from the layout.
 */
package com.renvanex.readingdaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.readingdaily.R;

/**
 * Typed view holder for the comment sheet: the input, the sync check box and the send button.
 */
public abstract class ReadingDialogCommentViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText inputMessageView;

  @NonNull
  public final AppCompatTextView sendButton;

  @NonNull
  public final AppCompatCheckBox syncCheckBox;

  /**
   * Arguments are matched by position: input, send button, check box. This order differs from the
   * slot order used by ReadingDialogCommentViewBindingImpl.
   */
  protected ReadingDialogCommentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText inputMessageView, AppCompatTextView sendButton,
      AppCompatCheckBox syncCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputMessageView = inputMessageView;
    this.sendButton = sendButton;
    this.syncCheckBox = syncCheckBox;
  }

  /**
   * attachToRoot false keeps the new view out of root, which then only supplies layout params.
   */
  @NonNull
  public static ReadingDialogCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadingDialogCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReadingDialogCommentViewBinding>inflateInternal(inflater, R.layout.reading_dialog_comment_view, root, attachToRoot, component);
  }

  @NonNull
  public static ReadingDialogCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the root to a container.
   */
  @NonNull
  @Deprecated
  public static ReadingDialogCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReadingDialogCommentViewBinding>inflateInternal(inflater, R.layout.reading_dialog_comment_view, null, false, component);
  }

  public static ReadingDialogCommentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from reading_dialog_comment_view, because the lookup is keyed by that
   * layout id.
   */
  @Deprecated
  public static ReadingDialogCommentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReadingDialogCommentViewBinding)bind(component, view, R.layout.reading_dialog_comment_view);
  }
}
