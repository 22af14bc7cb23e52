/*
 * Binds the small playback card, writing a LiveBean's cover image and title into two of its views.
 * The public constructor collects the views into an eight-slot array, passes them up in the
 * parent's parameter order and schedules a first full pass. Setting the item ORs a dirty bit and
 * requests a rebind, and executeBindings consumes the bits under the lock and updates the image
 * and title. The button, playback layout, status layout and watch count are held but are not
 * written here.
 */
package com.renvanex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvanex.live.BR;
import com.renvanex.live.R;

public class LiveItemSmallPlaybackViewBindingImpl extends LiveItemSmallPlaybackViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids to slots 3 to 7. Slots 0, 1 and 2 hold the card, the image and the title, and
        // are reached through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live_content_layout, 3);
        sViewsWithIds.put(R.id.watch_count_view, 4);
        sViewsWithIds.put(R.id.play_button, 5);
        sViewsWithIds.put(R.id.status_layout, 6);
        sViewsWithIds.put(R.id.playback_layout, 7);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LiveItemSmallPlaybackViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 has to cover the highest slot, 7, or mapBindings would have no room for
        // the playback layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LiveItemSmallPlaybackViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is content layout (3), image (1), title (2), play button (5), playback layout
        // (7), status layout (6), watch count (4). It matches the parent's parameter list, so
        // swapping two entries would fail a cast or store the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Drops the binding tags now that mapping has found these views.
        this.liveImageView.setTag(null);
        this.liveTitleView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the title and image are set even before any item is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 replaces any pending item bit, but 0x2 & 0x3 is 2, which is
                // non-zero, so both views are still rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true whenever any bit is set; the all-ones start value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable other than livingItem. A non-LiveBean value fails the
        // cast with ClassCastException.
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
            // The dirty bit is set under the same lock that executeBindings uses to read and clear
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.livingItem);
        // notifyPropertyChanged runs first, so listeners see the new item before the view update
        // is scheduled.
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
            // Taking and zeroing the flags together means each change is handled by exactly one
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String livingItemCover_img = null;
        com.renvanex.router.bean.LiveBean livingItem = mLivingItem;
        java.lang.String livingItemTitle = null;

        // The same 0x3 mask guards both the reads and the writes. For example, with flags 0x1
        // after setLivingItem, 0x1 & 0x3 is non-zero and both steps run.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, and those nulls are passed on to the
                // views.
                if (livingItem != null) {
                    // read livingItem.cover_img
                    livingItemCover_img = livingItem.getCover_img();
                    // read livingItem.title
                    livingItemTitle = livingItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image call gets the cover string and a dp_4 value converted to pixels, and the
            // title text is set from the item's title.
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
