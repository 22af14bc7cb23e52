/*
 * Concrete binding for the phone-number login layout: it maps nine view slots and keeps the root
 * ConstraintLayout privately. Its one layout-level effect is making textWelcome bold through
 * BindingAdapters.setTextBold. That call runs in executeBindings only while dirty bit 0x1 is set.
 * invalidateAll sets that bit and the constructor calls invalidateAll, so the text is bolded on
 * the first pass and again after each later invalidateAll.
 */
package com.renvanex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.common.view.BindingAdapters;
import com.renvanex.common.view.ClickableTextView;
import com.renvanex.common.view.CommonEditText;
import com.renvanex.user.R;

public class UserActivityPhoneNumberLoginBindingImpl extends UserActivityPhoneNumberLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 2 to 8. Slot 1, textWelcome, has no entry here, so mapBindings
        // finds it by its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_hint, 2);
        sViewsWithIds.put(R.id.input_view, 3);
        sViewsWithIds.put(R.id.divider_view, 4);
        sViewsWithIds.put(R.id.agreement_button, 5);
        sViewsWithIds.put(R.id.agreement_text, 6);
        sViewsWithIds.put(R.id.request_code_button, 7);
        sViewsWithIds.put(R.id.password_login_button, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public UserActivityPhoneNumberLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: the root, textWelcome and the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private UserActivityPhoneNumberLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[5]
            , (ClickableTextView) bindings[6]
            , (View) bindings[4]
            , (CommonEditText) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (AppCompatButton) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that let mapBindings find this view, as is done for the root.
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
            // The bits are copied and cleared under the lock, then acted on outside it, so an
            // invalidateAll arriving mid-pass sets the bit again for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction dirtyFlags is 0x1, so the welcome text is bolded; a
        // second pass with no invalidateAll in between sees 0 and skips the call.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setTextBold(this.textWelcome, true);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
