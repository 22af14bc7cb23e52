/*
 * Binds a UserInfo to a speaker row: avatar image, display name, profile text and a verification
 * badge whose drawable and visibility come from the verify fields. setUserInfo and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, reads each user field once, and pushes the results into the views.
 * mapBindings fills a six-slot array: slot 5 is the follow button, found by its id, and the other
 * slots are matched through layout tags that the constructor then clears with setTag(null).
 */
package com.renvanex.live.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.live.BR;
import com.renvanex.live.R;

public class LiveItemSpeakerViewBindingImpl extends LiveItemSpeakerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The add-focus button has no bound expression, so it is found by its id and stored in
        // slot 5; the super call reads it from that slot.
        sViewsWithIds.put(R.id.add_focus_button, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public LiveItemSpeakerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: slots 0 to 4 hold the bound views and slot 5 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveItemSpeakerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, so onFieldChange has nothing to react to
        // and always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.nicknameView.setTag(null);
        this.profileView.setTag(null);
        this.userIconImage.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass fill every view even if no user is ever
        // set, which shows a hidden badge and null texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, so a pending 0x1 is replaced; nothing is lost
                // because executeBindings tests 0x1 and 0x2 together through the mask 0x3.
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
        if (BR.userInfo == variableId) {
            setUserInfo((com.renvanex.router.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.renvanex.router.bean.UserInfo UserInfo) {
        // The field is written before the flag is set, and executeBindings reads mUserInfo only
        // after taking the flags, so a pass always sees the latest user.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter that runs during the pass sets
            // the flags again and causes a later pass, instead of having its change erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvanex.router.bean.UserInfo userInfo = mUserInfo;
        boolean userInfoVerifyOver = false;
        java.lang.Integer userInfoVerify = null;
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoResultProfile = null;
        boolean userInfoVerifyEquals1 = false;
        java.lang.String userInfoShowName = null;
        int userInfoVerifyUnboxed = 0;
        int userInfoVerifyOverViewVISIBLEViewGONE = 0;
        boolean userInfoVerifyEquals2 = false;
        Drawable mboundView2Drawable = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null user every value keeps its default: verifyOver false, verify null
                // (unboxed to 0), and null avatar, name and profile.
                if (userInfo != null) {
                    // read userInfo.verifyOver
                    userInfoVerifyOver = userInfo.isVerifyOver();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.verify
                    userInfoVerify = userInfo.getVerify();
                    // read userInfo.resultProfile
                    userInfoResultProfile = userInfo.getResultProfile();
                    // read userInfo.showName
                    userInfoShowName = userInfo.getShowName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x80 and 0x40 record which branch verifyOver took.
                if(userInfoVerifyOver) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read userInfo.verifyOver ? View.VISIBLE : View.GONE
                userInfoVerifyOverViewVISIBLEViewGONE = ((userInfoVerifyOver) ? (0) : (8));

                // read ViewDataBinding.safeUnbox(userInfo.verify)
                userInfoVerifyUnboxed = ViewDataBinding.safeUnbox(userInfoVerify);

                // read (ViewDataBinding.safeUnbox(userInfo.verify)) == (1)
                userInfoVerifyEquals1 = (userInfoVerifyUnboxed) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                // 0x20 records verify equal to 1 and 0x10 records any other value; only 0x10 opens
                // the block below that checks for 2.
                if(userInfoVerifyEquals1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // verify is not 1: company icon for 2, otherwise a transparent drawable
        if ((dirtyFlags & 0x10L) != 0) {

                // read (ViewDataBinding.safeUnbox(userInfo.verify)) == (2)
                userInfoVerifyEquals2 = (userInfoVerifyUnboxed) == (2);
            if((dirtyFlags & 0x10L) != 0) {
                if(userInfoVerifyEquals2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Example: verify 2 gives the company icon; verify 0 or 3 gives the transparent
                // drawable, so an old badge does not stay on a reused row.
                mboundView2Drawable = AppCompatResources.getDrawable(mboundView2.getContext(),
                        userInfoVerifyEquals2 ? R.drawable.user_icon_company : R.drawable.user_transparent_drawable);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // verify 1 takes the personal icon; for other values the drawable chosen in the 0x10
            // block is kept.
            if (userInfoVerifyEquals1) {
                mboundView2Drawable = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.user_icon_personal);
            }
        }
        else {
            mboundView2Drawable = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is written in one block, only when the user changed or a full rebind was
            // asked for.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2Drawable);
            this.mboundView2.setVisibility(userInfoVerifyOverViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, userInfoShowName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileView, userInfoResultProfile);
            // The avatar string goes to the shared loadImage adapter with fixed options and a
            // corner value of 0.
            com.renvanex.common.view.BindingAdapters.loadImage(this.userIconImage, userInfoAvatar, true, false, 0.0f, false, null);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag: 0x1 userInfo, 0x2 rebind all, 0x10/0x20 verify is not 1 / is 1
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
