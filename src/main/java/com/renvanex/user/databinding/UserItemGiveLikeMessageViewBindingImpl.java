/*
 * Fills one like or collect notification row from a single variable. setItem stores the
 * notification, ORs bit 0x1 and requests a rebind. executeBindings takes and clears the flags,
 * reads the title, content, image and creation time, formats the time with
 * RuleUtil.formatStringDate and writes four views. The user RecyclerView, the more button and the
 * original layout are located by id only and are never written here.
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
 * Binds one like or collect notification: the time and the original post (image, title and
 * content) from item. The row of users and the "more" button are set up by the adapter. Dirty
 * bits: 0x1 item, 0x2 full rebind.
 */
public class UserItemGiveLikeMessageViewBindingImpl extends UserItemGiveLikeMessageViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the bound views, found through binding tags; these three are only
        // looked up by id.
        sViewsWithIds.put(R.id.user_recycler_view, 5);
        sViewsWithIds.put(R.id.more_image_button, 6);
        sViewsWithIds.put(R.id.original_layout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserItemGiveLikeMessageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserItemGiveLikeMessageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to parameter mapping: 3 is clubName, 4 is contentView, 2 is imageView, 6 is
        // moreImageButton, 7 is originalLayout, 1 is timeView and 5 is userRecyclerView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.clubName.setTag(null);
        this.contentView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, so the first pass writes all four views even before any item
        // is set, passing null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Lets generic code set BR.item without knowing this class; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.renvanex.user.bean.MessageNotification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.renvanex.user.bean.MessageNotification Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps a pending full rebind (0x2), and either bit alone passes the 0x3 mask.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvanex.user.bean.MessageNotification item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemContent = null;
        java.lang.String itemImg = null;
        java.lang.String itemCreated_at = null;
        java.lang.String ruleUtilFormatStringDateItemCreated_at = null;

        // 0x3 covers both bits, so any pass that has a flag set recomputes every value. For
        // example, flags of 0x1 after setItem give 0x1 & 0x3 = 1, and all four getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null, and formatStringDate is still called
                // with null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.img
                    itemImg = item.getImg();
                    // read item.created_at
                    itemCreated_at = item.getCreated_at();
                }


                // read RuleUtil.formatStringDate(item.created_at)
                ruleUtilFormatStringDateItemCreated_at = com.renvanex.common.utils.RuleUtil.formatStringDate(itemCreated_at);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clubName, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, itemContent);
            // dp_6 is read from resources on each pass and converted to pixels before it is handed
            // to loadImage, with no placeholder drawable.
            com.renvanex.common.view.BindingAdapters.loadImage(this.imageView, itemImg, false, false, this.imageView.getResources().getDimension(R.dimen.dp_6), false, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, ruleUtilFormatStringDateItemCreated_at);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
