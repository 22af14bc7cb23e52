/*
 * Fills a user row from one UserInfo. It shows the display name, the profile text and the avatar,
 * a follow checkbox whose label and checked state come from is_focus, and a verification badge
 * chosen from verify and shown only when verifyOver is true. setUserInfo sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock and, when
 * either bit is present, recomputes every value and writes all the views. This binding attaches no
 * listeners.
 */
package com.renvanex.readingclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.renvanex.readingclub.BR;
import com.renvanex.readingclub.R;

public class ClubItemUserViewBindingImpl extends ClubItemUserViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views or included layouts; all six views are found by binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView verifyIconView;

    public ClubItemUserViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root and slot 2 the badge; slots 1, 3, 4 and 5 go to the base-class
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ClubItemUserViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // The tags were only needed by mapBindings, so each one is reset once its view is stored.
        this.focusButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.verifyIconView = (android.widget.ImageView) bindings[2];
        this.verifyIconView.setTag(null);
        this.nicknameView.setTag(null);
        this.profileView.setTag(null);
        this.userIconImage.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x2 and schedules the first full fill.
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
            // There are no child bindings, so pending work just means a non-zero flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only userInfo is accepted; any other id returns false.
        if (BR.userInfo == variableId) {
            setUserInfo((com.renvanex.router.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(@Nullable com.renvanex.router.bean.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0x1 is inside the 0x3 mask, so every view is rewritten on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field, so this never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock keeps a concurrent
            // setUserInfo from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvanex.router.bean.UserInfo userInfo = mUserInfo;
        java.lang.String userInfoShowName = null;
        int verifyTypeSafeUnbox = 0;
        java.lang.String userInfoResultProfile = null;
        boolean userInfoVerifyOver = false;
        java.lang.Integer userInfoVerify = null;
        boolean verifyTypeIsCompany = false;
        java.lang.String userInfoAvatar = null;
        boolean userInfoIsFocus = false;
        java.lang.Boolean userInfoIs_focus = null;
        java.lang.String formatStringJavaLangStringFollowUserInfoIsFocusAndJavaLangStringAddFollow = null;
        int userInfoVerifyOverViewGONEViewVISIBLE = 0;
        int verifyTypeSafeUnboxIsCompanyUserIconCompanyUserTrans = 0;
        android.graphics.drawable.Drawable verifyTypeSafeUnboxIsCompanyViewDataBindingSafeUnbox = null;
        boolean verifyTypeIsPersonal = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null userInfo leaves everything at its defaults: null texts and avatar,
                // unfollowed, and a badge that is hidden and transparent.
                if (userInfo != null) {
                    // read userInfo.showName
                    userInfoShowName = userInfo.getShowName();
                    // read userInfo.resultProfile
                    userInfoResultProfile = userInfo.getResultProfile();
                    // read userInfo.verifyOver
                    userInfoVerifyOver = userInfo.isVerifyOver();
                    // read userInfo.verify
                    userInfoVerify = userInfo.getVerify();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.is_focus
                    userInfoIs_focus = userInfo.is_focus();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoVerifyOver) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read userInfo.verifyOver ? View.VISIBLE : View.GONE
                userInfoVerifyOverViewGONEViewVISIBLE = ((userInfoVerifyOver) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewDataBinding.safeUnbox(userInfo.verify)
                verifyTypeSafeUnbox = ViewDataBinding.safeUnbox(userInfoVerify);
                // read ViewDataBinding.safeUnbox(userInfo.is_focus)
                userInfoIsFocus = ViewDataBinding.safeUnbox(userInfoIs_focus);
            // A null is_focus counts as not followed. Followed picks the first of the two fixed
            // labels; otherwise the second is used.
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoIsFocus) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read ViewDataBinding.safeUnbox(userInfo.verify).equals(1)
                verifyTypeIsPersonal = ((verifyTypeSafeUnbox) == (1));
                // read ViewDataBinding.safeUnbox(userInfo.is_focus) ? "已关注" : "+关注"
                formatStringJavaLangStringFollowUserInfoIsFocusAndJavaLangStringAddFollow = ((userInfoIsFocus) ? ("已关注") : ("+关注"));
            // verify 1 sets 0x20 and skips the company test. Any other value, including null read
            // as 0, sets 0x10 so the block below compares it against 2.
            if((dirtyFlags & 0x3L) != 0) {
                if(verifyTypeIsPersonal) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {



                // read ViewDataBinding.safeUnbox(userInfo.verify).equals(2)
                verifyTypeIsCompany = ((verifyTypeSafeUnbox) == (2));
            // For example, verify 2 gives the company icon, while verify 0, 3 or null gives the
            // transparent drawable. When verify is 1 this block is skipped and its resource id
            // stays 0, but the personal branch below never reads it.
            if((dirtyFlags & 0x10L) != 0) {
                if(verifyTypeIsCompany) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read ViewDataBinding.safeUnbox(userInfo.verify).equals(2) ? @drawable/user_icon_company : @drawable/user_transparent_drawable
                verifyTypeSafeUnboxIsCompanyUserIconCompanyUserTrans = ((verifyTypeIsCompany) ? (R.drawable.user_icon_company) : (R.drawable.user_transparent_drawable));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {



                // read AppCompatResources.getDrawable(this.verifyIconView.getContext(), ViewDataBinding.safeUnbox(userInfo.verify).equals(1) ? @drawable/user_icon_personal : ViewDataBinding.safeUnbox(userInfo.verify).equals(2) ? @drawable/user_icon_company : @drawable/user_transparent_drawable)
                verifyTypeSafeUnboxIsCompanyViewDataBindingSafeUnbox = AppCompatResources.getDrawable(this.verifyIconView.getContext(), verifyTypeIsPersonal ? R.drawable.user_icon_personal : verifyTypeSafeUnboxIsCompanyUserIconCompanyUserTrans);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The label and the checked state both come from the same is_focus value, so they
            // always agree after a pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.focusButton, formatStringJavaLangStringFollowUserInfoIsFocusAndJavaLangStringAddFollow);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.focusButton, userInfoIsFocus);
            // Drawable and visibility are set separately. A user with verify 2 but verifyOver
            // false gets the company icon yet stays GONE.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.verifyIconView, verifyTypeSafeUnboxIsCompanyViewDataBindingSafeUnbox);
            this.verifyIconView.setVisibility(userInfoVerifyOverViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, userInfoShowName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileView, userInfoResultProfile);
            // Uses the same image loader and the same fixed arguments as the reply row's avatar.
            com.renvanex.common.view.BindingAdapters.loadImage(this.userIconImage, userInfoAvatar, true, false, 0.0f, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
