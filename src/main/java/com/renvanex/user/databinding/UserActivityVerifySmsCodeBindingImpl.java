/*
 * Wires the SMS code layout into its binding. A slot table assigns ids, mapBindings collects the
 * root plus five views, and the constructor passes them to the superclass in its parameter order.
 * The title in slot 1 has no entry in the table; it is located through its binding tag, which is
 * why its tag is cleared afterwards. One dirty bit stands for a full pass, and executeBindings
 * applies bold text to textWelcome whenever that bit is set. That happens at construction and on
 * every invalidateAll.
 */
package com.renvanex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.user.R;

/**
 * Binding for the SMS code screen. Only the title gets a bound value, which is bold text applied
 * once per full rebind; the other views are found by id.
 */
public class UserActivityVerifySmsCodeBindingImpl extends UserActivityVerifySmsCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The table starts at 2 because slot 0 is the root and slot 1 is the tagged title.
        sViewsWithIds.put(R.id.text_hint, 2);
        sViewsWithIds.put(R.id.text_error_hint, 3);
        sViewsWithIds.put(R.id.input_view, 4);
        sViewsWithIds.put(R.id.request_code_button, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserActivityVerifySmsCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root and the 5 views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserActivityVerifySmsCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renvanex.common.view.CommonEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title's tag served only to locate it during mapping, so it is cleared just like the
        // root's.
        this.textWelcome.setTag(null);
        setRootTag(root);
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
            // Copying the flags and zeroing them inside the lock means a bit set by another thread
            // during the pass survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1

            com.renvanex.common.view.BindingAdapters.setTextBold(this.textWelcome, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
