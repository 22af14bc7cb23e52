/*
 * Binds an Address to the shipping-address layout. setAddress stores the address and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2; both schedule executeBindings. executeBindings takes a
 * snapshot of the bits, fills the name, phone and address TextViews, and toggles two Groups so
 * that exactly one is visible. With a null address mboundView2 is VISIBLE and shippingAddressGroup
 * is GONE; otherwise mboundView2 is INVISIBLE and the group is VISIBLE. The title is made bold
 * only on a full pass.
 */
package com.renvanex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvanex.order.BR;
import com.renvanex.order.R;

public class OrderShippingAddressLayoutBindingImpl extends OrderShippingAddressLayoutBinding  {

    /**
     * These views are reached only by id, with no binding expression. Each id maps to its slot in
     * the bindings array (7 and 8), so the superclass still receives them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_address_view, 7);
        sViewsWithIds.put(R.id.arrow_right_button, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;

    public OrderShippingAddressLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 through 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderShippingAddressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.mboundView2.setTag(null);
        this.orderConstraintlayout.setTag(null);
        this.shippingAddress.setTag(null);
        this.shippingAddressGroup.setTag(null);
        this.shippingAddressName.setTag(null);
        this.shippingAddressPhone.setTag(null);
        this.shippingAddressTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings also applies the bold title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR. A full pass still covers the address views,
                // because executeBindings tests them against mask 0x3, which includes 0x2.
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
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (BR.address == variableId) {
            setAddress((com.renvanex.router.bean.Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.renvanex.router.bean.Address Address) {
        this.mAddress = Address;
        synchronized(this) {
            // Sets only the address bit, so later address changes do not reapply the bold title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside an Address object do not rebind; only
        // calling setAddress does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flag updates and this read-and-clear share one lock, so a change that arrives during a
        // pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressName = null;
        int addressAddressGroupVISIBLEViewGONE = 0;
        java.lang.CharSequence addressPhoneNumber = null;
        int addressAddressGroupVISIBLEViewINVISIBLE = 0;
        com.renvanex.router.bean.Address address = mAddress;
        java.lang.String addressPhone = null;
        java.lang.String addressAddress = null;
        int addressGroupVisible = 0;
        boolean addressNull = false;

        // Example: after setAddress(a) with a non-null, dirtyFlags is 0x1, and 0x1 & 0x3 is
        // nonzero, so the getters are read. After setAddress(null) the getters are skipped and all
        // three texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (address != null) {
                    // read address
                    addressPhone = address.getPhone();
                    addressAddress = address.getAddress();
                    addressName = address.getName();
                }


            // read address == null
            addressNull = (address) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(addressNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // read address == null ? View.VISIBLE : View.INVISIBLE
            addressAddressGroupVISIBLEViewINVISIBLE = ((addressNull) ? (View.VISIBLE) : (View.INVISIBLE));
            // read address == null ? View.GONE : View.VISIBLE
            addressAddressGroupVISIBLEViewGONE = ((addressNull) ? (View.GONE) : (View.VISIBLE));
            // The phone is converted only when it is non-null; otherwise the phone TextView
            // receives null text.
            if (addressPhone != null) {
                // read address.phone.toString()
                addressPhoneNumber = addressPhone.toString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(addressAddressGroupVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddress, addressAddress);
            this.shippingAddressGroup.setVisibility(addressAddressGroupVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressName, addressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressPhone, addressPhoneNumber);
        }
        // Only invalidateAll sets 0x2, so bold styling runs on the first pass and after each later
        // full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            com.renvanex.common.view.BindingAdapters.setTextBold(this.shippingAddressTitle, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
