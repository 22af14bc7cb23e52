/*
 * Concrete goods-row binding. The constructor maps seven view slots and marks everything dirty,
 * and setGoods records a dirty bit. executeBindings reads the name, the cover image and the first
 * sku spec's price and spec name, then pushes them into the text views, the price view and the
 * image loader. Each read is null-guarded, so a null goods or an empty spec list leaves those
 * values null.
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

public class OrderItemGoodListBindingImpl extends OrderItemGoodListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.good_image_layout, 5);
        // These views have ids but no expressions: the image card goes in slot 5 and the delete
        // button in slot 6.
        sViewsWithIds.put(R.id.delete_button, 6);
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public OrderItemGoodListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 swipe root, 1 cover image, 2 name, 3 spec, 4 price, 5 image card, 6 delete
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderItemGoodListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the parent constructor's parameter list, not slot order, which is
        // why slot 6 comes first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.renvanex.common.view.NumberTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.renvanex.common.view.SwipeLayout) bindings[0]
            );
        // Clears the marker tags on each bound view now that the mapping is done.
        this.goodName.setTag(null);
        this.goodPrice.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.specView.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full refresh; 0x1 marks a goods change.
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
        if (BR.goods == variableId) {
            // A value that is not a Goods throws ClassCastException here.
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
            // Example: setGoods(g) makes the flags at least 0x1, which passes the 0x3 check and
            // rebinds every field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a Goods object do not trigger a
        // rebind; setGoods must be called again to refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a concurrent setter's bit is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.renvanex.router.bean.Goods goods = mGoods;
        java.lang.Float goodsSpecTotalPrice = null;
        java.lang.String goodsCoverImg = null;
        java.lang.String goodsSpecTotalPriceString = null;
        java.lang.String goodsSpecSpecsName = null;
        java.lang.String goodsName = null;
        com.renvanex.router.bean.GoodsSpec goodsSpec = null;
        java.util.List<com.renvanex.router.bean.GoodsSpec> goodsSkuSpecList = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null goods, the list, image and name stay null.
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

                // getFromList returns null for a null list or an out-of-range index, so an empty
                // skuSpecList arrives here as null.
                if(goodsSpec!=null) {
                    // read goods.skuSpecList.get(0).total_price
                    goodsSpecTotalPrice = goodsSpec.getTotal_price();
                    // read goods.skuSpecList.get(0).specs_name
                    goodsSpecSpecsName = goodsSpec.getSpecs_name();
                }

            // read ("") + (goods.skuSpecList.get(0).total_price)
            goodsSpecTotalPriceString = "" + goodsSpecTotalPrice;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodName, goodsName);
            // The price view receives the string form rather than the Float.
            this.goodPrice.setNumberText(goodsSpecTotalPriceString);
            // The cover image string is passed along with the dp_6 dimension, which getDimension
            // converts to pixels; the other flags and the null drawable are passed as they stand.
            com.renvanex.common.view.BindingAdapters.loadImage(this.mboundView1, goodsCoverImg, false, false, this.mboundView1.getResources().getDimension(R.dimen.dp_6), false, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specView, goodsSpecSpecsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
