/*
 * Binds one region row. setItem stores a Region and marks bit 0x1. executeBindings writes the
 * region name into the root text view whenever bit 0x1 or the invalidate-all bit 0x2 is set.
 * BottomCityPickerDialog's adapter calls setItem and then executePendingBindings for each row.
 */
package com.renvanex.address.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.address.BR;

/**
 * Generated-style implementation of RegionItemViewBinding: the root text view shows
 * item.regionName.
 */
public class RegionItemViewBindingImpl extends RegionItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id views, so mapBindings fills a single slot, the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public RegionItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RegionItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from the item bit.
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
        // BR.item is 25. Any other id leaves the item alone and returns false.
        if (BR.item == variableId) {
            setItem((com.renvanex.address.db.bean.Region) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.renvanex.address.db.bean.Region Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock executeBindings clears it with, so a change made
            // during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the flags and clears them in one locked step; later setItem calls mark
            // fresh bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvanex.address.db.bean.Region item = mItem;
        java.lang.String itemRegionName = null;

        // Mask 0x3 covers both bits. Example: after setItem only, dirtyFlags is 0x1, and 0x1 & 0x3
        // is nonzero, so the text is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemRegionName null, and that null is what gets set.
                if (item != null) {
                    // read item.regionName
                    itemRegionName = item.getRegionName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemRegionName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
