/*
 * Concrete binding for the pay-order layout, which binds no data. The constructor finds four
 * id-carrying views and the root ConstraintLayout in one mapBindings pass. It then clears the
 * root's tag and asks for a single rebind. That pass only clears the dirty flags, so afterwards
 * hasPendingBindings returns false and the views keep whatever callers set on them.
 */
package com.renvanex.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renvanex.order.R;

public class OrderLayoutPayOrderBindingImpl extends OrderLayoutPayOrderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // payState, payButton, payTimeout and payItem take slots 1 to 4; slot 0 is the root, which
        // is found without an id.
        sViewsWithIds.put(R.id.payState, 1);
        sViewsWithIds.put(R.id.payButton, 2);
        sViewsWithIds.put(R.id.payTimeout, 3);
        sViewsWithIds.put(R.id.payItem, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderLayoutPayOrderBindingImpl(DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Five slots: the root plus four id-mapped views.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 5, sIncludes, sViewsWithIds));
    }

    private OrderLayoutPayOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts by slot: slot 1 (payState) and slot 3 (payTimeout) become the two TextViews, and
        // slot 4 becomes the PayView.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (com.renvanex.pay.view.PayView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // The root is kept privately, and its binding tag is cleared after mapBindings has used
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single full-refresh bit, cleared by the next executeBindings.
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
        // Returns true for any id without storing it, since the layout declares no variables.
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
            // No expressions to apply; the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
