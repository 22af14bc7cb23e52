/*
 * Loads the avatar URL into the image view of a two-root layout whenever the URL changes or the
 * whole binding is invalidated. The constructor maps the two root views (the image at slot 0, the
 * edit text at slot 1) and then invalidates. setAvatarUrl and invalidateAll set bits in
 * mDirtyFlags and request a rebind, while executeBindings takes and clears those bits under the
 * lock before calling BindingAdapters.loadImage. Bit 0x1 tracks avatarUrl and bit 0x2 a full
 * invalidate.
 */
package com.renvanex.common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.common.BR;
import com.renvanex.common.view.BindingAdapters;

public class CommonSendMessageEditTextViewBindingImpl extends CommonSendMessageEditTextViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed because both views are roots, and they are found through their
        // tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final AppCompatImageView mboundView0;

    private long mDirtyFlags = -1L;

    public CommonSendMessageEditTextViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // The 2 is the number of slots, one per root view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private CommonSendMessageEditTextViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (AppCompatEditText) bindings[1]
            );
        this.editText.setTag(null);
        this.mboundView0 = (AppCompatImageView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags every root, not just roots[0], so the binding can be found from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit alone still passes the 0x3 mask in executeBindings, so the image is
                // loaded on the first pass even if avatarUrl was never set.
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
        // Any other id leaves the binding unchanged and returns false.
        if (BR.avatarUrl == variableId) {
            setAvatarUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatarUrl(@Nullable String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            // OR keeps a pending full-invalidate bit; after invalidateAll then setAvatarUrl, the
            // flags are 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.avatarUrl);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setAvatarUrl call during the image load
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String avatarUrl = mAvatarUrl;
        // For example, flags of 0x1 after a setter call or 0x2 after invalidateAll both load the
        // image; flags of 0 skip the load. A null avatarUrl is still passed to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.mboundView0, avatarUrl, true, false, 0.0f, false, (Drawable) null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): avatarUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
