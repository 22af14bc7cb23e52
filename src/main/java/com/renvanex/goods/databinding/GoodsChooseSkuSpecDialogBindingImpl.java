/*
 * Concrete binding for the SKU spec choice dialog. Setters store a value, set its dirty bit and
 * request a rebind; executeBindings later snapshots and clears the flags, derives text and
 * switches from the stored values, and writes only the views whose inputs changed. Bit 0x1 is
 * showPrice, 0x2 num, 0x4 goods and 0x10 the full-invalidate bit, so a mask such as 0x11 means
 * "that value or a full refresh". Bits 0x20 to 0x100 are set only within one pass, to record which
 * branch a condition took.
 */
package com.renvanex.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvanex.goods.BR;
import com.renvanex.router.bean.Goods;
import com.renvanex.router.bean.GoodsSpec;

public class GoodsChooseSkuSpecDialogBindingImpl extends GoodsChooseSkuSpecDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included. Fourteen slots are mapped: slot 0 is the root, slots 1 to 5
        // hold bound values, and slots 6 to 13 are found by id only.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvanex.goods.R.id.good_image_layout, 6);
        sViewsWithIds.put(com.renvanex.goods.R.id.good_price_unit, 7);
        sViewsWithIds.put(com.renvanex.goods.R.id.divider, 8);
        sViewsWithIds.put(com.renvanex.goods.R.id.divider1, 9);
        sViewsWithIds.put(com.renvanex.goods.R.id.select_spec_title_view, 10);
        sViewsWithIds.put(com.renvanex.goods.R.id.spec_flow_layout, 11);
        sViewsWithIds.put(com.renvanex.goods.R.id.select_spec_group, 12);
        sViewsWithIds.put(com.renvanex.goods.R.id.ok_button, 13);
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // each binding item is assigned a bit in the dirty flags set to indicate
    // that the binding for that item is invalid
    private long mDirtyFlags = -1L;

    public GoodsChooseSkuSpecDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private GoodsChooseSkuSpecDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange has
        // nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.renvanex.common.view.NumberTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.renvanex.common.view.flow.CheckableFlowLayout) bindings[11]
            );
        // Clears the lookup tags of the views that hold bound values once they are captured.
        this.goodName.setTag(null);
        this.goodPrice.setTag(null);
        this.inventory.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.postage.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 makes every mask in executeBindings match, so the first pass writes every
                // bound view; assigning it also replaces the initial -1.
                mDirtyFlags = 0x10L;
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
        // An unknown id leaves variableSet false, so the caller can tell that the variable does
        // not belong to this layout.
        if (BR.showPrice == variableId) {
            setShowPrice((java.lang.String) variable);
        }
        else if (BR.num == variableId) {
            setNum((java.lang.Integer) variable);
        }
        else if (BR.goods == variableId) {
            setGoods((com.renvanex.router.bean.Goods) variable);
        }
        else if (BR.spec == variableId) {
            setSpec((com.renvanex.router.bean.GoodsSpec) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowPrice(@Nullable String ShowPrice) {
        this.mShowPrice = ShowPrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers of this binding are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.showPrice);
        super.requestRebind();
    }
    @Override
    public void setNum(@Nullable Integer Num) {
        this.mNum = Num;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.num);
        super.requestRebind();
    }
    @Override
    public void setGoods(@Nullable Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }
    @Override
    public void setSpec(@Nullable GoodsSpec Spec) {
        this.mSpec = Spec;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one synchronized block means a setter that runs
            // during this pass sets its bit again and triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String showPrice = mShowPrice;
        final java.lang.Integer num = mNum;
        final com.renvanex.router.bean.Goods goods = mGoods;

        boolean showPriceNotNull = false;
        java.lang.String inventoryText = null;
        java.lang.String goodsCoverImg = null;
        java.lang.String goodsName = null;
        boolean freeMail = false;
        java.lang.String postageText = null;
        boolean noPriceRange = false;

        // For example, a showPrice of "12.50" sets 0x100 and later enables the decimal part, while
        // null sets 0x80 and leaves decimalPartEnable false.
        if ((dirtyFlags & 0x11L) != 0) {
            // read showPrice != null
            showPriceNotNull = showPrice != null;
            if(showPriceNotNull) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // read ("库存：") + (num)
                inventoryText = ("库存：") + (num);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                java.lang.Boolean goodsIsMailFee = null;
                if(goods != null) {
                    // read goods.coverImg
                    goodsCoverImg = goods.getCoverImg();
                    // read goods.name
                    goodsName = goods.getName();
                    // read goods.isMailFee
                    goodsIsMailFee = goods.isMailFee();
                }
                // safeUnbox turns a null Boolean, including the one left when goods is null, into
                // false, so missing data takes the 0x20 branch.
                freeMail = ViewDataBinding.safeUnbox(goodsIsMailFee);
                if(freeMail) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read ("运费 ") + (goods.mailFee)
                postageText = ("运费 ") + String.valueOf(goods != null ? goods.getMailFee() : null);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // a price range such as "1-2" hides the decimal part
                noPriceRange = !(showPrice != null ? showPrice.contains("-") : false);
        }
        // When isMailFee is true, the fixed text replaces the fee text. If neither goods nor the
        // invalidate bit is dirty, postageText is nulled, but it is not applied because postage is
        // only written under the same mask.
        if ((dirtyFlags & 0x14L) != 0) {
            if(freeMail) {
                    postageText = "免邮费";
            }
        }
        else {
            postageText = null;
        }
        // True only when showPrice was refreshed in this pass, is non-null and contains no "-".
        final boolean decimalPartEnable = ((dirtyFlags & 0x11L) != 0 && showPriceNotNull) ? noPriceRange : false;
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodName, goodsName);
            // Passes the cover image string, which is null when goods is null, together with fixed
            // arguments.
            com.renvanex.common.view.BindingAdapters.loadImage(this.mboundView1, goodsCoverImg, false, false, 0f, false, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postage, postageText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.goodPrice.setNumberText(showPrice);
            this.goodPrice.setDecimalPartEnable(decimalPartEnable);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inventory, inventoryText);
        }
    }
}
