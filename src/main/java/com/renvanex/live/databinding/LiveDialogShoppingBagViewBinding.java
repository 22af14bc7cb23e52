/*
 * Abstract base for the data binding of layout live_dialog_shopping_bag_view, which exposes no
 * view fields or variables. Its static inflate and bind overloads all funnel into the library's
 * inflateInternal or bind with that layout id and cast the result to this type. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.renvanex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LiveDialogShoppingBagViewBinding extends ViewDataBinding {

    /**
     * The local field count goes straight to ViewDataBinding; the implementing subclass passes 0
     * because it observes no fields.
     */
    protected LiveDialogShoppingBagViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LiveDialogShoppingBagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveDialogShoppingBagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LiveDialogShoppingBagViewBinding)inflateInternal(inflater, com.renvanex.live.R.layout.live_dialog_shopping_bag_view, root, attachToRoot, component);
    }

    @NonNull
    public static LiveDialogShoppingBagViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveDialogShoppingBagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (LiveDialogShoppingBagViewBinding)inflateInternal(inflater, com.renvanex.live.R.layout.live_dialog_shopping_bag_view, null, false, component);
    }

    public static LiveDialogShoppingBagViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveDialogShoppingBagViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LiveDialogShoppingBagViewBinding)bind(component, view, com.renvanex.live.R.layout.live_dialog_shopping_bag_view);
    }
}
