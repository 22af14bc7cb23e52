/*
 * Binds one ReadingClub to the club card: its cover image, name and description. setItem and
 * invalidateAll mark bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock; if either bit is set, it pushes the item's fields into
 * the three views. The enter button is only found by id and gets no data here.
 */
package com.renvanex.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.order.BR;
import com.renvanex.order.R;

/**
 * Generated-style implementation of OrderItemPayResultClubViewBinding.
 */
public class OrderItemPayResultClubViewBindingImpl extends OrderItemPayResultClubViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 4 sits past the three tagged views at 1 to 3. That is why mapBindings is asked for
        // 5 slots, with index 0 being the root.
        sViewsWithIds.put(R.id.enter_club_button, 4);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public OrderItemPayResultClubViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderItemPayResultClubViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the tag data binding used to find this view, now that the reference is kept.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so the all-ones start value is replaced by 0x2
        // here. The first pass therefore binds even when no item has been set.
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
        if (BR.item == variableId) {
            setItem((com.renvanex.router.bean.ReadingClub) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.renvanex.router.bean.ReadingClub Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item changed. ORing keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
            // Taking and zeroing the flags in one locked step means a setItem during the pass sets
            // a fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        com.renvanex.router.bean.ReadingClub item = mItem;
        // 0x3 covers both bits. After setItem on a new binding the flags are 0x3, and either 0x1
        // or 0x2 alone also rebinds all three views. A null item hands null to each view.
        if ((dirtyFlags & 0x3L) != 0) {
            com.renvanex.common.view.BindingAdapters.loadImage(this.mboundView1, item != null ? item.getClub_cover_img() : null, false, false, -1f, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getClub_name() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.getClub_desc() : null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
