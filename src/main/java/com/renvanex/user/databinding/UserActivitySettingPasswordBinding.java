/*
 * Defines the binding type for the password-setting layout. It exposes the password input, the
 * submit button, a divider and an error-hint text view as final fields. The layout declares no
 * bindable variables, so a subclass only needs to supply the mapped views. Static inflate and bind
 * overloads fill in DataBindingUtil's default component and pass
 * R.layout.user_activity_setting_password to the ViewDataBinding helpers.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.user.R;

public abstract class UserActivitySettingPasswordBinding extends ViewDataBinding {
    @NonNull
    public final com.renvanex.common.view.CommonEditText inputPasswordView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton settingPasswordButton;
    @NonNull
    public final View dividerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textErrorHint;
    /**
     * The parameter order is divider, input, button, hint, which differs from the order the fields
     * are declared in. A subclass must pass views in parameter order; passing them in field order
     * would fail at compile time only where the types differ.
     */
    protected UserActivitySettingPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerView, com.renvanex.common.view.CommonEditText inputPasswordView, androidx.appcompat.widget.AppCompatButton settingPasswordButton, androidx.appcompat.widget.AppCompatTextView textErrorHint) {
        // The base class must be constructed before the view fields are assigned; the final fields
        // cannot change after this constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputPasswordView = inputPasswordView;
        this.settingPasswordButton = settingPasswordButton;
        this.dividerView = dividerView;
        this.textErrorHint = textErrorHint;
    }
    @NonNull
    public static UserActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
         // Supplies the default component and keeps the caller's parent and attach choice.
         return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserActivitySettingPasswordBinding>inflateInternal(inflater, R.layout.user_activity_setting_password, root, attachToRoot, component);
    }
    @NonNull
    public static UserActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the deprecated overload with the default component, which inflates with
        // no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the root view gets no layout params from
        // a parent.
        return ViewDataBinding.<UserActivitySettingPasswordBinding>inflateInternal(inflater, R.layout.user_activity_setting_password, null, false, component);
    }
    public static UserActivitySettingPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserActivitySettingPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning a binding for the password-setting layout id passed
        // here.
        return (UserActivitySettingPasswordBinding)bind(component, view, R.layout.user_activity_setting_password);
    }
}
