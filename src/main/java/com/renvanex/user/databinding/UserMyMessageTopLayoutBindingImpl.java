/*
 * Maps the user_my_message_top_layout views into a binding that has no variables or binding
 * expressions. The constructor fills nine slots, passes eight views to the superclass and keeps
 * the root. executeBindings has nothing to write, so it only clears the dirty bit that
 * invalidateAll sets and hasPendingBindings reads.
 */
package com.renvanex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvanex.user.R;

public class UserMyMessageTopLayoutBindingImpl extends UserMyMessageTopLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id-only view gets its slot in layout order after the root at 0: give-like 1 and 2,
        // reply 3 and 4, like 5 and 6, fans 7 and 8.
        sViewsWithIds.put(R.id.give_like_layout, 1);
        sViewsWithIds.put(R.id.give_like_view, 2);
        sViewsWithIds.put(R.id.reply_layout, 3);
        sViewsWithIds.put(R.id.reply_view, 4);
        sViewsWithIds.put(R.id.like_layout, 5);
        sViewsWithIds.put(R.id.like_view, 6);
        sViewsWithIds.put(R.id.fans_layout, 7);
        sViewsWithIds.put(R.id.fans_view, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UserMyMessageTopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private UserMyMessageTopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes fans, give-like, like, then reply, so the slots are passed as 7, 8,
        // 1, 2, 5, 6, 3, 4.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (com.renvanex.common.view.badge.BadgeImageLayout) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (com.renvanex.common.view.badge.BadgeImageLayout) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (com.renvanex.common.view.badge.BadgeImageLayout) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (com.renvanex.common.view.badge.BadgeImageLayout) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carries a tag to clear; the eight other views were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1, the full rebind, is the only bit here; with no variables nothing else can
            // become dirty.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are only cleared here: after a rebind, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // 0x1L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
