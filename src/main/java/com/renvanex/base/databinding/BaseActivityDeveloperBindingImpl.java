/*
 * Builds the developer-screen binding from an inflated root. mapBindings walks the view tree once,
 * filling a slot array with the root at slot 0 and each id'd view at the slot sViewsWithIds gives
 * it, and the private constructor casts the slots into the base class fields. With no variables or
 * observed fields, the dirty-flag bookkeeping only lets a scheduled rebind run once and report
 * itself done.
 */
package com.renvanex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.base.R;

/**
 * Generated-style implementation of BaseActivityDeveloperBinding: every view is found by
 * its id; there are no variables or expressions.
 */
public class BaseActivityDeveloperBindingImpl extends BaseActivityDeveloperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order is independent of the base class parameter order; the constructor below pairs
        // them, for example button2 comes from slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 1);
        sViewsWithIds.put(R.id.editTextText, 2);
        sViewsWithIds.put(R.id.chip, 3);
        sViewsWithIds.put(R.id.button2, 4);
        sViewsWithIds.put(R.id.errorInfo, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll narrows them to the single flag 0x1.
     */
    private long mDirtyFlags = -1L;

    public BaseActivityDeveloperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root and the 5 views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BaseActivityDeveloperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout/base_activity_developer_0 tag the mapper checked, now that the views
        // are bound; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; hasPendingBindings stays true until it runs.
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
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
