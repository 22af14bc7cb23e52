/*
 * Declares the binding for the update-address layout. It holds final references to the title, the
 * selected address's name, phone and address text views, the address manager button, a
 * RecyclerView inside a frame layout and a submit button, plus one bindable Address.
 * setSelectedAddress is abstract, so the concrete subclass decides how the Address reaches the
 * text views, while getSelectedAddress returns the last value stored. The static factories inflate
 * R.layout.address_activity_update_address or bind an existing view, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.renvanex.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.address.R;
import com.renvanex.router.bean.Address;

public abstract class AddressActivityUpdateAddressBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView addressManagerButton;
    @NonNull
    public final TextView addressName;
    @NonNull
    public final TextView addressPhone;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView selectAddressTitle;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final TextView titleView;
    /**
     * Null until setSelectedAddress runs; the subclass then shows its address, name and phone.
     */
    @Bindable
    protected Address mSelectedAddress;

    /**
     * The subclass passes the views in this order from its bindings array; swapping two TextView
     * arguments would still compile but show text in the wrong view.
     */
    protected AddressActivityUpdateAddressBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView address, TextView addressManagerButton,
        TextView addressName, TextView addressPhone, FrameLayout frameLayout,
        RecyclerView recyclerView, AppCompatTextView selectAddressTitle,
        AppCompatButton submitButton, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.addressManagerButton = addressManagerButton;
        this.addressName = addressName;
        this.addressPhone = addressPhone;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.selectAddressTitle = selectAddressTitle;
        this.submitButton = submitButton;
        this.titleView = titleView;
    }

    /**
     * The concrete version stores the value and schedules a rebind rather than touching the views
     * at once.
     */
    public abstract void setSelectedAddress(@Nullable Address selectedAddress);

    @Nullable
    public Address getSelectedAddress() {
        return mSelectedAddress;
    }

    /**
     * With attachToRoot true the layout is added to root; root may also be null.
     */
    @NonNull
    public static AddressActivityUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddressActivityUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AddressActivityUpdateAddressBinding>inflateInternal(inflater, R.layout.address_activity_update_address, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent; the caller must place the root view itself.
     */
    @NonNull
    public static AddressActivityUpdateAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddressActivityUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AddressActivityUpdateAddressBinding>inflateInternal(inflater, R.layout.address_activity_update_address, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static AddressActivityUpdateAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddressActivityUpdateAddressBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (AddressActivityUpdateAddressBinding)bind(component, view, R.layout.address_activity_update_address);
    }
}
