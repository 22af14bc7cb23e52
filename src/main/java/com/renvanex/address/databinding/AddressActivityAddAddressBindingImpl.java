/*
 * Concrete binding for the add-address screen that moves values in both directions between the
 * four variables and the views. Each setter stores its value, ORs in its own dirty bit (detail
 * 0x1, city 0x2, address 0x4, click handler 0x8) and requests a rebind. executeBindings later
 * takes and clears the mask and updates only the views whose bits are set, with 0x10 standing for
 * the first full bind. In the other direction, text listeners push user edits back: detail and
 * city go through their setters, while name and phone go straight into the current Address. Taps
 * on the city row and on the button travel through two numbered callbacks to the click handler.
 */
package com.renvanex.address.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvanex.address.BR;
import com.renvanex.address.R;

public class AddressActivityAddAddressBindingImpl extends AddressActivityAddAddressBinding implements com.renvanex.address.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions get fixed slots in the bindings array:
        // address_layout at 7 and switch_button at 8. The other slots come from views that
        // mapBindings finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.address_layout, 7);
        sViewsWithIds.put(R.id.switch_button, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener addressDetailViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddressDetail
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressDetailView);
            setAddressDetail(callbackArg_0);
        }
    };
    /**
     * Copies the typed name into the current Address without setting a dirty bit, so no rebind
     * follows; when no Address has been set, the typed text is dropped.
     */
    private androidx.databinding.InverseBindingListener addressNameViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressNameView);
            // localize variables for thread safety
            // mAddress != null
            boolean mAddressJavaLangObjectNull = false;
            // mAddress
            com.renvanex.router.bean.Address mAddress = AddressActivityAddAddressBindingImpl.this.mAddress;



            mAddressJavaLangObjectNull = (mAddress) != (null);
            if (mAddressJavaLangObjectNull) {




                mAddress.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Fires whenever the city view's text changes, including when executeBindings sets it, and
     * stores the text through setAddressCity; the rebind that follows meets identical text and
     * leaves the view alone.
     */
    private androidx.databinding.InverseBindingListener addressViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddressCity
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressView);
            setAddressCity(callbackArg_0);
        }
    };
    /**
     * Same pattern as the name listener: the typed phone goes into the current Address, or nowhere
     * when that Address is null.
     */
    private androidx.databinding.InverseBindingListener phoneNumberViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address.phone
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumberView);
            // localize variables for thread safety
            // mAddress != null
            boolean mAddressJavaLangObjectNull = false;
            // mAddress
            com.renvanex.router.bean.Address mAddress = AddressActivityAddAddressBindingImpl.this.mAddress;



            mAddressJavaLangObjectNull = (mAddress) != (null);
            if (mAddressJavaLangObjectNull) {




                mAddress.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // General
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and fills an array of 9 slots (indices 0 to 8) with the tagged views
     * and the two id-only views.
     */
    public AddressActivityAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AddressActivityAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 5 detail, 7 container row, 1 name, 4 city text, 2 phone, 8 switch; 0 is the
        // root, 3 the city row and 6 the button. The local field count is 0 because no observable
        // is watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.suke.widget.SwitchButton) bindings[8]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.addressDetailView.setTag(null);
        this.addressNameView.setTag(null);
        this.addressView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.phoneNumberView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.renvanex.address.generated.callback.OnClickListener(this, 1);
        // Callback ids 1 and 2 come back as sourceId in _internalCallbackOnClick; executeBindings
        // attaches 1 to the city row and 2 to the button.
        mCallback2 = new com.renvanex.address.generated.callback.OnClickListener(this, 2);
        // Replaces the starting mask of -1 with the first-bind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x10 alone is enough: every mask in
                // executeBindings includes 0x10 (for example, 0x14 AND 0x10 gives 0x10), so all
                // views refresh and the listeners are attached.
                mDirtyFlags = 0x10L;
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

    /**
     * Dispatches on the BR id and returns false for ids this layout does not use; a value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.addressDetail == variableId) {
            setAddressDetail((java.lang.String) variable);
        }
        else if (BR.addressCity == variableId) {
            setAddressCity((java.lang.String) variable);
        }
        else if (BR.address == variableId) {
            setAddress((com.renvanex.router.bean.Address) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.renvanex.address.add.AddAddressActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All four setters follow one order: store the field, OR in the bit under the lock, notify
     * property observers, then schedule a rebind, so executeBindings always sees the new value.
     */
    public void setAddressDetail(@Nullable java.lang.String AddressDetail) {
        this.mAddressDetail = AddressDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addressDetail);
        super.requestRebind();
    }
    public void setAddressCity(@Nullable java.lang.String AddressCity) {
        this.mAddressCity = AddressCity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.addressCity);
        super.requestRebind();
    }
    public void setAddress(@Nullable com.renvanex.router.bean.Address Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable com.renvanex.address.add.AddAddressActivity ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    /**
     * No variable is observed, so changes made inside an Address after it is set do not reach the
     * views until setAddress or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask together means a setter called while the views are being
        // updated marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // addressDetail
        java.lang.String addressDetail = mAddressDetail;
        // addressCity
        java.lang.String addressCity = mAddressCity;
        // address
        com.renvanex.router.bean.Address address = mAddress;
        // clickHandler
        com.renvanex.address.add.AddAddressActivity clickHandler = mClickHandler;
        // address.name
        java.lang.String addressName = null;
        // address.phone
        java.lang.String addressPhone = null;

        // 0x14 is the address bit 0x4 or the first-bind bit 0x10. With a null address, name and
        // phone stay null and both fields are set from null.
        if ((dirtyFlags & 0x14L) != 0) {

                if (address != null) {
                    // read address.name
                    addressName = address.getName();
                    // read address.phone
                    addressPhone = address.getPhone();
                }
        }
        // 0x11 means the detail changed or this is the first bind.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressDetailView, addressDetail);
        }
        // Only the first bind carries 0x10, so the text watchers and click listeners are attached
        // once. No mask tests 0x8, because the click handler is read when a click arrives rather
        // than bound to a view.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressDetailView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressDetailViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressNameView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressNameViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressViewandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressNameView, addressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberView, addressPhone);
        }
        // 0x12 means the city changed or this is the first bind.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, addressCity);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.renvanex.address.add.AddAddressActivity clickHandler = mClickHandler;


        // sourceId 1 comes from the city row and opens the city picker; 2 comes from the button
        // and calls save. A null click handler or any other id makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // clickHandler.showCityPickerDialog()
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.showCityPickerDialog();
                }
                break;
            }
            case 2: {
                // clickHandler.save()
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.save();
                }
                break;
            }
        }
    }

}
