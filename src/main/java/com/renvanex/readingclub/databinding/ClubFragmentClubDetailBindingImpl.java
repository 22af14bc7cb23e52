/*
 * Binds no data in any pass: executeBindings only zeroes the dirty flags. setClub stores the club
 * without marking anything dirty or requesting a rebind, so setting it changes no view. The title
 * and list stay as inflated until code sets them through the base fields.
 */
package com.renvanex.readingclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvanex.readingclub.BR;
import com.renvanex.readingclub.R;

/**
 * Generated-style implementation of ClubFragmentClubDetailBinding: the organizer title and list
 * are found by id; club is held for the host, and no view expression reads it.
 */
public class ClubFragmentClubDetailBindingImpl extends ClubFragmentClubDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.speaker_title_view, 1);
        // Title and list are slots 1 and 2. Slot 0 is the root, so mapBindings is asked for 3.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ClubFragmentClubDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClubFragmentClubDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root is also the tagged view at slot 0, so its tag is cleared like any bound view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, the flag the mapping below names null, so one pass is pending
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the club id is taken. Any other id returns false, so the caller knows the variable
        // is not in this layout.
        if (BR.club == variableId) {
            setClub((com.renvanex.router.bean.ReadingClub) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClub(@Nullable com.renvanex.router.bean.ReadingClub Club) {
        // No dirty bit is set and no rebind is requested, so hasPendingBindings stays as it was.
        this.mClub = Club;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, the pass only zeroes the flags, which makes hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): club
        flag 1 (0x2L): null
    flag mapping end*/
}
