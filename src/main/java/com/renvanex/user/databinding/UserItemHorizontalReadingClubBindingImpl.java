/*
 * Fills one horizontal list cell from a ReadingClub. setItem stores the item, marks it dirty and
 * asks for a rebind; executeBindings then reads the club name and cover image and pushes them into
 * the text view and the image view. The dirty mask is shared under the object's lock.
 * executeBindings takes the mask and clears it in one step, so a change that arrives during a pass
 * is kept for the next pass. The constructor ends with invalidateAll, so the first pass always
 * runs, even before any item is set.
 */
package com.renvanex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvanex.user.BR;
import com.renvanex.user.R;

/**
 * Binds one club of the horizontal list: cover and name from item. Dirty bits: 0x1 item, 0x2 full
 * rebind.
 */
public class UserItemHorizontalReadingClubBindingImpl extends UserItemHorizontalReadingClubBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public UserItemHorizontalReadingClubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views. Index 0 is the root layout, 1 is the image and 2 is
        // the name text, which matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserItemHorizontalReadingClubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The three tags are set to null once the views are found, so no view keeps a binding tag
        // after construction.
        this.mboundView0.setTag(null);
        this.readingClubImage.setTag(null);
        this.readingClubNameView.setTag(null);
        setRootTag(root);
        // This sets the full-rebind bit, so the first executeBindings binds both views even when
        // no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone already refreshes every view:
                // executeBindings tests the combined 0x3 mask.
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
        // Any other variable id makes this return false, which tells the caller this layout has no
        // such variable.
        if (BR.item == variableId) {
            setItem((com.renvanex.router.bean.ReadingClub) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.renvanex.router.bean.ReadingClub Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a full rebind that is still pending. For example, after the constructor
            // the flags are 0x2, and setItem raises them to 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // The flags are copied and cleared under the same lock that setItem and invalidateAll
            // use, so no update is lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvanex.router.bean.ReadingClub item = mItem;
        java.lang.String itemClubName = null;
        java.lang.String itemClubCoverImg = null;

        // Either bit refreshes both views, because the name and the cover both come from the
        // single item variable.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both values null, so the name text is cleared and loadImage
                // receives a null URL.
                if (item != null) {
                    // read item.club_name
                    itemClubName = item.getClub_name();
                    // read item.club_cover_img
                    itemClubCoverImg = item.getClub_cover_img();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.renvanex.common.view.BindingAdapters.loadImage(this.readingClubImage, itemClubCoverImg, false, false, this.readingClubImage.getResources().getDimension(R.dimen.dp_6), false, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readingClubNameView, itemClubName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
