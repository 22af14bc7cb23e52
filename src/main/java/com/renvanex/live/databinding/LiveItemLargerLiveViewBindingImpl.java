/*
 * Implements the larger live item binding by mapping the layout's eight views into an array,
 * passing the named ones to the parent constructor and then marking everything dirty.
 * setLivingItem stores the bean, sets dirty bit 0x1 and schedules a rebind. executeBindings later
 * takes and clears the flags, and if bit 0x1 or 0x2 is set it copies the bean's profile, cover
 * image and title into the description, image and title views. The dirty flags are the only state
 * shared across threads and are always read or written under synchronized(this).
 */
package com.renvanex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.live.BR;
import com.renvanex.live.R;

public class LiveItemLargerLiveViewBindingImpl extends LiveItemLargerLiveViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions get fixed slots 4 to 7; slots 0 to 3 hold
        // the root card and the three views that receive data.
        sViewsWithIds.put(R.id.live_content_layout, 4);
        sViewsWithIds.put(R.id.live_status_layout, 5);
        sViewsWithIds.put(R.id.live_status_image, 6);
        sViewsWithIds.put(R.id.live_status_text_view, 7);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LiveItemLargerLiveViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, one slot for each index 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LiveItemLargerLiveViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must agree with the slot map: 4 content layout, 3 description, 1 image,
        // 6 status image, 5 status layout, 7 status text, 2 title.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Data binding tags these views so mapBindings can find them; clearing the tags afterwards
        // leaves them free for other uses.
        this.liveDescView.setTag(null);
        this.liveImageView.setTag(null);
        this.liveTitleView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and schedules a pass, so the first frame runs executeBindings even if no
        // item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here, because executeBindings tests both bits
                // together with the mask 0x3.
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
        if (BR.livingItem == variableId) {
            setLivingItem((com.renvanex.router.bean.LiveBean) variable);
        }
        else {
            // Any id other than BR.livingItem is ignored, and the false result tells the caller
            // that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLivingItem(@Nullable com.renvanex.router.bean.LiveBean LivingItem) {
        // The field is written before the dirty bit is set, so the pass that sees the bit also
        // reads the new bean.
        this.mLivingItem = LivingItem;
        synchronized(this) {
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
            // Copying and then clearing under the lock means a setLivingItem call made during this
            // pass sets a fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String livingItemProfile = null;
        java.lang.String livingItemCoverImg = null;
        com.renvanex.router.bean.LiveBean livingItem = mLivingItem;
        java.lang.String livingItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, so both texts are cleared and
                // loadImage receives a null URL.
                if (livingItem != null) {
                    // read livingItem.profile
                    livingItemProfile = livingItem.getProfile();
                    // read livingItem.cover_img
                    livingItemCoverImg = livingItem.getCover_img();
                    // read livingItem.title
                    livingItemTitle = livingItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveDescView, livingItemProfile);
            // Apart from the view and the URL, every argument here is a fixed literal.
            com.renvanex.common.view.BindingAdapters.loadImage(this.liveImageView, livingItemCoverImg, false, false, 0.0f, false, null);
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
