/*
 * Fills one comment notification row from two variables. Each setter stores its value, ORs its bit
 * into mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the bits and
 * updates only the views whose inputs changed. item drives the title, the content, the post image
 * and the formatted time; userInfo drives the nickname and the avatar. The full-rebind bit is part
 * of both masks, so the construction pass and invalidateAll refresh every view.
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
 * Binds one comment notification: the commenter (avatar and name) from userInfo, and the time,
 * the comment and the original post (image and title) from item. Dirty bits: 0x1 item,
 * 0x2 userInfo, 0x4 full rebind.
 */
public class UserItemCommentMessageViewBindingImpl extends UserItemCommentMessageViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that carry binding expressions are found through binding tags in slots 1 to 6.
        // Only the two unbound views need ids, and they take slots 7 and 8.
        sViewsWithIds.put(R.id.action_desc_view, 7);
        sViewsWithIds.put(R.id.original_layout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserItemCommentMessageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserItemCommentMessageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, so the slot numbers appear out of
        // sequence. Each cast must match the widget class in the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.clubName.setTag(null);
        this.contentView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nicknameView.setTag(null);
        this.timeView.setTag(null);
        this.userIconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set here. It lies in both masks, 0x5 and 0x6, so the next pass
                // rewrites all six bound views.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (BR.item == variableId) {
            setItem((com.renvanex.user.bean.MessageNotification) variable);
        }
        else if (BR.userInfo == variableId) {
            setUserInfo((com.renvanex.router.bean.UserInfo) variable);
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
            // The bit is ORed rather than assigned, so a pending userInfo change or full rebind is
            // kept. For example, flags of 0x2 become 0x3 after setItem, and the next pass updates
            // both groups.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable com.renvanex.router.bean.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Setters called while this pass runs set bits that are picked up by the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvanex.user.bean.MessageNotification item = mItem;
        com.renvanex.router.bean.UserInfo userInfo = mUserInfo;
        java.lang.String itemTitle = null;
        java.lang.String itemContent = null;
        java.lang.String itemImg = null;
        java.lang.String itemCreated_at = null;
        java.lang.String ruleUtilFormatStringDateItemCreated_at = null;
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoShowName = null;

        // The 0x5 mask means item or a full rebind. After only setUserInfo the flags are 0x2, and
        // 0x2 & 0x5 is 0, so the item getters and the date formatting are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, all four strings stay null, and null is what reaches
                // formatStringDate and the view setters below.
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
        if ((dirtyFlags & 0x6L) != 0) {



                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.showName
                    userInfoShowName = userInfo.getShowName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clubName, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, itemContent);
            // The dp_6 dimension is resolved to pixels from this view's resources on every pass
            // that matches 0x5. The remaining arguments go to BindingAdapters.loadImage unchanged,
            // with no placeholder.
            com.renvanex.common.view.BindingAdapters.loadImage(this.imageView, itemImg, false, false, this.imageView.getResources().getDimension(R.dimen.dp_6), false, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, ruleUtilFormatStringDateItemCreated_at);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, userInfoShowName);
            // Unlike the post image, the avatar call uses true for its first flag, a 0 dimension
            // and the ic_launcher drawable as its last argument. That drawable is fetched again on
            // every pass that has bit 0x2 or 0x4.
            com.renvanex.common.view.BindingAdapters.loadImage(this.userIconImage, userInfoAvatar, true, false, 0.0f, false, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.userIconImage.getContext(), R.drawable.ic_launcher));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
