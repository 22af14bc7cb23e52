/*
 * Holds the views of ClubItemMemberListBinding's layout and binds no data to them. The constructor
 * has mapBindings collect the root and three views with ids into a four-slot array. It casts slots
 * 1 to 3 into the base class's fields and tags the root with this binding. After that the only
 * state is one dirty bit: invalidateAll sets it and asks for a rebind, executeBindings clears it
 * without writing to any view, and hasPendingBindings reports it.
 */
package com.renvanex.readingclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Generated-style implementation of ClubItemMemberListBinding: views found by id; no variables.
 */
public class ClubItemMemberListBindingImpl extends ClubItemMemberListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills, and slot 0 is the root.
        // For example, the view with id tv_name lands in slot 2, which the constructor casts to
        // AppCompatTextView.
        sViewsWithIds.put(com.renvanex.readingclub.R.id.iv_header, 1);
        sViewsWithIds.put(com.renvanex.readingclub.R.id.tv_name, 2);
        sViewsWithIds.put(com.renvanex.readingclub.R.id.iv_more, 3);
    }

    public ClubItemMemberListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the largest slot index in sViewsWithIds plus one for slot 0; sIncludes is
        // null because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClubItemMemberListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 3 must hold AppCompatImageView and slot 2 AppCompatTextView, or the cast
        // throws ClassCastException; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1, so one binding pass is
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings clears the bit.
     */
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
     * Reports every variable id as set and never stores the value, since the binding has no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty bit under the lock, so a rebind changes no view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
