/*
 * Defines the binding type for the reply-list layout, which exposes a single RecyclerView, along
 * with static factories that create it. Each overload without a component argument fills in
 * DataBindingUtil's default component and delegates to the overload that passes
 * R.layout.user_activity_reply_list to inflateInternal. The bind overloads do the same for a view
 * that is already inflated.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.user.R;

public abstract class UserActivityReplyListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The protected constructor receives the RecyclerView from the subclass after view mapping.
     * The field is final, so it refers to the same view for the whole life of the binding.
     */
    protected UserActivityReplyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static UserActivityReplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
         // Under LayoutInflater's rules, attachToRoot only takes effect when root is non-null.
         return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActivityReplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserActivityReplyListBinding>inflateInternal(inflater, R.layout.user_activity_reply_list, root, attachToRoot, component);
    }
    @NonNull
    public static UserActivityReplyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActivityReplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the root view gets no layout params from
        // a parent.
        return ViewDataBinding.<UserActivityReplyListBinding>inflateInternal(inflater, R.layout.user_activity_reply_list, null, false, component);
    }
    public static UserActivityReplyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserActivityReplyListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning a binding for the reply-list layout id passed here.
        return (UserActivityReplyListBinding)bind(component, view, R.layout.user_activity_reply_list);
    }
}
