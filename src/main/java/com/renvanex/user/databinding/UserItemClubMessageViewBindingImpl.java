/*
 * Fills a club-message row from one MessageNotification. The title goes to the name, the content
 * to the body, created_at is formatted for the time view, and the image is loaded with a dimension
 * resource. Nine slots are mapped: five views carry bound values and four are found only by their
 * ids. A two-bit dirty mask (item and full refresh) decides whether a pass rewrites the views.
 */
package com.renvanex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvanex.user.BR;
import com.renvanex.user.R;

public class UserItemClubMessageViewBindingImpl extends UserItemClubMessageViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have ids but no expressions. They take slots 5 to 8, after the tagged
        // slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_content_layout, 5);
        sViewsWithIds.put(R.id.dot_view, 6);
        sViewsWithIds.put(R.id.user_official_icon, 7);
        sViewsWithIds.put(R.id.delete_button, 8);
    }

    public UserItemClubMessageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 swipe root, 1 image, 2 title, 3 content, 4 time, and 5 to 8 from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserItemClubMessageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.renvanex.common.view.badge.BadgeTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.renvanex.common.view.SwipeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Only the tagged views have their tags cleared; views found by id never carried a binding
        // tag.
        this.clubName.setTag(null);
        this.contentView.setTag(null);
        this.imageView.setTag(null);
        this.swipeLayout.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit and is part of the 0x3 test in executeBindings.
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
        // A value of the wrong type throws ClassCastException; any other id returns false.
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
            // Item is bit 0, which is also part of the 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (local field count 0), so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setItem that runs during the
            // pass sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvanex.user.bean.MessageNotification item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemCreated_at = null;
        java.lang.String itemImg = null;
        java.lang.String itemContent = null;
        java.lang.String timeViewItemCreated_atBeanFormatStringDateItemCreated_atInJavaLangStringsFormatStringDate = null;

        // 0x3 is the item bit plus the refresh bit. For example, after setItem the mask is 0x1,
        // 0x1 & 0x3 is non-zero, and the views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the item is null all four strings stay null. The text views then receive
                // null, and null is passed to formatStringDate and to loadImage.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.created_at
                    itemCreated_at = item.getCreated_at();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.img
                    itemImg = item.getImg();
                }


                // read RuleUtil.formatStringDate(item.created_at)
                timeViewItemCreated_atBeanFormatStringDateItemCreated_atInJavaLangStringsFormatStringDate = com.renvanex.common.utils.RuleUtil.formatStringDate(itemCreated_at);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clubName, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, itemContent);
            // getDimension turns dp_6 into a pixel float before passing it; the other arguments
            // are fixed constants.
            com.renvanex.common.view.BindingAdapters.loadImage(this.imageView, itemImg, false, false, this.imageView.getResources().getDimension(R.dimen.dp_6), false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, timeViewItemCreated_atBeanFormatStringDateItemCreated_atInJavaLangStringsFormatStringDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
