/*
 * Declares the bindable shape of the user_item_view layout. It has public handles for the
 * focusButton checkbox, the nickname row and its text, a profile text and the user icon, plus a
 * protected UserInfo that a subclass binds through setUserInfo. The static inflate and bind
 * overloads all pass R.layout.user_item_view to ViewDataBinding.inflateInternal or the inherited
 * bind, which yields the concrete subclass for that layout. DataBindingUtil.getDefaultComponent()
 * is filled in wherever no component is given.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.router.bean.UserInfo;
import com.renvanex.user.R;

public abstract class UserItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox focusButton;

  @NonNull
  public final LinearLayoutCompat nicknameLayout;

  @NonNull
  public final AppCompatTextView nicknameView;

  @NonNull
  public final TextView profileView;

  @NonNull
  public final AppCompatImageView userIconImage;

  /**
   * Held under the name userInfo rather than item, so its accessors are getUserInfo and
   * setUserInfo instead of getItem and setItem.
   */
  @Bindable
  protected UserInfo mUserInfo;

  /**
   * The subclass passes in the five view handles after the layout is mapped, and they are kept as
   * final references for the binding's lifetime.
   */
  protected UserItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox focusButton, LinearLayoutCompat nicknameLayout,
      AppCompatTextView nicknameView, TextView profileView, AppCompatImageView userIconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.focusButton = focusButton;
    this.nicknameLayout = nicknameLayout;
    this.nicknameView = nicknameView;
    this.profileView = profileView;
    this.userIconImage = userIconImage;
  }

  /**
   * Abstract, so the concrete subclass can store the value, mark its dirty state and request a
   * rebind.
   */
  public abstract void setUserInfo(@Nullable UserInfo UserInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static UserItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflation goes through the library so that it attaches the binding to the root and returns
    // the concrete class for R.layout.user_item_view. root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<UserItemViewBinding>inflateInternal(inflater, R.layout.user_item_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<UserItemViewBinding>inflateInternal(inflater, R.layout.user_item_view, null, false, bindingComponent);
  }

  public static UserItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view that is already inflated, and the layout id picks which binding class the
    // library builds before the cast back to this type.
    return (UserItemViewBinding)bind(bindingComponent, view, R.layout.user_item_view);
  }
}
