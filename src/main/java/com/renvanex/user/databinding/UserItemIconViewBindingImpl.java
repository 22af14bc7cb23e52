/*
 * Binds a UserInfo item to one AppCompatImageView, which is the layout's root, and loads the
 * item's avatar into it through BindingAdapters.loadImage. setItem and setVariable store the item
 * and set dirty bit 0x1, and invalidateAll sets bit 0x2. Each of them then asks the framework for
 * a rebind. executeBindings later takes the flags, clears them under the object's lock, and
 * redraws the image when either bit was set. After construction, every access to mDirtyFlags sits
 * in a synchronized block, because setter threads and the binding pass share it.
 */
package com.renvanex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.user.BR;

public class UserItemIconViewBindingImpl extends UserItemIconViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView iconView;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public UserItemIconViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private UserItemIconViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        // Slot 0 of the mapped bindings is the root view, which is this image view, because
        // mapBindings was asked for only one slot.
        this.iconView = ((androidx.appcompat.widget.AppCompatImageView) bindings[0]);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.item == variableId) {
            setItem((com.renvanex.router.bean.UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.renvanex.router.bean.UserInfo Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvanex.router.bean.UserInfo item = mItem;
        java.lang.String itemAvatar = null;

        // Mask 0x3 covers both the item bit and the invalidate-all bit, so either a new item or a
        // full refresh reaches here. With a null item, itemAvatar stays null and that null is
        // passed on to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.avatar
                itemAvatar = item.getAvatar();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.renvanex.common.view.BindingAdapters.loadImage(this.iconView, itemAvatar, true, false, 0.0f, false, null);
        }
    }

    /**
     * The count passed to super is 0, so no observed field exists, no local field id can match,
     * and this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
