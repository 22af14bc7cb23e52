/*
 * Declares the dynamic-row binding for a ReadingComment: five public views from the
 * reading_item_dynamic_view layout, including a nested readingLayout, plus a bindable item and
 * static factories that inflate or bind the layout. A subclass sets the item and updates the
 * views. The factories return the binding the data binding library produces for that layout id,
 * cast to this type.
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

public abstract class ReadingItemDynamicViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView commentContentView;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat readingLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView replyTimeView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView userIconView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView userNameView;
  /**
   * Only the subclass's setItem writes this field. getItem returns it as is, and it stays null
   * until an item is set.
   */
  @Bindable
  protected com.renvanex.readingdaily.bean.ReadingComment mItem;

  protected ReadingItemDynamicViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatTextView commentContentView,
      androidx.appcompat.widget.LinearLayoutCompat readingLayout,
      androidx.appcompat.widget.AppCompatTextView replyTimeView,
      androidx.appcompat.widget.AppCompatImageView userIconView,
      androidx.appcompat.widget.AppCompatTextView userNameView) {
    // The subclass finds these views in the layout and passes them here. They are kept as public
    // finals for direct access by callers.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentContentView = commentContentView;
    this.readingLayout = readingLayout;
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
  public static ReadingItemDynamicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot is passed through, so with true the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ReadingItemDynamicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is marked deprecated. It takes an explicit component instead of the default
    // one.
    return ViewDataBinding.<ReadingItemDynamicViewBinding>inflateInternal(inflater, R.layout.reading_item_dynamic_view, root, attachToRoot, component);
  }
  @NonNull
  public static ReadingItemDynamicViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ReadingItemDynamicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReadingItemDynamicViewBinding>inflateInternal(inflater, R.layout.reading_item_dynamic_view, null, false, component);
  }
  @NonNull
  public static ReadingItemDynamicViewBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ReadingItemDynamicViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from reading_item_dynamic_view, because bind resolves the
    // binding by that layout id.
    return (ReadingItemDynamicViewBinding)bind(component, view, R.layout.reading_item_dynamic_view);
  }
}
