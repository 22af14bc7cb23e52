/*
 * Turns the time value into the skip button's text. mapBindings fills three slots (root, tvSkip
 * and the image), and the constructor flags a full rebind. setTime, called directly or through
 * setVariable, stores the value and sets its bit. executeBindings later reads the flags, clears
 * them under the lock and rewrites the text when either bit is set.
 */
package com.renvanex.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.main.BR;
import com.renvanex.main.R;

/**
 * Dirty bits: 0x1 time, 0x2 full rebind. tvSkip's text is "跳过 " + time + "s".
 */
public class ActivityAdvertisingBindingImpl extends ActivityAdvertisingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is tvSkip, found by its binding_1 tag.
        sViewsWithIds.put(R.id.image_view, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityAdvertisingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers slots 0 to 2; a smaller count would leave bindings[2] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAdvertisingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass writes the text even without setTime; with mTime still 0 it
        // reads 跳过 0s.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.time == variableId) {
            // The cast unboxes, so a null value throws NullPointerException and a non-Integer
            // throws ClassCastException.
            setTime((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTime(int Time) {
        this.mTime = Time;
        synchronized(this) {
            // OR keeps a pending 0x2 so a full rebind is not downgraded to a time-only one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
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
            // Flags are copied and reset inside the lock, so a setTime racing the pass sets a
            // fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        int time = mTime;
        java.lang.String tvSkipAndroidTextJavaLangStringTimeJavaLangStringS = null;

        // Mask 0x3 takes either bit: after setTime(5) dirtyFlags is 0x1 and the text becomes 跳过
        // 5s.
        if ((dirtyFlags & 0x3L) != 0) {
                tvSkipAndroidTextJavaLangStringTimeJavaLangStringS = ("跳过 " + (time)) + ("s");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkip, tvSkipAndroidTextJavaLangStringTimeJavaLangStringS);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): time
        flag 1 (0x2L): null
    flag mapping end*/
}
