/*
 * Binds the change-phone-number layout to its view fields without evaluating any expressions. The
 * constructor maps eleven views into an array, hands them to the abstract parent, and then
 * schedules one rebind. The only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears, so hasPendingBindings reports true between those calls.
 */
package com.renvanex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.common.view.CommonEditText;
import com.renvanex.user.R;

public class UserActivityChangePhoneNumberBindingImpl extends UserActivityChangePhoneNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root, so the ids take slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHint, 1);
        sViewsWithIds.put(R.id.text_error_hint, 2);
        sViewsWithIds.put(R.id.inputPhoneView, 3);
        sViewsWithIds.put(R.id.dividerView, 4);
        sViewsWithIds.put(R.id.groupInputPhoneNum, 5);
        sViewsWithIds.put(R.id.inputCodeView, 6);
        sViewsWithIds.put(R.id.dividerVertical, 7);
        sViewsWithIds.put(R.id.requestCodeButton, 8);
        sViewsWithIds.put(R.id.divider_view2, 9);
        sViewsWithIds.put(R.id.nextStepButton, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public UserActivityChangePhoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the array size: the root plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserActivityChangePhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange returning
        // false for every call.
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (View) bindings[4]
            , (View) bindings[9]
            , (Group) bindings[5]
            , (CommonEditText) bindings[6]
            , (CommonEditText) bindings[3]
            , (AppCompatButton) bindings[10]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tag read during mapping is cleared before setRootTag attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value drops to the single
                // full-rebind bit.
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
            // No variable is stored; the value is ignored and true is returned for every id.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression is bound, so a pass only clears the flags that hasPendingBindings
            // checks.
            mDirtyFlags = 0;
        }
    }
    // dirty flag; bit 0 (0x1L): full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
