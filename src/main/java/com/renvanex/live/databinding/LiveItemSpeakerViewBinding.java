/*
 * Declares the binding for the speaker item layout. It holds final references to a follow button,
 * nickname and profile texts, and an icon image, plus the bound UserInfo. A subclass provides
 * setUserInfo. Every static inflate and bind method maps live_item_speaker_view to this type, and
 * the overloads without a component use the default one and delegate.
 */
package com.renvanex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.live.R;
import com.renvanex.router.bean.UserInfo;

public abstract class LiveItemSpeakerViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton addFocusButton;
    @NonNull
    public final TextView nicknameView;
    @NonNull
    public final TextView profileView;
    @NonNull
    public final AppCompatImageView userIconImage;
    @Bindable
    protected UserInfo mUserInfo;

    /**
     * The four views are stored in the order they are given; the caller has to match that order.
     */
    protected LiveItemSpeakerViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton addFocusButton, TextView nicknameView,
        TextView profileView, AppCompatImageView userIconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFocusButton = addFocusButton;
        this.nicknameView = nicknameView;
        this.profileView = profileView;
        this.userIconImage = userIconImage;
    }

    /**
     * The subclass decides how the user's data reaches the views.
     */
    public abstract void setUserInfo(@Nullable UserInfo userInfo);

    @Nullable
    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    @NonNull
    public static LiveItemSpeakerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveItemSpeakerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the speaker layout into root and attaches it only when attachToRoot is true.
        return ViewDataBinding.<LiveItemSpeakerViewBinding>inflateInternal(inflater, R.layout.live_item_speaker_view, root, attachToRoot, component);
    }

    @NonNull
    public static LiveItemSpeakerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveItemSpeakerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the returned root view is detached.
        return ViewDataBinding.<LiveItemSpeakerViewBinding>inflateInternal(inflater, R.layout.live_item_speaker_view, null, false, component);
    }

    public static LiveItemSpeakerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveItemSpeakerViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from live_item_speaker_view.
        return (LiveItemSpeakerViewBinding)bind(component, view, R.layout.live_item_speaker_view);
    }
}
