/*
 * Draws one address row from an Address and an AddressAdapter, and sends edit button clicks to the
 * adapter. Setting the item raises dirty bit 0x1, setting the clickHandler raises 0x2, and
 * invalidateAll sets 0x4. executeBindings takes a copy of these bits and clears them. As it runs,
 * it adds bits 0x8 to 0x100 to record which branch each condition took, so later steps read only
 * the values that branch needs. Texts and visibility refresh only when the item changed or a full
 * refresh is pending. The checked state of both checkboxes is recomputed on any change.
 */
package com.renvanex.address.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvanex.address.BR;
import com.renvanex.address.list.AddressAdapter;
import com.renvanex.router.bean.Address;

public class AddressListItemViewBindingImpl extends AddressListItemViewBinding implements com.renvanex.address.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every bound view is found through its binding tag; none is found by id.
        sViewsWithIds = null;
    }
    /**
     * The root layout and the address text view at index 5 are used only for binding, so they get
     * no public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * The single listener, with id 1, for the edit button.
     */
    private final android.view.View.OnClickListener mCallback3;

    public AddressListItemViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven child views, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AddressListItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            );
        this.addressTextview.setTag(null);
        this.checkbox.setTag(null);
        this.editButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameView.setTag(null);
        this.phoneNumberView.setTag(null);
        this.rightCheckbox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.renvanex.address.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x7 masks, so a full refresh redraws every
                // text and checkbox and also attaches the listener.
                mDirtyFlags = 0x4L;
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
        if (BR.item == variableId) {
            setItem((com.renvanex.router.bean.Address) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.renvanex.address.list.AddressAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.renvanex.router.bean.Address Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1: item changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable com.renvanex.address.list.AddressAdapter ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2: handler changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Address item = mItem;
        AddressAdapter clickHandler = mClickHandler;
        String itemPhone = null;
        String itemAddress = null;
        String itemName = null;
        int itemIsDefault = 0;
        boolean itemIsDefaultInt1 = false;
        int itemIsDefaultInt1ViewVISIBLEViewGONE = 0;
        boolean clickHandlerIsSelectedMode = false;
        boolean clickHandlerIsSelectedModeNot = false;
        boolean itemIsDefaultInt1ClickHandlerIsSelectedModeNotJavaLangBooleanFalse = false;
        boolean itemIsSelected = false;
        boolean checked = false;

        // 0x7 is true for any of the three pending reasons.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 means the item changed or a full refresh is pending. A handler-only change (0x2)
            // skips these reads, and the texts keep their current values.
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.phone
                    itemPhone = item.getPhone();
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.name
                    itemName = item.getName();
                }
            }
            // isDefault is read on every change because the checked state depends on it even when
            // only the handler changed. A null item leaves it 0, which counts as not default.
            if (item != null) {
                // read item.isDefault
                itemIsDefault = item.getIsDefault();
            }
            // read item.isDefault == 1
            itemIsDefaultInt1 = (itemIsDefault) == (1);
            // 0x10 marks a default row and 0x8 a non-default one; only 0x10 leads to the adapter
            // query below.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemIsDefaultInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Worked example: isDefault 1 makes addressTextview VISIBLE, and any other value,
            // including a null item, makes it GONE.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsDefaultInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // read item.isDefault == 1 ? View.VISIBLE : View.GONE
                itemIsDefaultInt1ViewVISIBLEViewGONE = ((itemIsDefaultInt1) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The adapter is queried only for default rows. A null handler counts as not in selection
        // mode, so a default row then shows checked.
        if ((dirtyFlags & 0x10L) != 0) {
            if (clickHandler != null) {
                // read clickHandler.isSelectedMode()
                clickHandlerIsSelectedMode = clickHandler.isSelectedMode();
            }
            clickHandlerIsSelectedModeNot = !clickHandlerIsSelectedMode;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // a default address is shown checked unless the adapter is in selection mode
            itemIsDefaultInt1ClickHandlerIsSelectedModeNotJavaLangBooleanFalse = ((itemIsDefaultInt1) ? (clickHandlerIsSelectedModeNot) : (false));
            // 0x80 marks the case where item.isSelected decides the checked state.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemIsDefaultInt1ClickHandlerIsSelectedModeNotJavaLangBooleanFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // isSelected is read only when the default-row rule has not already fixed checked as true.
        if ((dirtyFlags & 0x80L) != 0) {
            if (item != null) {
                // read item.isSelected
                itemIsSelected = item.isSelected();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Traced cases: a default row with no selection mode gives true. A default row in
            // selection mode, or any non-default row, takes item.isSelected(). A null item gives
            // false.
            checked = ((itemIsDefaultInt1ClickHandlerIsSelectedModeNotJavaLangBooleanFalse) ? (true) : (itemIsSelected));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // addressTextview only changes visibility here; the address string goes into the
            // unnamed text view at index 5.
            this.addressTextview.setVisibility(itemIsDefaultInt1ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView5, itemAddress);
            TextViewBindingAdapter.setText(this.nameView, itemName);
            TextViewBindingAdapter.setText(this.phoneNumberView, itemPhone);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both checkboxes always receive the same value.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, checked);
            CompoundButtonBindingAdapter.setChecked(this.rightCheckbox, checked);
        }
        // The listener is attached only on a full refresh, meaning the first pass after
        // construction or a later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.editButton.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renvanex.router.bean.Address item = mItem;
        com.renvanex.address.list.AddressAdapter clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.edit(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
