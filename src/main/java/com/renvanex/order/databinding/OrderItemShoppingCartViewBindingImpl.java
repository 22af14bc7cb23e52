/*
 * Binds one ItemShoppingCart to a cart group: the shop name, the title, and a line with the count
 * and total. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the object lock and, if any is set, writes the
 * three texts. The buy button, list and top bar are only located by id, and no data is bound to
 * them here.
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
 * Generated-style implementation of OrderItemShoppingCartViewBinding.
 */
public class OrderItemShoppingCartViewBindingImpl extends OrderItemShoppingCartViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_live_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 4);
        // Slots 1, 4 and 6 come by id, and 2, 3 and 5 are the tagged text views. That is why
        // mapBindings needs 7 slots, with 0 the root.
        sViewsWithIds.put(R.id.buy_now_button, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public OrderItemShoppingCartViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderItemShoppingCartViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        // Clears the tag data binding used to locate each view, after the reference is kept.
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The field initializer has run by now, so this sets the flags to 0x2. The first pass then
        // writes null text if no item is set yet.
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
            setItem((com.renvanex.order.bean.ItemShoppingCart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.renvanex.order.bean.ItemShoppingCart Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks a new item. ORing keeps any 0x2 from invalidateAll.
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
            // Reading and zeroing in one locked step lets a setItem during the pass raise its own
            // bit and rebind again.
            mDirtyFlags = 0;
        }
        com.renvanex.order.bean.ItemShoppingCart item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getOrganization_name() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.getTitle() : null);
            // Concatenation builds the line from the count and total as they print. For example,
            // goods count 3 and amount total 59.9 give 共3件 合计：￥59.9. A null item leaves all three
            // views with null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, item != null ? "共" + item.getGoodsCount() + "件 合计：￥" + item.getAmount_total() : null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
