/*
 * Locates the four views of the search layout by id during construction and passes them to the
 * abstract parent. It then keeps a dirty flag that only tracks whether a rebind is pending. No
 * variable or observable field feeds any view, so executeBindings has nothing to set and just
 * clears the flag.
 */
package com.renvanex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.home.R;

/**
 * Generated-style implementation of HomeActivitySearchBinding: every view is found by
 * its id; there are no variables or expressions.
 */
public class HomeActivitySearchBindingImpl extends HomeActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills, with slot 0 for the
        // root; for example, delete_history_button lands in slot 3 and becomes the parent's
        // deleteHistoryButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_top_search_view, 1);
        sViewsWithIds.put(R.id.top_search_flow, 2);
        sViewsWithIds.put(R.id.delete_history_button, 3);
        sViewsWithIds.put(R.id.history_search_flow, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1L sets every bit, so the binding counts as pending from construction; invalidateAll then
     * narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public HomeActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and the 4 views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (com.renvanex.thirdlibrary.FlowLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.renvanex.common.view.flow.CheckableFlowLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag is cleared from the root once mapping has read it, and setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Marks bit 0 dirty under the lock, then asks for a rebind, which later runs
        // executeBindings and resets the flags to 0.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is dropped and true comes back for every id.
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
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
