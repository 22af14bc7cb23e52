/*
 * Binds the small trailer card. Only the cover image and the title are written from a LiveBean,
 * while the order button, order count, start time and status views are just held. The constructor
 * gathers eight views, passes them up in the parent's order and queues a full first pass.
 * setLivingItem and invalidateAll set bits in mDirtyFlags, and executeBindings takes and clears
 * them under the lock before updating the two views.
 */
package com.renvanex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvanex.live.BR;
import com.renvanex.live.R;

public class LiveItemSmallTrailerViewBindingImpl extends LiveItemSmallTrailerViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 7 come from these ids. Slots 0 to 2 (the card, image and title) are matched
        // through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live_content_layout, 3);
        sViewsWithIds.put(R.id.order_count_view, 4);
        sViewsWithIds.put(R.id.order_button, 5);
        sViewsWithIds.put(R.id.status_layout, 6);
        sViewsWithIds.put(R.id.start_time_text_view, 7);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LiveItemSmallTrailerViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed because the start time view sits at index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LiveItemSmallTrailerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of slots 3, 1, 2, 5, 4, 7, 6 follows the parent's parameters: content layout,
        // image, title, order button, order count, start time, status.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Removes the binding tags once the views have been collected.
        this.liveImageView.setTag(null);
        this.liveTitleView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a pass with flag 0x2 so both views start from the current (possibly null) item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR; any pending item bit is replaced, and 0x2 still
                // triggers every update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.livingItem; unknown ids return false, and a wrong type throws from the
        // cast.
        if (BR.livingItem == variableId) {
            setLivingItem((com.renvanex.router.bean.LiveBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLivingItem(@Nullable com.renvanex.router.bean.LiveBean LivingItem) {
        this.mLivingItem = LivingItem;
        synchronized(this) {
            // Locking keeps this OR from racing with the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.livingItem);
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
            // The flags are cleared as they are read, so a later setLivingItem starts a new pass
            // rather than being absorbed here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String livingItemCover_img = null;
        com.renvanex.router.bean.LiveBean livingItem = mLivingItem;
        java.lang.String livingItemTitle = null;

        // The 0x3 mask covers both the item bit and the invalidate bit. With flags 0x2 after
        // invalidateAll, 0x2 & 0x3 is 2, so the branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // When no item is set, null is written to both views.
                if (livingItem != null) {
                    // read livingItem.cover_img
                    livingItemCover_img = livingItem.getCover_img();
                    // read livingItem.title
                    livingItemTitle = livingItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The corner value comes from the dp_4 dimen converted to pixels; the cover string may
            // be null.
            com.renvanex.common.view.BindingAdapters.loadImage(this.liveImageView, livingItemCover_img, false, false, this.liveImageView.getResources().getDimension(R.dimen.dp_4), false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTitleView, livingItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): livingItem
        flag 1 (0x2L): null
    flag mapping end*/
}
