/*
 * Concrete binding for the shopping bag row. It maps eight view slots, gives the six public views
 * to the base class, and writes a Goods object's profile, name, price and cover image. setGoods
 * records the object, sets bit 0x1 and requests a rebind. executeBindings copies and clears the
 * flags and, when either bit is set, reads the four fields and pushes them out. The constructor
 * ends with invalidateAll, so the first pass always writes the views, with nulls if no goods has
 * been set.
 */
package com.renvanex.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.goods.BR;
import com.renvanex.goods.R;
import com.renvanex.router.bean.Goods;

/**
 * All write state lives in mGoods and mDirtyFlags. The add-to-cart button, buy button and image
 * card are only located by id and are never written here.
 */
public class GoodsDialogItemGoodListBindingImpl extends GoodsDialogItemGoodListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are taken by views bound through expressions, and these id-only views start
        // at 5. The size 8 exceeds the largest slot, 7.
        sViewsWithIds.put(R.id.good_image_layout, 5);
        sViewsWithIds.put(R.id.add_cart_button, 6);
        sViewsWithIds.put(R.id.buy_button, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * pass reads it.
     */
    private long mDirtyFlags = -1L;

    public GoodsDialogItemGoodListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 6, 7 and 5 are the id-only views, slots 3, 2 and 4 are the description, name and price
     * text views, and slot 1 is the cover image, kept privately with the root at slot 0.
     */
    private GoodsDialogItemGoodListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.renvanex.common.view.NumberTextView) bindings[4]
            );
        // Tags are cleared only on views that mapBindings found through their binding tags, not on
        // the id-only views.
        this.goodDesc.setTag(null);
        this.goodName.setTag(null);
        this.goodPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Comes last so every view field is assigned before the rebind it asks for can run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is goods and 0x2 is the full invalidate.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including the initial 0x2 before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so a caller can tell the variable is not part of this layout.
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
        // The field is written outside the lock, and only the flag update is synchronized.
        this.mGoods = Goods;
        synchronized(this) {
            // Setting bit 0x1 under the lock pairs with executeBindings, which reads and clears
            // the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing under the lock means a setGoods made while binding sets a
        // fresh flag and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsProfile = null;
        java.lang.String goodsCoverImg = null;
        // Read once into a local so all four fields come from the same object, even if setGoods
        // runs during the pass.
        com.renvanex.router.bean.Goods goods = mGoods;
        java.lang.String goodsPrice = null;
        java.lang.String goodsName = null;

        // 0x3 is goods (0x1) plus invalidate-all (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null goods all four strings stay null, and the block below still writes
                // them, so the row is blanked.
                if (goods != null) {
                    // read goods.profile
                    goodsProfile = goods.getProfile();
                    // read goods.coverImg
                    goodsCoverImg = goods.getCoverImg();
                    // read goods.price
                    goodsPrice = goods.getPrice();
                    // read goods.name
                    goodsName = goods.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodDesc, goodsProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodName, goodsName);
            // The price goes through NumberTextView.setNumberText rather than the plain text
            // adapter.
            this.goodPrice.setNumberText(goodsPrice);
            // Runs even when goods is null, so a recycled row gets a null image URL instead of
            // keeping its old picture.
            com.renvanex.common.view.BindingAdapters.loadImage(this.mboundView1, goodsCoverImg, false, false, 0f, false, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to the base class is 0, so there are no observed fields to react
        // to.
        return false;
    }
}
