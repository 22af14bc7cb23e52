/*
 * Concrete binding for the live-calendar layout that maps four views and applies one fixed style.
 * Slots 0 and 1 are found by binding tag and slots 2 and 3 by id, and all four are handed to the
 * superclass. The only binding work is making the title bold. It runs on the first pass after
 * construction and after each invalidateAll, because 0x1 is the only flag this class sets.
 */
package com.renvanex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvanex.user.R;

public class UserLayoutMyLiveCalendarBindingImpl extends UserLayoutMyLiveCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both views have ids but no expressions, so they are located by id into slots 2 and 3 of
        // the four-slot array.
        sViewsWithIds.put(R.id.live_count_view, 2);
        sViewsWithIds.put(R.id.liveList, 3);
    }

    public UserLayoutMyLiveCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserLayoutMyLiveCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Only the two views found by tag have their tags cleared. The id-mapped count view and
        // list keep theirs.
        this.liveCalendarLayout.setTag(null);
        this.liveCalendarTitleView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which applies the bold title.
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
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock, so an invalidateAll during the pass
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes only from invalidateAll, so this runs once after construction and once
        // after each later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

                com.renvanex.common.view.BindingAdapters.setTextBold(this.liveCalendarTitleView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
