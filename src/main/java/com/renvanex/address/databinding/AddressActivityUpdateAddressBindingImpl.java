/*
 * Concrete binding that shows one selected Address in the update-address layout.
 * setSelectedAddress stores it, sets dirty bit 0x1 and schedules a rebind. executeBindings then
 * writes its address, name and phone into three text views, and on the first bind (bit 0x2) makes
 * the two title views bold through BindingAdapters.setTextBold. There are no text listeners or
 * click callbacks, so data flows only from the Address to the views.
 */
package com.renvanex.address.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvanex.address.BR;
import com.renvanex.address.R;

public class AddressActivityUpdateAddressBindingImpl extends AddressActivityUpdateAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views get fixed slots 6 to 9; slots 0 to 5 come from the views mapBindings finds
        // by tag.
        sViewsWithIds.put(R.id.address_manager_button, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.frame_layout, 8);
        sViewsWithIds.put(R.id.submit_button, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    // General
    private long mDirtyFlags = -1L;
    public AddressActivityUpdateAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 10 slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AddressActivityUpdateAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 4 address, 6 manager button, 2 name, 3 phone, 8 frame layout, 7
        // RecyclerView, 5 select-address title, 9 submit button, 1 title; 0 is the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.address.setTag(null);
        this.addressName.setTag(null);
        this.addressPhone.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.selectAddressTitle.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full bind; every mask in executeBindings includes it, so all views
                // refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only selectedAddress is known here; any other BR id returns false, and a non-Address
        // value fails the cast.
        if (BR.selectedAddress == variableId) {
            setSelectedAddress((com.renvanex.router.bean.Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedAddress(@Nullable com.renvanex.router.bean.Address SelectedAddress) {
        this.mSelectedAddress = SelectedAddress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedAddress);
        super.requestRebind();
    }

    /**
     * No variable is observed, so edits to the Address after it is set show only after
     * setSelectedAddress or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under one lock keeps a setter call made during binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // selectedAddress
        com.renvanex.router.bean.Address selectedAddress = mSelectedAddress;
        // selectedAddress.address
        java.lang.String selectedAddressAddress = null;
        // selectedAddress.name
        java.lang.String selectedAddressName = null;
        // selectedAddress.phone
        java.lang.String selectedAddressPhone = null;
        // selectedAddress.phone.toString()
        java.lang.String selectedAddressPhoneToString = null;

        // 0x3 is the address bit 0x1 or the first-bind bit 0x2. A null Address leaves all three
        // strings null, so the three views are given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (selectedAddress != null) {
                    // read selectedAddress.address
                    selectedAddressAddress = selectedAddress.getAddress();
                    // read selectedAddress.name
                    selectedAddressName = selectedAddress.getName();
                    // read selectedAddress.phone
                    selectedAddressPhone = selectedAddress.getPhone();
                }


                // read selectedAddress.phone.toString()
                selectedAddressPhoneToString = (selectedAddressPhone) != (null) ? selectedAddressPhone.toString() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, selectedAddressAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressName, selectedAddressName);
            // The phone passed through toString above, which gives the same text for a String; the
            // null check there keeps a missing phone null instead of throwing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressPhone, selectedAddressPhoneToString);
        }
        // Nothing besides invalidateAll sets 0x2, so bolding happens on the first bind and after
        // any later invalidateAll, not on address changes.
        if ((dirtyFlags & 0x2L) != 0) {

            com.renvanex.common.view.BindingAdapters.setTextBold(this.selectAddressTitle, true);
            com.renvanex.common.view.BindingAdapters.setTextBold(this.titleView, true);
        }
    }

}
