/*
 * Shows a tip row made of an icon and a text, under a LinearLayoutCompat root. Setting the tip
 * text marks dirty bit 0x1 and requests a rebind. executeBindings then hides or shows both views
 * depending on whether the text is null, and copies the text. A full invalidation (bit 0x2) also
 * applies bold styling to the text once. Both bits share mDirtyFlags under this object's lock.
 */
package com.renvanex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvanex.live.BR;

public class LiveInteractiveTopLayoutBindingImpl extends LiveInteractiveTopLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public LiveInteractiveTopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the icon, 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LiveInteractiveTopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Tags are cleared after mapping so that only the root carries the binding tag, which
        // setRootTag then sets.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full invalidation. It passes the 0x3 check in executeBindings
                // and also triggers the one-time bold styling.
                mDirtyFlags = 0x2L;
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
        // Only the topTipText id is accepted; any other id returns false and leaves the state
        // unchanged.
        if (BR.topTipText == variableId) {
            setTopTipText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopTipText(@Nullable String TopTipText) {
        this.mTopTipText = TopTipText;
        synchronized(this) {
            // Bit 0x1 marks just the text as changed, so a later rebind updates visibility and
            // text but skips the bold step.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the topTipText property are notified before the rebind is queued.
        notifyPropertyChanged(BR.topTipText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a setter that runs during this pass
        // sets a fresh bit and triggers another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topTipText = mTopTipText;
        int topTipTextCompanionViewVISIBLEViewGONE = 0;
        boolean topTipTextNull = false;

        // 0x3 covers both a text change (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // read topTipText == null
                topTipTextNull = (topTipText) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(topTipTextNull) {
                        // The 0x8 and 0x4 bits record which branch was taken; no later check in
                        // this method reads them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read topTipText == null ? GONE : VISIBLE
                topTipTextCompanionViewVISIBLEViewGONE = (topTipTextNull) ? (View.GONE) : (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon and the text always share one visibility, so the icon never shows without a
            // tip.
            this.mboundView1.setVisibility(topTipTextCompanionViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(topTipTextCompanionViewVISIBLEViewGONE);
            // A null tip is passed on as null, and both views are hidden in that case.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, topTipText);
        }
        // Only a full invalidation reaches this step, so setting the tip text alone never
        // reapplies bold.
        if ((dirtyFlags & 0x2L) != 0) {

            com.renvanex.common.view.BindingAdapters.setTextBold(this.mboundView2, true);
        }
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor calls
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
