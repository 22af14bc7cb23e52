/*
 * Declares the binding for the add-address screen layout. It holds final references to the
 * layout's three edit texts, the city text view, the container row and the switch, plus four
 * bindable variables: a click handler, the city text, the detail text and an Address. The setters
 * are abstract, so a concrete subclass decides how a new value reaches the views, while the
 * getters here only return whatever was last stored. The static inflate and bind factories build
 * the binding from R.layout.address_activity_add_address, either by inflating fresh views or by
 * attaching to an existing view. The overloads without a component fall back to DataBindingUtil's
 * default component.
 */
package com.renvanex.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.address.R;
import com.renvanex.address.add.AddAddressActivity;
import com.renvanex.router.bean.Address;
import com.suke.widget.SwitchButton;

public abstract class AddressActivityAddAddressBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText addressDetailView;
    @NonNull
    public final LinearLayoutCompat addressLayout;
    @NonNull
    public final AppCompatEditText addressNameView;
    @NonNull
    public final AppCompatTextView addressView;
    @NonNull
    public final AppCompatEditText phoneNumberView;
    @NonNull
    public final SwitchButton switchButton;
    /**
     * Null until setClickHandler runs; the subclass reads it when a click arrives rather than when
     * binding.
     */
    @Bindable
    protected AddAddressActivity mClickHandler;

    @Bindable
    protected String mAddressCity;

    @Bindable
    protected String mAddressDetail;

    /**
     * The Address whose name and phone fill the edit texts; the subclass also writes edited name
     * and phone straight back into this object.
     */
    @Bindable
    protected Address mAddress;

    /**
     * Each view argument must already belong to the root hierarchy; the fields are final, so a
     * binding keeps the same views for its whole life.
     */
    protected AddressActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText addressDetailView, LinearLayoutCompat addressLayout,
        AppCompatEditText addressNameView, AppCompatTextView addressView,
        AppCompatEditText phoneNumberView, SwitchButton switchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressDetailView = addressDetailView;
        this.addressLayout = addressLayout;
        this.addressNameView = addressNameView;
        this.addressView = addressView;
        this.phoneNumberView = phoneNumberView;
        this.switchButton = switchButton;
    }

    public abstract void setClickHandler(@Nullable AddAddressActivity clickHandler);

    @Nullable
    public AddAddressActivity getClickHandler() {
        return mClickHandler;
    }

    public abstract void setAddressCity(@Nullable String addressCity);

    @Nullable
    public String getAddressCity() {
        return mAddressCity;
    }

    public abstract void setAddressDetail(@Nullable String addressDetail);

    @Nullable
    public String getAddressDetail() {
        return mAddressDetail;
    }

    public abstract void setAddress(@Nullable Address address);

    @Nullable
    public Address getAddress() {
        return mAddress;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; root may be null, in which case
     * nothing is attached.
     */
    @NonNull
    public static AddressActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddressActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AddressActivityAddAddressBinding>inflateInternal(inflater, R.layout.address_activity_add_address, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the layout is not attached anywhere and the caller must add
     * the root view itself.
     */
    @NonNull
    public static AddressActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddressActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AddressActivityAddAddressBinding>inflateInternal(inflater, R.layout.address_activity_add_address, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static AddressActivityAddAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddressActivityAddAddressBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (AddressActivityAddAddressBinding)bind(component, view, R.layout.address_activity_add_address);
    }
}
