/*
 * Abstract binding type for the send-message edit text layout, exposing its edit text view and a
 * bindable avatar URL that a subclass applies. The inflate overloads resolve the layout resource
 * and the default component and pass them to inflateInternal; the bind overloads attach to a view
 * that is already inflated. A subclass must implement setAvatarUrl so that it stores mAvatarUrl
 * and schedules a rebind.
 */
package com.renvanex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.common.R;

public abstract class CommonSendMessageEditTextViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editText;

  /**
   * Holds the last value passed to setAvatarUrl. getAvatarUrl returns it and the subclass reads it
   * during the binding pass; it may be null.
   */
  @Bindable
  protected String mAvatarUrl;

  protected CommonSendMessageEditTextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  @NonNull
  public static CommonSendMessageEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSendMessageEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonSendMessageEditTextViewBinding>inflateInternal(inflater, R.layout.common_send_message_edit_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonSendMessageEditTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSendMessageEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view is not attached to anything.
    return ViewDataBinding.<CommonSendMessageEditTextViewBinding>inflateInternal(inflater, R.layout.common_send_message_edit_text_view, null, false, component);
  }

  @NonNull
  public static CommonSendMessageEditTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSendMessageEditTextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed along with the view; the cast holds only for views inflated from
    // common_send_message_edit_text_view.
    return (CommonSendMessageEditTextViewBinding)bind(component, view, R.layout.common_send_message_edit_text_view);
  }
}
