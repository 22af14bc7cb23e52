/*
 * Declares the user row's views and bindable user info for club_item_user_view, with static
 * inflate and bind factories for that layout. The subclass provides setUserInfo and writes the
 * user's values into these views.
 */
package com.renvanex.readingclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.router.bean.UserInfo;

public abstract class ClubItemUserViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox focusButton;
    @NonNull
    public final TextView nicknameView;
    @NonNull
    public final TextView profileView;
    @NonNull
    public final AppCompatImageView userIconImage;
    /**
     * Holds the last value given to setUserInfo; it is null until set.
     */
    @Bindable
    protected UserInfo mUserInfo;
    /**
     * The subclass casts each view from its mapped slot before passing it here. The follow
     * checkbox, name, profile and avatar fields stay fixed for the binding's life.
     */
    protected ClubItemUserViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox focusButton, TextView nicknameView, TextView profileView, AppCompatImageView userIconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.focusButton = focusButton;
        this.nicknameView = nicknameView;
        this.profileView = profileView;
        this.userIconImage = userIconImage;
    }
    public abstract void setUserInfo(@Nullable UserInfo UserInfo);
    @Nullable
    public UserInfo getUserInfo() {
        return mUserInfo;
    }
    @NonNull
    public static ClubItemUserViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component on to the deprecated overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClubItemUserViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates club_item_user_view and returns its binding, cast to this type.
        return ViewDataBinding.<ClubItemUserViewBinding>inflateInternal(inflater, com.renvanex.readingclub.R.layout.club_item_user_view, root, attachToRoot, component);
    }
    @NonNull
    public static ClubItemUserViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClubItemUserViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, LayoutInflater does not apply the root view's layout params from the
        // XML.
        return ViewDataBinding.<ClubItemUserViewBinding>inflateInternal(inflater, com.renvanex.readingclub.R.layout.club_item_user_view, null, false, component);
    }
    public static ClubItemUserViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClubItemUserViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout id.
        return (ClubItemUserViewBinding)bind(component, view, com.renvanex.readingclub.R.layout.club_item_user_view);
    }
}
