/*
 * Backs the member manager layout with a binding that holds view references and evaluates no
 * expressions. The constructor maps eight views by slot: the root ConstraintLayout in slot 0 and
 * the id'd views in slots 1 to 7. Seven of them go to the superclass. With no variables and no
 * observed fields, a binding pass only clears the dirty flag.
 */
package com.renvanex.readingclub.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ClubActivityMemberManagerBindingImpl extends ClubActivityMemberManagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings handles only plain views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvanex.readingclub.R.id.searchBar, 1);
        sViewsWithIds.put(com.renvanex.readingclub.R.id.layout_search, 2);
        sViewsWithIds.put(com.renvanex.readingclub.R.id.search_button, 3);
        sViewsWithIds.put(com.renvanex.readingclub.R.id.search_edit_text, 4);
        sViewsWithIds.put(com.renvanex.readingclub.R.id.cancel_button, 5);
        sViewsWithIds.put(com.renvanex.readingclub.R.id.refreshLayout, 6);
        sViewsWithIds.put(com.renvanex.readingclub.R.id.rvList, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ClubActivityMemberManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 8 matches the slots used below: the root in slot 0 plus ids in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ClubActivityMemberManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 observed local fields are declared, and onFieldChange returns false for any call.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 keeps hasPendingBindings true until the first pass clears it.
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

    /**
     * Nothing here depends on the flags, so the pass just takes and zeroes them under the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
