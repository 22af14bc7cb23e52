/*
 * Fills the single text view of the user_layout_verifying layout from the customerServiceQQ
 * variable. setCustomerServiceQQ and invalidateAll set bits in mDirtyFlags under the object lock
 * and request a rebind. executeBindings snapshots and clears the bits, then sets statusText to a
 * fixed prefix followed by the variable. No views are found by id alone and none are observed, so
 * the layout maps into two slots and onFieldChange never reports a change.
 */
package com.renvanex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvanex.user.BR;

public class UserLayoutVerifyingBindingImpl extends UserLayoutVerifyingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView statusText;

    public UserLayoutVerifyingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root and 1 is statusText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private UserLayoutVerifyingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit; the 0x3 mask in executeBindings covers it as well as
            // a variable change.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other variable id is left unset and reported with false.
        if (BR.customerServiceQQ == variableId) {
            setCustomerServiceQQ((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCustomerServiceQQ(@Nullable java.lang.String CustomerServiceQQ) {
        // The field is written before bit 0x1 is set under the lock, so the pass that clears the
        // bit reads the new string.
        this.mCustomerServiceQQ = CustomerServiceQQ;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customerServiceQQ);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs mid-pass schedules a fresh
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customerServiceQQ = mCustomerServiceQQ;
        java.lang.String stringValueOfCustomerServiceQQ = null;

        // String concatenation never yields null: a null variable appends the text "null" after
        // the prefix, and the line break in the prefix splits the text over two lines.
        if ((dirtyFlags & 0x3L) != 0) {


                // read "官方将会在3个工作日内完成审核\n加急请联系客服QQ："+customerServiceQQ
                stringValueOfCustomerServiceQQ = ("官方将会在3个工作日内完成审核\n加急请联系客服QQ：" + customerServiceQQ);
        }
        // The same mask as above, so the text is computed and set in the same pass or not at all.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, stringValueOfCustomerServiceQQ);
        }
    }
    // 0x1L: customerServiceQQ changed, 0x2L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
