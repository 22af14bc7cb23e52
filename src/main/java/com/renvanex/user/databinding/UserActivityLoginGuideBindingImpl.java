/*
 * Concrete binding for the login guide layout. It maps twelve views from the inflated root, passes
 * eleven to the superclass and keeps the root ConstraintLayout itself. Apart from view lookup, its
 * only work is a one-time bold style on the welcome text, applied when executeBindings sees the
 * bit that invalidateAll sets. No variables, observed fields or listeners exist.
 */
package com.renvanex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvanex.user.R;

public class UserActivityLoginGuideBindingImpl extends UserActivityLoginGuideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 through 11 are views without expressions; slot 0 is the root and slot 1 the
        // welcome text, both reached through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tourist_login_button, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.indicator_view, 5);
        sViewsWithIds.put(R.id.phone_login_prompt_view, 6);
        sViewsWithIds.put(R.id.wechat_login_prompt_view, 7);
        sViewsWithIds.put(R.id.phone_login_button, 8);
        sViewsWithIds.put(R.id.wechat_login_button, 9);
        sViewsWithIds.put(R.id.agreement_button, 10);
        sViewsWithIds.put(R.id.agreement_text, 11);
    }
    /**
     * Not part of the superclass fields; held here only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UserActivityLoginGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 through 11, the highest being agreement_text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UserActivityLoginGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (com.renvanex.common.view.ClickableTextView) bindings[11]
            , (com.zhpan.indicator.IndicatorView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Slot 0 is always the root, here a ConstraintLayout; another root type fails with
        // ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // textWelcome is cleared as well, being the only other view that has an expression.
        this.textWelcome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and executeBindings tests for it.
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
            // Returns true for any id without storing anything, since the layout has no variables.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Without invalidateAll no bit is set, so the bold style is applied only on the first pass
        // and after a full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
                com.renvanex.common.view.BindingAdapters.setTextBold(this.textWelcome, true);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
