/*
 * Concrete shopping bag binding. The constructor maps four slots, gives the list and cart button
 * to the base class, keeps the root and count text privately, and forces a first pass with
 * invalidateAll. setGoodsCount stores the count, sets bit 0x1 and asks for a rebind.
 * executeBindings copies and clears the flags under the lock and, when bit 0x1 or 0x2 is set,
 * builds the count sentence and writes it to the count text view.
 */
package com.renvanex.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.goods.BR;

/**
 * Concrete shopping bag binding; dirty bits 0x1 goodsCount, 0x2 full invalidate.
 */
public class GoodsDialogShoppingBagViewBindingImpl extends GoodsDialogShoppingBagViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is the tagged count view; the id-only views follow, for 4 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvanex.goods.R.id.shopping_cart_button, 2);
        sViewsWithIds.put(com.renvanex.goods.R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public GoodsDialogShoppingBagViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[3] and bindings[2] come from the id map, while bindings[1] is the count text found
     * by its binding tag.
     */
    private GoodsDialogShoppingBagViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so a full invalidate rebuilds the text even if no
                // count was ever set.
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
        if (BR.goodsCount == variableId) {
            // A value that is not an Integer fails this cast; any other id returns false and
            // changes nothing.
            setGoodsCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsCount(@Nullable Integer GoodsCount) {
        this.mGoodsCount = GoodsCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goodsCount);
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
            // A count set while this pass runs sets a new bit and schedules another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the sentence is built from a single value.
        java.lang.Integer goodsCount = mGoodsCount;
        java.lang.String goodsCountText = null;

        // The sentence is a fixed prefix, the count and a fixed suffix, so a count of 3 puts 3
        // between them; a null count is joined in as the text null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read ("共") + (goodsCount) + ("件商品")
                goodsCountText = (("共") + (goodsCount)) + ("件商品");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Written every time the mask matched, so the view shows the count from the latest
            // snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, goodsCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsCount
        flag 1 (0x2L): null
    flag mapping end*/
}
