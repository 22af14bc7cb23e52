/*
 * Binds the liked-readings list, whose root is the only view it holds. With no id map, mapBindings
 * returns one slot and slot 0 becomes recyclerView. The constructor clears the root's plain tag,
 * attaches this binding to the root and marks a pending pass. A dirty bit is the only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it. No view is
 * written.
 */
package com.renvanex.readingdaily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Generated-style implementation of ReadingFragmentLikeReadingListBinding: the root is the list; there
 * are no variables or expressions.
 */
public class ReadingFragmentLikeReadingListBindingImpl extends ReadingFragmentLikeReadingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no child view needs an id lookup.
        sViewsWithIds = null;
    }

    public ReadingFragmentLikeReadingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot: the root only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ReadingFragmentLikeReadingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root must be a RecyclerView, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
     * Every id is reported as set and the value is ignored.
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
     * Only resets the dirty bit under the lock.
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
