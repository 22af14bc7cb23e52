/*
 * Binds the phone-and-password login layout. The constructor maps the inflated view tree into a
 * 12-slot array, passes eleven of those views to the parent binding, and then marks the binding
 * dirty with flag 0x1. The layout has no bindable variables, so setVariable reports success
 * without storing anything and onFieldChange never schedules work. The only work executeBindings
 * does is make the welcome text bold, and it does this only on a pass that follows invalidateAll.
 */
package com.renvanex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvanex.user.R;

public class UserActivityPhonePasswordLoginBindingImpl extends UserActivityPhonePasswordLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed here,
        // yet the constructor still reads them as the root and the welcome text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_error_hint, 2);
        sViewsWithIds.put(R.id.input_view, 3);
        sViewsWithIds.put(R.id.divider_view, 4);
        sViewsWithIds.put(R.id.input_password_view, 5);
        sViewsWithIds.put(R.id.divider_view2, 6);
        sViewsWithIds.put(R.id.agreement_button, 7);
        sViewsWithIds.put(R.id.agreement_text, 8);
        sViewsWithIds.put(R.id.login_button, 9);
        sViewsWithIds.put(R.id.sms_login_button, 10);
        sViewsWithIds.put(R.id.forgot_password_button, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserActivityPhonePasswordLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: one more than the highest slot index, which is 11 for
        // forgot_password_button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UserActivityPhonePasswordLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which matches onFieldChange always
        // returning false. Arguments follow the parent constructor's order, not slot order; for
        // example, the checkbox is taken from slot 7 and the welcome text from slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (com.renvanex.common.view.ClickableTextView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.renvanex.common.view.CommonEditText) bindings[5]
            , (com.renvanex.common.view.CommonEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view tags once the root and the welcome view are held in fields.
        this.mboundView0.setTag(null);
        this.textWelcome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x1, the only flag this binding tests, and then
                // requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means executeBindings has not yet consumed a request. Because the
            // field starts at all ones, a new instance already reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so every id is reported as set and the value is
        // dropped.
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
            // Takes the flags and resets them under the lock. A flag set by another invalidateAll
            // call after this point is then kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Runs only when bit 0x1 was set, so the bold style is reapplied once per full
            // invalidation.
            com.renvanex.common.view.BindingAdapters.setTextBold(this.textWelcome, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
