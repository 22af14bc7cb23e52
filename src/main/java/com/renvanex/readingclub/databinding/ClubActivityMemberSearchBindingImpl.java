/*
 * Implements the member search binding. The root ConstraintLayout in slot 0 includes the common
 * search bar, whose binding fills slot 1, and the refresh layout and list take slots 2 and 3. The
 * search bar binding is the one observed field, and this class passes full invalidation and the
 * lifecycle owner to it and checks its pending state. Each pass ends by rebinding it. No variables
 * are bound here, so a pass makes no view updates of its own.
 */
package com.renvanex.readingclub.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvanex.readingclub.BR;

public class ClubActivityMemberSearchBindingImpl extends ClubActivityMemberSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 slots in all; the include sits inside slot 0 and its binding takes slot 1, built from
        // the common module's search bar layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_search_bar"},
            new int[] {1},
            new int[] {com.renvanex.common.R.layout.common_search_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvanex.readingclub.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.renvanex.readingclub.R.id.rvList, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ClubActivityMemberSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClubActivityMemberSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 observed local field is includeSearch, which onFieldChange matches as index 0.
        super(bindingComponent, root, 1
            , (com.renvanex.common.databinding.CommonSearchBarBinding) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Links the search bar binding to this one as its container.
        setContainedBinding(this.includeSearch);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; the search bar is invalidated as well, so both rebind.
                mDirtyFlags = 0x2L;
        }
        includeSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is also pending when only the search bar has bindings to run.
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the search bar observes with the same lifecycle owner.
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSearch((com.renvanex.common.databinding.CommonSearchBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all raises 0x1, and executeBindings tests no bit, so the flag only reports pending
     * work and leads to a pass; other field ids return false.
     */
    private boolean onChangeIncludeSearch(com.renvanex.common.databinding.CommonSearchBarBinding IncludeSearch, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock so that bits raised during the pass remain for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass's single action is to run the search bar's pending bindings.
        executeBindingsOn(includeSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
