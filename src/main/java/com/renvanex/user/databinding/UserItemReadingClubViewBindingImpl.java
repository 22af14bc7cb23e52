/*
 * Fills a reading club row from a ReadingClub item. The profile text goes to actionDescView, the
 * club name to readingClubNameView, and the cover image value to readingClubImage through
 * BindingAdapters.loadImage. The arrow image is only located. Changes flow through two dirty bits,
 * 0x1 set by setItem and 0x2 set by invalidateAll, and each is followed by a rebind request.
 * executeBindings takes and zeroes the flags under the lock and rewrites all three views when
 * either bit is set. A null item leaves all three values null, and those nulls reach the setters
 * unchanged.
 */
package com.renvanex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.user.BR;
import com.renvanex.user.R;

public class UserItemReadingClubViewBindingImpl extends UserItemReadingClubViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The arrow image has no binding expression, so it is found by its id and placed in slot
        // 4.
        sViewsWithIds.put(R.id.arrow_right_image, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public UserItemReadingClubViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: 0 is the root layout, 1 the cover image, 2 the name, 3 the description and 4
        // the arrow. The casts in the private constructor depend on this order.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private UserItemReadingClubViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );

        // Clears the binding tags that mapBindings used to find these views. The arrow, found by
        // id, is left alone.
        this.actionDescView.setTag(null);
        this.rootLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.readingClubImage.setTag(null);
        this.readingClubNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.renvanex.router.bean.ReadingClub) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.renvanex.router.bean.ReadingClub Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvanex.router.bean.ReadingClub item = mItem;
        java.lang.String itemClubProfile = null;
        java.lang.String itemClubName = null;
        java.lang.String itemClubCoverImg = null;

        // Mask 0x3 is set for a new item (0x1) or a full refresh (0x2). All three getters are read
        // together because all three views are rewritten from the same item.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.club_profile
                itemClubProfile = item.getClub_profile();
                // read item.club_name
                itemClubName = item.getClub_name();
                // read item.club_cover_img
                itemClubCoverImg = item.getClub_cover_img();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionDescView, itemClubProfile);
            // getDimension resolves R.dimen.dp_6 to pixels through the image view's resources, so
            // the value follows the device density. The icon binding passes 0.0f in this position.
            com.renvanex.common.view.BindingAdapters.loadImage(this.readingClubImage, itemClubCoverImg, false, false, this.readingClubImage.getResources().getDimension(R.dimen.dp_6), false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readingClubNameView, itemClubName);
        }
    }

    /**
     * The count passed to super is 0, so nothing is observed and this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
