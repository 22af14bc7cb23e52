/*
 * Declares the binding for a chat message row, with typed fields for the avatar, verify badge,
 * nickname, content, time and content container. It also holds one bindable ChatMessage. The
 * subclass implements setItem and maps these fields from the layout's views. Static factories
 * inflate or bind the layout through ViewDataBinding using the default or a given component.
 */
package com.renvanex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.im.bean.ChatMessage;
import com.renvanex.live.R;

public abstract class LiveItemChatMessageViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView ivVerify;

  @NonNull
  public final TextView nicknameView;

  /**
   * A ConstraintLayout held in a field named root. The subclass fills it from slot 0 of the mapped
   * views.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Shown in the layout, but no binding expression sets it; callers fill it themselves.
   */
  @NonNull
  public final TextView timeView;

  /**
   * The message currently bound. It is read in the subclass's bind step and may be null.
   */
  @Bindable
  protected ChatMessage mItem;

  /**
   * The subclass passes each view already cast from the mapped bindings array. The local field
   * count is the number of observables it watches.
   */
  protected LiveItemChatMessageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentView, FrameLayout flContent,
      AppCompatImageView imageView, AppCompatImageView ivVerify, TextView nicknameView,
      ConstraintLayout root, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.flContent = flContent;
    this.imageView = imageView;
    this.ivVerify = ivVerify;
    this.nicknameView = nicknameView;
    this.root = root;
    this.timeView = timeView;
  }

  public abstract void setItem(@Nullable ChatMessage item);

  @Nullable
  public ChatMessage getItem() {
    return mItem;
  }

  @NonNull
  public static LiveItemChatMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemChatMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the view from this layout resource and returns the binding class registered for it.
    return ViewDataBinding.<LiveItemChatMessageViewBinding>inflateInternal(inflater, R.layout.live_item_chat_message_view, root, attachToRoot, component);
  }

  @NonNull
  public static LiveItemChatMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemChatMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached and gets no parent layout params.
    return ViewDataBinding.<LiveItemChatMessageViewBinding>inflateInternal(inflater, R.layout.live_item_chat_message_view, null, false, component);
  }

  @NonNull
  public static LiveItemChatMessageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemChatMessageViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view was not inflated from the chat message row layout.
    return (LiveItemChatMessageViewBinding)bind(component, view, R.layout.live_item_chat_message_view);
  }
}
