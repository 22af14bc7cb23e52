/*
 * Defines the binding type for the settings screen. It exposes six ItemSettingView rows as final
 * fields and holds three bindable variables: a SettingActivity click handler, a UserInfo and a
 * SettingConfig. The setters are abstract so that the concrete binding decides which dirty flags
 * to mark and whether to rebind; the getters just return the stored field. Static inflate and bind
 * overloads fill in DataBindingUtil's default component and pass R.layout.user_activity_setting to
 * the ViewDataBinding helpers.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.router.bean.UserInfo;
import com.renvanex.user.R;
import com.renvanex.user.bean.SettingConfig;
import com.renvanex.user.setting.SettingActivity;

public abstract class UserActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final com.renvanex.common.view.ItemSettingView bindPhoneView;
    @NonNull
    public final com.renvanex.common.view.ItemSettingView bindWechatView;
    @NonNull
    public final com.renvanex.common.view.ItemSettingView clearCacheView;
    @NonNull
    public final com.renvanex.common.view.ItemSettingView deliveryAddress;
    @NonNull
    public final com.renvanex.common.view.ItemSettingView pushSwitchView;
    @NonNull
    public final com.renvanex.common.view.ItemSettingView verifyView;
    /**
     * These variables are protected so the implementation's setters write them directly. They are
     * read during binding passes and, for the click handler and config, when a click arrives.
     */
    @Bindable
    protected SettingActivity mClickHandler;
    @Bindable
    protected UserInfo mUserInfo;
    @Bindable
    protected SettingConfig mConfig;
    /**
     * Views arrive as parameters in a fixed order. The implementation takes bindPhoneView from an
     * id lookup (slot 14) and the other five from numbered slots.
     */
    protected UserActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.renvanex.common.view.ItemSettingView bindPhoneView, com.renvanex.common.view.ItemSettingView bindWechatView, com.renvanex.common.view.ItemSettingView clearCacheView, com.renvanex.common.view.ItemSettingView deliveryAddress, com.renvanex.common.view.ItemSettingView pushSwitchView, com.renvanex.common.view.ItemSettingView verifyView) {
        super(_bindingComponent, _root, _localFieldCount);
        // These fields stay null-free only if the subclass passes non-null views; the @NonNull
        // annotations do not check this at runtime.
        this.bindPhoneView = bindPhoneView;
        this.bindWechatView = bindWechatView;
        this.clearCacheView = clearCacheView;
        this.deliveryAddress = deliveryAddress;
        this.pushSwitchView = pushSwitchView;
        this.verifyView = verifyView;
    }
    /**
     * In the implementation in this document, setClickHandler and setConfig mark dirty bits and
     * request a rebind, while setUserInfo only stores its value.
     */
    public abstract void setClickHandler(@Nullable SettingActivity clickHandler);
    @Nullable
    public SettingActivity getClickHandler() {
        // Returns whatever was last stored, which is null before setClickHandler is called.
        return mClickHandler;
    }
    /**
     * The UserInfo setter leaves the display unchanged, because no binding pass in the
     * implementation reads mUserInfo.
     */
    public abstract void setUserInfo(@Nullable UserInfo userInfo);
    @Nullable
    public UserInfo getUserInfo() {
        return mUserInfo;
    }
    public abstract void setConfig(@Nullable SettingConfig config);
    @Nullable
    public SettingConfig getConfig() {
        return mConfig;
    }
    @NonNull
    public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
         // Supplies the default component and keeps the caller's parent and attach choice.
         return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserActivitySettingBinding>inflateInternal(inflater, R.layout.user_activity_setting, root, attachToRoot, component);
    }
    @NonNull
    public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches the view.
        return ViewDataBinding.<UserActivitySettingBinding>inflateInternal(inflater, R.layout.user_activity_setting, null, false, component);
    }
    public static UserActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning a binding for the settings layout id passed here.
        return (UserActivitySettingBinding)bind(component, view, R.layout.user_activity_setting);
    }
}
