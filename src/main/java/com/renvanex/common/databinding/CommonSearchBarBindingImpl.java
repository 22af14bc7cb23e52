/*
 * Binds the search bar layout's views to typed fields on the base binding and runs the data
 * binding dirty-flag cycle, although there are no variables or expressions to apply. The
 * constructor uses mapBindings to collect five view slots, passes them to the superclass in its
 * parameter order, clears the root's tag and then invalidates. mDirtyFlags is shared by
 * invalidateAll, hasPendingBindings and executeBindings, and is only touched under the instance
 * lock; executeBindings does nothing beyond clearing it.
 */
package com.renvanex.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.common.R;
import com.renvanex.common.view.CommonEditText;

public class CommonSearchBarBindingImpl extends CommonSearchBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 (the root, stored as searchBar)
        // has no entry because it is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 1);
        sViewsWithIds.put(R.id.search_button, 2);
        sViewsWithIds.put(R.id.search_edit_text, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
    }

    /**
     * Starting at -1 (all bits set) makes hasPendingBindings report true even before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public CommonSearchBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 5 is the size of the bindings array: the root plus the four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonSearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (LinearLayoutCompat) bindings[1]
            , (LinearLayoutCompat) bindings[0]
            , (AppCompatImageButton) bindings[2]
            , (CommonEditText) bindings[3]
            );
        // Removes the layout tag that mapBindings used to locate the root view.
        this.searchBar.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and stores nothing, so no variable can change what this
            // binding shows.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then reports false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
