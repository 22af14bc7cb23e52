/*
 * Declares the binding for the address-list layout, holding final references to its add button,
 * frame layout and RecyclerView. It has no bindable variables, so it only saves the view lookups.
 * The static inflate and bind factories create it from R.layout.address_activity_address_list, and
 * the overloads without a component use DataBindingUtil's default component.
 */
package com.renvanex.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.address.R;

public abstract class AddressActivityAddressListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton addButton;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The views must already come from the inflated root; they stay fixed for the binding's life.
     */
    protected AddressActivityAddressListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton addButton, FrameLayout frameLayout,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; otherwise root, if given, only
     * shapes the layout parameters.
     */
    @NonNull
    public static AddressActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddressActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AddressActivityAddressListBinding>inflateInternal(inflater, R.layout.address_activity_address_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the caller must add the root view to a view tree or set it as
     * content.
     */
    @NonNull
    public static AddressActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddressActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AddressActivityAddressListBinding>inflateInternal(inflater, R.layout.address_activity_address_list, null, false, component);
    }
    /**
     * Attaches to a view already inflated from this layout; the cast assumes the view came from
     * address_activity_address_list.
     */
    public static AddressActivityAddressListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddressActivityAddressListBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (AddressActivityAddressListBinding)bind(component, view, R.layout.address_activity_address_list);
    }
}
