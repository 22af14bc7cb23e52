/*
 * Shows a LiveBean's cover image and title in a watch-history row. setItem and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock, reads cover_img and title once, and writes them into the image and the text view. All
 * three views carry binding expressions, so they are found through layout tags and no id map is
 * needed.
 */
package com.renvanex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.live.BR;
import com.renvanex.live.R;

public class LiveItemWatchHistoryViewBindingImpl extends LiveItemWatchHistoryViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id, so the id map is null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public LiveItemWatchHistoryViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: slot 0 is the root layout, slot 1 the image and slot 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LiveItemWatchHistoryViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; setItem adds 0x1, and executeBindings treats the two
                // alike through the mask 0x3.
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
        if (BR.item == variableId) {
            setItem((com.renvanex.router.bean.LiveBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.renvanex.router.bean.LiveBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is cleared under the lock so a concurrent setItem sets its bit again
            // for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvanex.router.bean.LiveBean item = mItem;
        java.lang.String itemCoverImg = null;
        java.lang.String itemTitleJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves both strings null, so the image is loaded with a null source
                // and the title is cleared.
                if (item != null) {
                    // read item.cover_img
                    itemCoverImg = item.getCover_img();
                    // read item.title
                    itemTitleJavaLangString = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The corner size dp_6 is turned into pixels by getDimension at each pass and passed
            // as loadImage's float argument.
            com.renvanex.common.view.BindingAdapters.loadImage(this.mboundView1, itemCoverImg, false, false, this.mboundView1.getResources().getDimension(R.dimen.dp_6), false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitleJavaLangString);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag: 0x1 item, 0x2 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
