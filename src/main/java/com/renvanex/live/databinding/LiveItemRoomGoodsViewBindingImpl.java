/*
 * Binds a Goods object to the goods item layout: the cover image goes to the image view, the name
 * to a text view, and the price range string to a NumberTextView. The constructor maps four views
 * and calls invalidateAll. setGoods sets bit 0x1 and schedules a rebind. executeBindings swaps the
 * flags out under the lock, reads the three fields only when goods is non-null, and pushes them,
 * null or not, to all three views.
 */
package com.renvanex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.live.BR;
import com.renvanex.live.R;

public class LiveItemRoomGoodsViewBindingImpl extends LiveItemRoomGoodsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LiveItemRoomGoodsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root plus the image, name and price views; none needs an id-only
        // mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiveItemRoomGoodsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order: 1 image, 2 name, 3 price; the root at 0 is kept separately below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.renvanex.common.view.NumberTextView) bindings[3]
            );
        this.goodImageLayout.setTag(null);
        this.goodName.setTag(null);
        this.goodPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes the first pass run with a null goods value, which clears the
                // views.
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
        if (BR.goods == variableId) {
            setGoods((com.renvanex.router.bean.Goods) variable);
        }
        else {
            // Unknown variable ids are refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.renvanex.router.bean.Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goods);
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
            dirtyFlags = mDirtyFlags;
            // Resetting under the lock means that a setGoods call made during binding triggers
            // another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String goodsName = null;
        java.lang.String goodsCoverImg = null;
        java.lang.String goodsPriceRange = null;
        com.renvanex.router.bean.Goods goods = mGoods;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null goods, all three values stay null and the views are cleared.
                if (goods != null) {
                    // read goods.name
                    goodsName = goods.getName();
                    // read goods.coverImg
                    goodsCoverImg = goods.getCoverImg();
                    // read goods.priceRange
                    goodsPriceRange = goods.getPriceRange();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The float argument is the pixel value of the dp_6 dimension resource, read from the
            // view's resources on each pass, whereas the larger live item passes 0.0f in this
            // position.
            com.renvanex.common.view.BindingAdapters.loadImage(this.goodImageLayout, goodsCoverImg, false, false, this.goodImageLayout.getResources().getDimension(R.dimen.dp_6), false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodName, goodsName);
            // The raw price range string goes to NumberTextView.setNumberText, which does its own
            // formatting.
            this.goodPrice.setNumberText(goodsPriceRange);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
