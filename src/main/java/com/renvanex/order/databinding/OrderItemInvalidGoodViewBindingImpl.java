/*
 * Concrete unavailable-goods binding. The constructor maps five slots and marks everything dirty,
 * and setGoods stores the goods and a dirty bit. executeBindings reads the name, the cover image
 * and the first sku spec's name, then writes them to the text views and the image loader. The
 * dirty bits live in one long guarded by the object lock.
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
import com.renvanex.router.bean.Goods;

public class OrderItemInvalidGoodViewBindingImpl extends OrderItemInvalidGoodViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image card has an id but no expression, so it sits in slot 4.
        sViewsWithIds.put(R.id.good_image_layout, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public OrderItemInvalidGoodViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root ConstraintLayout, 1 cover image, 2 name, 3 spec, 4 image card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderItemInvalidGoodViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor: card, then name, then spec.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Marker tags are cleared on each bound view once it has been mapped.
        this.goodName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.specView.setTag(null);
        setRootTag(root);
        // The initial full pass fills the views, with null values, even before any goods are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is refresh-all and 0x1 marks a goods change; the 0x3 mask covers both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the state untouched.
        if (BR.goods == variableId) {
            setGoods((Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoods(@Nullable Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // Example: the flags are 0 after a pass; setGoods(g) sets 0x1, and the next pass
            // rebinds all three fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside Goods is observed, so a change made to that object shows only after
        // another setGoods call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear atomically; a setter that runs during the pass leaves a new bit
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String goodsName = null;
        java.lang.String goodsSpecSpecsName = null;
        java.util.List<com.renvanex.router.bean.GoodsSpec> goodsSkuSpecList = null;
        com.renvanex.router.bean.GoodsSpec goodsSpec = null;
        java.lang.String goodsCoverImg = null;
        com.renvanex.router.bean.Goods goods = mGoods;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null goods leaves the list, image and name null.
                if (goods != null) {
                    // read goods.skuSpecList
                    goodsSkuSpecList = goods.getSkuSpecList();
                    // read goods.coverImg
                    goodsCoverImg = goods.getCoverImg();
                    // read goods.name
                    goodsName = goods.getName();
                }


                // read goods.skuSpecList.get(0)
                goodsSpec = getFromList(goodsSkuSpecList, 0);

            if((dirtyFlags & 0x3L) != 0) {
                // getFromList yields null for a null list or an index past the end, so an empty
                // list leaves the spec name null.
                if(goodsSpec!=null) {
                    // read goods.skuSpecList.get(0).specs_name
                    goodsSpecSpecsName = goodsSpec.getSpecs_name();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodName, goodsName);
            // The dp_6 dimension is passed in pixels together with the cover image string.
            com.renvanex.common.view.BindingAdapters.loadImage(this.mboundView1, goodsCoverImg, false, false, this.mboundView1.getResources().getDimension(R.dimen.dp_6), false, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specView, goodsSpecSpecsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
