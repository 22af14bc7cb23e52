/*
 * Base binding type for the watch-history item layout: it holds the bound LiveBean and offers
 * static factories. Each inflate and bind overload ends in the data binding library's
 * inflateInternal or bind with the layout live_item_watch_history_view, and that library picks the
 * concrete subclass for the layout. Overloads that take no component pass DataBindingUtil's
 * default component.
 */
package com.renvanex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.live.R;

public abstract class LiveItemWatchHistoryViewBinding extends ViewDataBinding {
    @Bindable
    protected com.renvanex.router.bean.LiveBean mItem;

    protected LiveItemWatchHistoryViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implemented by the subclass, which also marks the binding dirty so the new item reaches the
     * views on the next pass.
     */
    public abstract void setItem(@Nullable com.renvanex.router.bean.LiveBean item);
    @Nullable
    public com.renvanex.router.bean.LiveBean getItem() {
        return mItem;
    }
    @NonNull
    public static LiveItemWatchHistoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveItemWatchHistoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LiveItemWatchHistoryViewBinding>inflateInternal(inflater, R.layout.live_item_watch_history_view, root, attachToRoot, component);
    }
    @NonNull
    public static LiveItemWatchHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveItemWatchHistoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false means no parent LayoutParams are applied, and the caller
        // must add the root to a parent itself.
        return ViewDataBinding.<LiveItemWatchHistoryViewBinding>inflateInternal(inflater, R.layout.live_item_watch_history_view, null, false, component);
    }
    public static LiveItemWatchHistoryViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveItemWatchHistoryViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LiveItemWatchHistoryViewBinding)bind(component, view, R.layout.live_item_watch_history_view);
    }
}
