/*
 * Binds a ReadingComment as a dynamic entry: the commenter's avatar, name, verification badge,
 * reply time and comment text, plus the linked reading's cover image and content. Updates follow
 * the same path as the other rows. setItem and invalidateAll set bits, and executeBindings takes
 * and clears them under the lock, derives values, then writes every view at the end. Here the
 * badge's visibility comes from isVerifyOver(), and readingLayout is found by id rather than by
 * tag.
 */
package com.renvanex.readingdaily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvanex.readingdaily.BR;
import com.renvanex.readingdaily.R;

public class ReadingItemDynamicViewBindingImpl extends ReadingItemDynamicViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // reading_layout is found by its id and put in slot 8, after the tagged slots 0 to 7. That
        // is why mapBindings is given 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reading_layout, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;

    public ReadingItemDynamicViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots hold 0 root, 1 avatar, 2 badge, 3 name, 4 reply time, 5 comment text, 6 cover
        // image, 7 reading content, and 8 readingLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReadingItemDynamicViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the base constructor's order: comment text, readingLayout,
        // reply time, avatar, name.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.commentContentView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.replyTimeView.setTag(null);
        this.userIconView.setTag(null);
        // readingLayout gets no setTag(null), because it was located by its id and not by a tag.
        this.userNameView.setTag(null);
        setRootTag(root);
        // Starts with the invalidate bit set, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces a pending item bit. This is harmless, because both pass
                // the same 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true after any setItem or invalidateAll until executeBindings clears the
            // bits.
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
            // An object that is not a ReadingComment fails this cast.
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
        // No observable fields were registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared together under the lock. Changes made while binding
            // runs set bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemDailyContent = null;
        java.lang.String homeItemRecordContent = null;
        java.lang.String reactionPollingListFragmentItemUserInfoShowName = null;
        boolean itemUserInfoIsVerifyOver = false;
        java.lang.String itemUserInfoAvatar = null;
        // The item is read once, so every value in this pass comes from one object.
        com.renvanex.readingdaily.bean.ReadingComment item = mItem;
        java.lang.String reactionPollingListFragmentItemRecordCreatedAt = null;
        java.lang.String itemDailyCoverImg = null;
        boolean javaLangBooleanFalseItemUserInfoIsVerifyOverDerivedItemUserInfoIsVerifyOver = false;
        java.lang.Integer itemUserInfoVerify = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all strings stay null and verify unboxes to 0, giving the
                // transparent drawable. isVerifyOver stays false, which hides the badge.
                if (item != null) {
                    // read item.daily_content
                    itemDailyContent = item.getDaily_content();
                    // read item.user_info
                    com.renvanex.router.bean.UserInfo itemUserInfo = item.getUser_info();
                    // read item.daily_cover_img
                    itemDailyCoverImg = item.getDaily_cover_img();
                    // read item.record_created_at
                    reactionPollingListFragmentItemRecordCreatedAt = item.getRecord_created_at();
                    // read item.record_content
                    homeItemRecordContent = item.getRecord_content();


                    // With a null user_info, name and avatar stay null. verify also stays null and
                    // unboxes to 0.
                    if (itemUserInfo != null) {
                        // read item.user_info.verify
                        itemUserInfoVerify = itemUserInfo.getVerify();
                        // read item.user_info.isVerifyOver()
                        itemUserInfoIsVerifyOver = itemUserInfo.isVerifyOver();
                        // read item.user_info.showName
                        reactionPollingListFragmentItemUserInfoShowName = itemUserInfo.getShowName();
                        // read item.user_info.avatar
                        itemUserInfoAvatar = itemUserInfo.getAvatar();
                    }
                }


                // read item.user_info.isVerifyOver()
                javaLangBooleanFalseItemUserInfoIsVerifyOverDerivedItemUserInfoIsVerifyOver = ((ViewDataBinding.safeUnbox(itemUserInfoIsVerifyOver)) ? (false) : (true));
        }

        boolean itemUserInfoVerifyPersonal = false;
        java.lang.String homeItemRecordCreatedAtFormatRecordCreatedAtReactionPollingListFragmentItemRecordCreatedAtToString = null;
        int javaLangBooleanFalseImageVisibilityViewGONE = 0;
        int itemUserInfoVerifyInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read item.user_info.verify.intValue()
                    itemUserInfoVerifyInt = ViewDataBinding.safeUnbox(itemUserInfoVerify);
                    // verify type 1 is a personal verification
                    itemUserInfoVerifyPersonal = itemUserInfoVerifyInt == 1;
                    // read RuleUtil.formatStringDate(item.record_created_at)
                    homeItemRecordCreatedAtFormatRecordCreatedAtReactionPollingListFragmentItemRecordCreatedAtToString = com.renvanex.common.utils.RuleUtil.formatStringDate(reactionPollingListFragmentItemRecordCreatedAt);

                // Bit 0x40 records isVerifyOver() false and 0x80 records it true. Both live only
                // in the local copy for this pass.
                if((dirtyFlags & 0x3L) != 0) {
                    if(javaLangBooleanFalseItemUserInfoIsVerifyOverDerivedItemUserInfoIsVerifyOver) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read (item.user_info.isVerifyOver()) ? (false) : (true) ? View.GONE : View.VISIBLE
                javaLangBooleanFalseImageVisibilityViewGONE = ((javaLangBooleanFalseItemUserInfoIsVerifyOverDerivedItemUserInfoIsVerifyOver) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                if((dirtyFlags & 0x3L) != 0) {
                    // Bit 0x8 marks verify 1 (personal). Bit 0x4 marks the other case and gates
                    // the company check below.
                    if(itemUserInfoVerifyPersonal) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        android.graphics.drawable.Drawable itemUserInfoVerifyCompanyDrawable = null;
        // Runs only when verify was not 1. Here verify 2 sets 0x20 and gives the company icon,
        // while any other value sets 0x10 and gives the transparent drawable.
        if ((dirtyFlags & 0x4L) != 0) {

                    // verify type 2 is a company verification
                    boolean itemUserInfoVerifyCompany = itemUserInfoVerifyInt == 2;
            if((dirtyFlags & 0x4L) != 0) {
                if(itemUserInfoVerifyCompany) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                itemUserInfoVerifyCompanyDrawable = ((itemUserInfoVerifyCompany) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.user_icon_company)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.user_transparent_drawable)));
        }
        android.graphics.drawable.Drawable itemUserInfoVerifyDrawable = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, verify 1 gives the personal icon and the company block is skipped.
            // Otherwise bit 0x4 was set in this pass, so the company drawable is already resolved.
            if (itemUserInfoVerifyPersonal) {
                    itemUserInfoVerifyDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.user_icon_personal);
            }
            else {
                    itemUserInfoVerifyDrawable = itemUserInfoVerifyCompanyDrawable;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentContentView, homeItemRecordContent);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemUserInfoVerifyDrawable);
            // Visibility is set apart from the drawable, so a chosen icon stays hidden unless
            // isVerifyOver() is true.
            this.mboundView2.setVisibility(javaLangBooleanFalseImageVisibilityViewGONE);
            // The cover image is loaded with the same arguments as in the collection row, with the
            // dimension read from this view's resources.
            com.renvanex.common.view.BindingAdapters.loadImage(this.mboundView6, itemDailyCoverImg, false, false, this.mboundView6.getResources().getDimension(R.dimen.dp_6), false, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemDailyContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyTimeView, homeItemRecordCreatedAtFormatRecordCreatedAtReactionPollingListFragmentItemRecordCreatedAtToString);
            // The avatar is loaded with true as the third argument and 0f as the dimension, unlike
            // the cover image above.
            com.renvanex.common.view.BindingAdapters.loadImage(this.userIconView, itemUserInfoAvatar, true, false, 0f, false, (android.graphics.drawable.Drawable) null);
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
        flag 4 (0x10L): item.user_info.verify == 2 is false
        flag 5 (0x20L): item.user_info.verify == 2 is true
        flag 6 (0x40L): item.user_info.isVerifyOver() is false
        flag 7 (0x80L): item.user_info.isVerifyOver() is true
    flag mapping end*/
}
