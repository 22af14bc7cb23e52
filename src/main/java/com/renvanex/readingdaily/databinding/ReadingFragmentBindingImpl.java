/*
 * Binds the daily reading page's views with no data. mapBindings walks the inflated tree into a
 * five-slot array, with the root in slot 0 and the four views with ids in slots 1 to 4. The
 * constructor hands them to the base class, tags the root with this binding and marks one pending
 * pass. A single dirty bit is all the state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it without writing to a view, and hasPendingBindings reports it.
 */
package com.renvanex.readingdaily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.readingdaily.R;

/**
 * Generated-style implementation of ReadingFragmentBinding: the root and four views with ids; there
 * are no variables or expressions.
 */
public class ReadingFragmentBindingImpl extends ReadingFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indexes in the bindings array; they must match the casts in the private constructor.
        sViewsWithIds.put(R.id.day_view, 1);
        sViewsWithIds.put(R.id.weekday_view, 2);
        sViewsWithIds.put(R.id.year_month_view, 3);
        // recycler_view takes slot 4, the highest, which is why the constructor asks for five
        // slots.
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public ReadingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at index 0 plus the four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReadingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order. Slot 1 is the day, slot 0 the root,
        // slot 4 the list, slot 2 the weekday and slot 3 the year-month. A view of another type
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.renvanex.common.view.GestureDetectConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // gestureDetectConstraintLayout is the root, so this clears the root's plain tag before
        // setRootTag attaches the binding to it.
        this.gestureDetectConstraintLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start of mDirtyFlags with 0x1 and requests the first pass.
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
     * True until executeBindings has run after construction or after invalidateAll.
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
     * No variables exist, but every id is reported as set and the value is ignored.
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
     * The pass only clears the bit under the lock; no view changes.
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
