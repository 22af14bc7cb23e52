/*
 * Binds a card layout that shows a live item's cover image and title. The public constructor
 * gathers the layout's views into an eight-slot array, hands them to the parent and marks the
 * whole binding dirty so the first pass writes the views. setLivingItem and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, then copies the item's cover and title into the image and title views.
 */
package com.renvanex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvanex.live.BR;
import com.renvanex.live.R;

public class LiveItemSmallLivingViewBindingImpl extends LiveItemSmallLivingViewBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 3 to 7 of the bindings array. Slots 0 to 2 (the card, image and
        // title) are found through their binding tags instead, which is why the constructor clears
        // those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live_content_layout, 3);
        sViewsWithIds.put(R.id.watch_count_view, 4);
        sViewsWithIds.put(R.id.play_button, 5);
        sViewsWithIds.put(R.id.status_layout, 6);
        sViewsWithIds.put(R.id.living_layout, 7);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LiveItemSmallLivingViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 8 views, one per slot used below; the count has to reach
        // the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LiveItemSmallLivingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor's parameters, not the slot numbers.
        // The local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the binding tags that were used to find these views while mapping.
        this.liveImageView.setTag(null);
        this.liveTitleView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first executeBindings updates both views even when no item
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending item bit is dropped. 0x2 alone still
                // passes the 0x3 mask, so every bound view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due. The field starts as all ones, so this is already
            // true before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only livingItem is known here and any other id returns false. A value of the wrong type
        // makes the cast throw ClassCastException.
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
            // The item bit is set under the lock so it is not lost while executeBindings is
            // swapping the flags out.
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
        // Flags are copied and zeroed in one locked step. A set that arrives during the view
        // updates lands in the fresh flags and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String livingItemCover_img = null;
        com.renvanex.router.bean.LiveBean livingItem = mLivingItem;
        java.lang.String livingItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, so the image view gets a null source
                // and the title is set to null.
                if (livingItem != null) {
                    // read livingItem.cover_img
                    livingItemCover_img = livingItem.getCover_img();
                    // read livingItem.title
                    livingItemTitle = livingItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The corner value comes from the dp_4 dimen; getDimension converts it to pixels for
            // the current display.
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
