/*
 * Concrete cancel-reason binding. The constructor maps the layout's views into slots and marks
 * everything dirty. setReason records the string and a dirty bit, and executeBindings later copies
 * the reason into the TextView. Dirty bits are read and changed only under the object's lock, so
 * setting and snapshotting the flag word happen atomically.
 */
package com.renvanex.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.order.BR;
import com.renvanex.order.R;

public class OrderItemCancelOrderViewBindingImpl extends OrderItemCancelOrderViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The radio button has an id but no binding expression, so it is looked up by id into slot
        // 2; slots 0 and 1 are the bound root and text view.
        sViewsWithIds.put(R.id.radio_button, 2);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public OrderItemCancelOrderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the reason text view, 2 the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderItemCancelOrderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the layout marker tag left on the view once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces one full pass so the text view is filled even if setReason is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh all and bit 0x1 means the reason changed; plain assignment
                // replaces any pending bits, which the 0x3 mask in executeBindings still covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id and leaves the binding untouched.
        if (BR.reason == variableId) {
            setReason((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReason(@Nullable String Reason) {
        this.mReason = Reason;
        synchronized(this) {
            // Example: after construction the flags are 0x2; setReason("Wrong item") makes them
            // 0x3, and the next pass sees 0x3 & 0x3 != 0 and sets the text.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable reason property before the rebind is scheduled.
        notifyPropertyChanged(BR.reason);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together, so a setter that runs during the pass sets a
            // fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String reasonJavaLangObjectNullString = null;
        java.lang.String reason = mReason;

        reasonJavaLangObjectNullString = reason;
        // Both the reason bit and the refresh-all bit lead to the same setText; a null reason is
        // passed through to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, reasonJavaLangObjectNullString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
