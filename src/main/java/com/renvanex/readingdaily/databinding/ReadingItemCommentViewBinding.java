/*
 * Declares the comment-row binding: four public views from the reading_item_comment_view layout, a
 * bindable ReadingComment, and static factories that inflate or bind that layout. Setting the item
 * and refreshing the views is left to a subclass. Each factory returns whatever binding the data
 * binding library produces for that layout id, cast to this type.
 */
package com.renvanex.readingdaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.readingdaily.R;

public abstract class ReadingItemCommentViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox likeCountView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView replyTimeView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView userIconView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView userNameView;
  @Bindable
  protected com.renvanex.readingdaily.bean.ReadingComment mItem;

  protected ReadingItemCommentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatCheckBox likeCountView,
      androidx.appcompat.widget.AppCompatTextView replyTimeView,
      androidx.appcompat.widget.AppCompatImageView userIconView,
      androidx.appcompat.widget.AppCompatTextView userNameView) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    // The four views are stored as public finals so callers can reach them directly.
    super(_bindingComponent, _root, _localFieldCount);
    this.likeCountView = likeCountView;
    this.replyTimeView = replyTimeView;
    this.userIconView = userIconView;
    this.userNameView = userNameView;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind. A null item is allowed.
   */
  public abstract void setItem(@Nullable com.renvanex.readingdaily.bean.ReadingComment Item);

  @Nullable
  public com.renvanex.readingdaily.bean.ReadingComment getItem() {
    return mItem;
  }

  @NonNull
  public static ReadingItemCommentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot is passed through, so with true the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ReadingItemCommentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is marked deprecated. It lets the caller supply the component instead of using
    // the default one.
    return ViewDataBinding.<ReadingItemCommentViewBinding>inflateInternal(inflater, R.layout.reading_item_comment_view, root, attachToRoot, component);
  }
  @NonNull
  public static ReadingItemCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ReadingItemCommentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReadingItemCommentViewBinding>inflateInternal(inflater, R.layout.reading_item_comment_view, null, false, component);
  }
  @NonNull
  public static ReadingItemCommentViewBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ReadingItemCommentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from reading_item_comment_view, because bind looks
    // the binding up by that layout id.
    return (ReadingItemCommentViewBinding)bind(component, view, R.layout.reading_item_comment_view);
  }
}
