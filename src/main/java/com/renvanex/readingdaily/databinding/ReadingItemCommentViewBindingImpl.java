/*
 * Binds one ReadingComment into a comment row: avatar, name, verification badge, reply time,
 * content, and a like check box whose text is the click count. setItem and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, reads the item and its nested UserInfo, derives display values, and writes every view in
 * one final block. Along the way it sets higher bits in its local copy to record which branch of
 * each condition was taken. The company icon is resolved only when the personal check failed.
 */
package com.renvanex.readingdaily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvanex.readingdaily.BR;
import com.renvanex.readingdaily.R;

public class ReadingItemCommentViewBindingImpl extends ReadingItemCommentViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;

    public ReadingItemCommentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 root ConstraintLayout, 1 avatar, 2 badge image, 3 name, 4 reply
        // time, 5 like check box, and 6 content text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReadingItemCommentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the base constructor's parameter order: like box, reply time,
        // avatar, name. The local field count is 0, so no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.likeCountView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.replyTimeView.setTag(null);
        this.userIconView.setTag(null);
        this.userNameView.setTag(null);
        setRootTag(root);
        // The constructor ends with the invalidate bit set, so the first pass fills every view
        // even before an item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending item bit. This is harmless, because both bits
                // pass the same 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setItem or invalidateAll until the next executeBindings clears
            // the bits.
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
            // Any object other than a ReadingComment fails this cast. A null passes through and
            // clears the row.
            setItem((com.renvanex.readingdaily.bean.ReadingComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.renvanex.readingdaily.bean.ReadingComment Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks that the item changed. The OR keeps any bit already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observable fields, so there is never a field change to act
        // on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared together under the lock. Changes made during this
            // pass set new bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Integer itemRecordClick = null;
        boolean itemUserInfoIsVerify = false;
        java.lang.String homeItemRecordContent = null;
        java.lang.Boolean itemRecordIsOwnClick = null;
        // mItem is read once into a local, so every value in this pass comes from the same item
        // even if setItem runs meanwhile.
        com.renvanex.readingdaily.bean.ReadingComment item = mItem;
        java.lang.String reactionPollingListFragmentItemRecordCreatedAt = null;
        java.lang.String reactionPollingListFragmentItemUserInfoAvatar = null;
        boolean javaLangBooleanFalseItemUserInfoVerifyOverDerivedItemUserInfoIsVerify = false;
        java.lang.Integer itemUserInfoVerify = null;
        java.lang.String reactionPollingListFragmentItemUserInfoShowName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default. The texts become null, the count
                // and verify unbox to 0, the box is unchecked, and the badge is transparent and
                // GONE.
                if (item != null) {
                    // read item.record_click
                    itemRecordClick = item.getRecord_click();
                    // read item.record_is_own_click
                    itemRecordIsOwnClick = item.getRecord_is_own_click();
                    // read item.user_info
                    com.renvanex.router.bean.UserInfo itemUserInfo = item.getUser_info();
                    // read item.record_created_at
                    reactionPollingListFragmentItemRecordCreatedAt = item.getRecord_created_at();
                    // read item.record_content
                    homeItemRecordContent = item.getRecord_content();


                    // With a null user_info, name and avatar stay null and verify stays null. A
                    // null verify unboxes to 0 below, so no personal or company icon is chosen.
                    if (itemUserInfo != null) {
                        // read item.user_info.verify
                        itemUserInfoVerify = itemUserInfo.getVerify();
                        // read item.user_info.isVerify()
                        itemUserInfoIsVerify = itemUserInfo.isVerify();
                        // read item.user_info.showName
                        reactionPollingListFragmentItemUserInfoShowName = itemUserInfo.getShowName();
                        // read item.user_info.avatar
                        reactionPollingListFragmentItemUserInfoAvatar = itemUserInfo.getAvatar();
                    }
                }


                // read item.user_info.isVerify()
                javaLangBooleanFalseItemUserInfoVerifyOverDerivedItemUserInfoIsVerify = ((ViewDataBinding.safeUnbox(itemUserInfoIsVerify)) ? (true) : (false));
        }

        boolean itemUserInfoVerifyPersonal = false;
        java.lang.String homeItemRecordCreatedAtFormatRecordCreatedAtReactionPollingListFragmentItemRecordCreatedAtToString = null;
        int itemRecordClickInt = 0;
        java.lang.String javaLangStringValueOfItemRecordClickInt = null;
        int javaLangBooleanTrueImageVisibilityViewGONE = 0;
        int itemUserInfoVerifyInt = 0;
        boolean itemRecordIsOwnClickBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read item.record_is_own_click.booleanValue()
                    itemRecordIsOwnClickBoolean = ViewDataBinding.safeUnbox(itemRecordIsOwnClick);
                    // read item.user_info.verify.intValue()
                    itemUserInfoVerifyInt = ViewDataBinding.safeUnbox(itemUserInfoVerify);
                    // verify type 1 is a personal verification
                    itemUserInfoVerifyPersonal = itemUserInfoVerifyInt == 1;
                    // read RuleUtil.formatStringDate(item.record_created_at)
                    homeItemRecordCreatedAtFormatRecordCreatedAtReactionPollingListFragmentItemRecordCreatedAtToString = com.renvanex.common.utils.RuleUtil.formatStringDate(reactionPollingListFragmentItemRecordCreatedAt);
                    // read item.record_click.intValue()
                    itemRecordClickInt = ViewDataBinding.safeUnbox(itemRecordClick);
                    // read RuleUtil.format(item.record_click.intValue())
                    javaLangStringValueOfItemRecordClickInt = com.renvanex.common.utils.RuleUtil.format(itemRecordClickInt);

                // These branch bits live only in the local copy. Bit 0x20 marks isVerify true and
                // 0x10 marks it false, and neither is read later in this pass.
                if((dirtyFlags & 0x3L) != 0) {
                    if(javaLangBooleanFalseItemUserInfoVerifyOverDerivedItemUserInfoIsVerify) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read item.user_info.isVerify() ? View.VISIBLE : View.GONE
                javaLangBooleanTrueImageVisibilityViewGONE = ((javaLangBooleanFalseItemUserInfoVerifyOverDerivedItemUserInfoIsVerify) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if((dirtyFlags & 0x3L) != 0) {
                    // Bit 0x8 marks a personal check (verify 1). Bit 0x4 marks the other case and
                    // gates the company check below.
                    if(itemUserInfoVerifyPersonal) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        android.graphics.drawable.Drawable itemUserInfoVerifyCompanyDrawable = null;
        // This block runs only when verify was not 1. For example, verify 2 gives the company
        // icon, while verify 0 (also reached from null) or 3 gives the transparent drawable.
        if ((dirtyFlags & 0x4L) != 0) {

                    // verify type 2 is a company verification
                    boolean itemUserInfoVerifyCompany = itemUserInfoVerifyInt == 2;
            if((dirtyFlags & 0x4L) != 0) {
                if(itemUserInfoVerifyCompany) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // The drawables come from the badge view's context through AppCompatResources.
                itemUserInfoVerifyCompanyDrawable = ((itemUserInfoVerifyCompany) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.user_icon_company)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.user_transparent_drawable)));
        }
        android.graphics.drawable.Drawable itemUserInfoVerifyDrawable = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // When the personal check failed, bit 0x4 was set in this same pass, so the company
            // block has already run. For example, verify 1 gives the personal icon and the company
            // block is skipped.
            if (itemUserInfoVerifyPersonal) {
                    itemUserInfoVerifyDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.user_icon_personal);
            }
            else {
                    itemUserInfoVerifyDrawable = itemUserInfoVerifyCompanyDrawable;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The like box takes both values: its checked state from record_is_own_click and its
            // label from the formatted click count.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.likeCountView, itemRecordIsOwnClickBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountView, javaLangStringValueOfItemRecordClickInt);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemUserInfoVerifyDrawable);
            // Visibility is set apart from the drawable. A badge with a chosen icon is still GONE
            // when isVerify is false.
            this.mboundView2.setVisibility(javaLangBooleanTrueImageVisibilityViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, homeItemRecordContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyTimeView, homeItemRecordCreatedAtFormatRecordCreatedAtReactionPollingListFragmentItemRecordCreatedAtToString);
            // The avatar is loaded with true as the third argument and 0f as the dimension, unlike
            // the cover images loaded elsewhere with false and a resource dimension.
            com.renvanex.common.view.BindingAdapters.loadImage(this.userIconView, reactionPollingListFragmentItemUserInfoAvatar, true, false, 0f, false, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, reactionPollingListFragmentItemUserInfoShowName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.user_info.verify == 1 is false
        flag 3 (0x8L): item.user_info.verify == 1 is true
        flag 4 (0x10L): item.user_info.isVerify() is false
        flag 5 (0x20L): item.user_info.isVerify() is true
        flag 6 (0x40L): item.user_info.verify == 2 is false
        flag 7 (0x80L): item.user_info.verify == 2 is true
    flag mapping end*/
}
