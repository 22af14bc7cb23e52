/*
 * Wires the update progress dialog views into the base binding and makes the title bold on the
 * first binding pass. The constructor maps seven slots, passes six typed views to the superclass,
 * keeps the root constraint layout as mboundView0 and invalidates. executeBindings clears
 * mDirtyFlags and calls BindingAdapters.setTextBold only when the invalidate bit 0x1 was set. With
 * no variables or observed fields, only invalidateAll can make a later pass do any work.
 */
package com.renvanex.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.common.R;
import com.renvanex.common.view.BindingAdapters;

public class MainUpdateProgressDialogBindingImpl extends MainUpdateProgressDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title at slot 1 and the root at slot 0 have no ids here; mapBindings finds them by
        // their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.download_size_view, 4);
        sViewsWithIds.put(R.id.download_progress_view, 5);
        sViewsWithIds.put(R.id.positive_button, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public MainUpdateProgressDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 7 is the array size: the root, the title and the five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainUpdateProgressDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageButton) bindings[6]
            , (ProgressBar) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the mapping tags on the two tag-found views; setRootTag then marks the root as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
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
        // Returns true for every id but stores nothing, since the binding has no variables to set.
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
            // Taking and clearing the flags together under the lock means an invalidateAll during
            // the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after the constructor the flags are 0x1, so the title is made bold; a later
        // pass with flags 0 skips the call.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setTextBold(this.titleView, true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
