/*
 * Shows a Goods item in a shared-goods view. executeBindings reads the cover image, name and price
 * range, then binds them to the image view, the name text view and the NumberTextView in slots 1
 * to 3 under the root LinearLayoutCompat. setGoods sets dirty bit 0x1 and invalidateAll sets 0x2,
 * and either bit triggers a full read of the item. No view has an id, so all four are found by
 * their tags and the static id table stays null.
 */
package com.renvanex.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.goods.BR;
import com.renvanex.router.bean.Goods;

public class GoodsLayoutShareGoodsViewBindingImpl extends GoodsLayoutShareGoodsViewBinding  {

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
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final com.renvanex.common.view.NumberTextView mboundView3;

    private long mDirtyFlags = -1L;

    public GoodsLayoutShareGoodsViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three tagged views in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GoodsLayoutShareGoodsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.renvanex.common.view.NumberTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. The 0x3 mask in executeBindings covers it
                // together with the goods bit.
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
        // goods is the only variable here. Any other id returns false, and a value of the wrong
        // type makes the cast throw.
        if (BR.goods == variableId) {
            setGoods((Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // OR-ing keeps a pending invalidate bit, so one pass handles both changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock lets a setGoods during the pass set a fresh bit
            // and trigger its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsCoverImg = null;
        com.renvanex.router.bean.Goods goods = mGoods;
        java.lang.String goodsPriceRangeToString = null;
        java.lang.String goodsPrice = null;
        java.lang.String goodsName = null;

        // 0x3 is 0x1 | 0x2. After invalidateAll alone, dirtyFlags is 0x2 and 0x2 & 0x3 is nonzero,
        // so the item is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the image and name stay null.
                if (goods != null) {
                    // read goods.coverImg
                    goodsCoverImg = goods.getCoverImg();
                    // read goods.priceRange
                    goodsPriceRangeToString = goods.getPriceRange();
                    // read goods.name
                    goodsName = goods.getName();
                }


                // read ("" + goods.priceRange)
                goodsPrice = ("" + goodsPriceRangeToString);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the cover image into the slot-1 image view, with loadImage's other options
            // fixed as literals.
            com.renvanex.common.view.BindingAdapters.loadImage(this.mboundView1, goodsCoverImg, false, false, 0f, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodsName);
            // The price range goes through NumberTextView's own setter rather than the generic
            // text adapter.
            this.mboundView3.setNumberText(goodsPrice);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
