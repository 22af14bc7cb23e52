/*
 * Concrete binding for the cancel-order layout, which has no bound expressions. The constructor
 * finds the five id-carrying views and the root NestedScrollView in one mapBindings pass, clears
 * the root's binding tag and requests one rebind. That pass only resets the dirty flags, so its
 * sole effect is that hasPendingBindings reports false afterwards.
 */
package com.renvanex.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renvanex.order.R;

public class OrderLayoutCancelOrderBindingImpl extends OrderLayoutCancelOrderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids take slots 1 to 5; slot 0 is kept for the root, which has no entry here and is
        // found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.etInputReason, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
        sViewsWithIds.put(R.id.ok_button, 5);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public OrderLayoutCancelOrderBindingImpl(DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 6, sIncludes, sViewsWithIds));
    }

    private OrderLayoutCancelOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts by slot. For example, cancel_button was put at 4, so bindings[4] becomes
        // cancelButton, and ok_button at 5 becomes okButton.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (android.widget.EditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // The root scroll view is kept privately, and its tag is cleared once mapBindings has used
        // it to locate the root.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single full-refresh bit; with no expressions, the pass it triggers has nothing to
            // write.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so clearing the flags is all a pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
