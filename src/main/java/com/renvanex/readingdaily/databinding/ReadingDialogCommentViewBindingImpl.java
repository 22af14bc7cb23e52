/*
 * Binds the comment sheet's views once, with no data. mapBindings walks the inflated tree into a
 * four-slot array: the LinearLayoutCompat root goes in slot 0, and the input, check box and send
 * button go in slots 1 to 3 by id. The constructor hands those views to the base class, keeps the
 * root as mboundView0 and tags the root with this binding. A single dirty bit is the only state:
 * invalidateAll sets it, executeBindings clears it without touching a view, and hasPendingBindings
 * reads it.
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
 * Generated-style implementation of ReadingDialogCommentViewBinding: three views with ids under an
 * unnamed root; there are no variables or expressions.
 */
public class ReadingDialogCommentViewBindingImpl extends ReadingDialogCommentViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this id order, not field order: send_button is slot 3 although it is the
        // second view the base constructor takes.
        sViewsWithIds.put(R.id.input_message_view, 1);
        sViewsWithIds.put(R.id.sync_check_box, 2);
        sViewsWithIds.put(R.id.send_button, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ReadingDialogCommentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at index 0 plus the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReadingDialogCommentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are chosen by slot: slot 1 is the input, slot 3 the send button and slot 2 the
        // check box. A view of another type throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1, so one pass is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it at once.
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
     * The binding has no variables, yet every id is reported as set and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given a local field count of 0, so no change is ever acted on.
        return false;
    }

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
