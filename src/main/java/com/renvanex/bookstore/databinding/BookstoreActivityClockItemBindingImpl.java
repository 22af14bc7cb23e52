/*
 * Concrete binding for the clock item layout. The constructor locates all seven views once, clears
 * the lookup tag on the root and schedules one pass. Because there are no variables,
 * executeBindings only clears the dirty flags, and callers fill the views through the parent's
 * fields.
 */
package com.renvanex.bookstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvanex.bookstore.R;

public class BookstoreActivityClockItemBindingImpl extends BookstoreActivityClockItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 6 are found by view id, and slot 0 is the root, found by its tag. That gives
        // the 7 slots passed to mapBindings.
        sViewsWithIds.put(R.id.bookstore_imageview, 1);
        sViewsWithIds.put(R.id.bookstore_textview, 2);
        sViewsWithIds.put(R.id.bookstore_textview2, 3);
        sViewsWithIds.put(R.id.bookstore_textview3, 4);
        sViewsWithIds.put(R.id.bookstore_button, 5);
        sViewsWithIds.put(R.id.bookstore_textview4, 6);
    }

    public BookstoreActivityClockItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BookstoreActivityClockItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root's tag was needed only to locate it during mapping. Clearing it leaves the tag
        // null.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. hasPendingBindings returns true until the first
                // executeBindings clears it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into the views, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
