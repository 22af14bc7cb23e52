/*
 * Concrete binding that pushes goods and showPrice into the detail content's text views. The
 * setters set dirty bits and request a rebind. executeBindings takes and clears the bits under the
 * lock and recomputes only the expressions whose inputs changed. When goods or a full invalidation
 * is dirty it writes name, postage and profile, and it writes the price when any bit is set. The
 * five id-only views are not bound to data; they are only handed to the base class.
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

/**
 * Concrete content binding; dirty bits 0x1 goods, 0x2 showPrice, 0x4 full invalidate. The price
 * shows the chosen spec's price, or the goods' price range while no spec is chosen.
 */
public class GoodsDetailContentLayoutBindingImpl extends GoodsDetailContentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are the tagged text views; the id-only views follow, for 10 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvanex.goods.R.id.view_pager, 5);
        sViewsWithIds.put(com.renvanex.goods.R.id.indicator_view, 6);
        sViewsWithIds.put(com.renvanex.goods.R.id.sku_flow_layout, 7);
        sViewsWithIds.put(com.renvanex.goods.R.id.people_recycler_view, 8);
        sViewsWithIds.put(com.renvanex.goods.R.id.web_view, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * mboundView1 to mboundView4 show name, price, postage and profile, in that order, as the
     * writes in executeBindings show.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final com.renvanex.common.view.NumberTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public GoodsDetailContentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GoodsDetailContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call's arguments follow the base constructor's order (indicator, people list,
        // spec flow, pager, web view), not slot order.
        super(bindingComponent, root, 0
            , (com.renvanex.common.view.ViewPagerIndicator) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.renvanex.common.view.flow.CheckableFlowLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.webkit.WebView) bindings[9]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.renvanex.common.view.NumberTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts from a full invalidation, so the first pass writes every view even before goods
        // or showPrice is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits; 0x4 lies in both masks 0x5 and 0x7, so
                // every view is rewritten.
                mDirtyFlags = 0x4L;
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
        // Returns false for variable ids this layout does not declare.
        boolean variableSet = true;
        if (BR.goods == variableId) {
            setGoods((com.renvanex.router.bean.Goods) variable);
        }
        else if (BR.showPrice == variableId) {
            setShowPrice((java.lang.String) variable);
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
            // Bit 0x1 lies in both masks, so a new goods refreshes every text view, price
            // included.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }
    @Override
    public void setShowPrice(@Nullable String ShowPrice) {
        this.mShowPrice = ShowPrice;
        synchronized(this) {
            // Bit 0x2 matches only mask 0x7, so a new showPrice rewrites only the price view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showPrice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // goods is read as a plain object and not observed, so changes inside an existing Goods
        // show only after setGoods or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared in one locked step; a setter arriving meanwhile sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvanex.router.bean.Goods goods = mGoods;
        java.lang.String showPrice = mShowPrice;
        java.lang.String goodsName = null;
        java.lang.String goodsProfile = null;
        java.lang.Boolean goodsIsMailFee = null;
        java.lang.Float goodsMailFee = null;
        java.lang.String goodsPriceRange = null;
        java.lang.String postageText = null;
        java.lang.String priceText = null;

        // Mask 0x5 means goods or a full invalidation, the only inputs to name, profile and
        // postage.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null goods, name, profile, the mail-fee values and the price range all
                // stay null.
                if (goods != null) {
                    // read goods.name
                    goodsName = goods.getName();
                    // read goods.profile
                    goodsProfile = goods.getProfile();
                    // read goods.isMailFee
                    goodsIsMailFee = goods.isMailFee();
                    // read goods.mailFee
                    goodsMailFee = goods.getMailFee();
                }
                // read goods.isMailFee ? "免邮费" : ("运费 ") + (goods.mailFee); a null flag counts as false
                postageText = (ViewDataBinding.safeUnbox(goodsIsMailFee)) ? ("免邮费") : (("运费 ") + (goodsMailFee));
        }
        // Mask 0x7 also covers showPrice, the price's other input.
        if ((dirtyFlags & 0x7L) != 0) {

                if (goods != null) {
                    // read goods.priceRange
                    goodsPriceRange = goods.getPriceRange();
                }
                // read showPrice ?? goods.priceRange
                priceText = ((showPrice) != (null)) ? (showPrice) : (goodsPriceRange);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, goodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, postageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, goodsProfile);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The price goes through NumberTextView.setNumberText rather than the text adapter.
            this.mboundView2.setNumberText(priceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): showPrice
        flag 2 (0x4L): null
    flag mapping end*/
}
