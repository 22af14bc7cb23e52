/*
 * Binds one UserInfo object to a user row: nickname and profile text, avatar, a verification
 * badge, a follow toggle and a divider. setUserInfo, or setVariable with BR.userInfo, stores the
 * object and sets dirty bit 0x1. invalidateAll sets bit 0x2. Both schedule a rebind, and
 * executeBindings then snapshots and clears the flags under the object lock, derives every view
 * value from the object, and pushes the values to the views. The getters are read again on each
 * pass, and only setUserInfo and invalidateAll set the private flags, so changes made inside an
 * already-set UserInfo appear only after one of those calls.
 */
package com.renvanex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvanex.user.BR;
import com.renvanex.user.R;

public class UserItemViewBindingImpl extends UserItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are located by id rather than by binding tag. nickname_layout fills
        // slot 7 of the eight-slot array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nickname_layout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    @NonNull
    private final android.widget.ImageView verifyIcon;
    @NonNull
    private final android.view.View divider;

    public UserItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns eight views indexed by slot. The
        // private constructor casts each slot to its concrete view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 7, 3, 5 and 1 go to the superclass's view fields, and slots 0, 2 and 4 are kept
        // privately here. A local field count of 0 means no observable fields are tracked, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tag of each view found by tag once it has been mapped. The id-mapped slot 7
        // is not touched.
        this.focusButton.setTag(null);
        this.itemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.verifyIcon = (android.widget.ImageView) bindings[2];
        this.verifyIcon.setTag(null);
        this.divider = (android.view.View) bindings[4];
        this.divider.setTag(null);
        this.nicknameView.setTag(null);
        this.profileView.setTag(null);
        this.userIconImage.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 0x2 so the first pass binds every view even before any UserInfo is set. With no
        // user, the views get the null defaults described at the 0x3 check in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the flags rather than ORing them in, so a pending 0x1 is replaced by 0x2.
        // Nothing is lost, because executeBindings treats both bits alike through the 0x3 mask.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every writer of mDirtyFlags uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Passes BR.userInfo to setUserInfo after casting the argument, and returns false for any
        // other id without changing state. A non-null argument of another type makes the cast
        // throw ClassCastException.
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
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new object. notifyPropertyChanged then tells observers of this binding that userInfo
        // changed.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Copies and zeroes the flags inside the lock, so a change that arrives mid-pass sets
        // fresh bits and leads to another pass instead of being lost. Bits 0x4 to 0x800 are set
        // only on this local copy, to record which branch each conditional took.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvanex.router.bean.UserInfo userInfo = mUserInfo;
        java.lang.Integer userInfoVerify = null;
        boolean userInfoVerifyInt1 = false;
        boolean userInfoVerifyInt2 = false;
        boolean userInfoIsVerifyOver = false;
        java.lang.String userInfoAvatar = null;
        int androidxDatabindingViewDataBindingSafeUnboxUserInfoVerify = 0;
        int userInfoIsVerifyOverViewVISIBLEViewGONE = 0;
        java.lang.String userInfoProfile = null;
        java.lang.String androidStringUserUserHasFocusedUserAddFocus = null;
        java.lang.Boolean userInfoIs_focus = null;
        java.lang.String userInfoShowName = null;
        java.lang.Boolean userInfoIs_read = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserInfoIs_focus = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserInfoIs_read = false;
        int userInfoIs_readViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable userInfoVerifyInt2UserIconCompanyUserTransparentDrawable = null;
        android.graphics.drawable.Drawable verifyIconDrawable = null;

        // Either bit 0x1 or 0x2 recomputes every derived value. With a null userInfo all getters
        // are skipped and the locals keep their defaults: safeUnbox turns the null Integer and
        // Booleans into 0 and false, so the badge is GONE, the divider is VISIBLE, and the button
        // is unchecked showing user_add_focus. Both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (userInfo != null) {
                    // read userInfo.showName
                    userInfoShowName = userInfo.getShowName();
                    // read userInfo.isVerifyOver
                    userInfoIsVerifyOver = userInfo.isVerifyOver();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.verify
                    userInfoVerify = userInfo.getVerify();
                    // read userInfo.profile
                    userInfoProfile = userInfo.getProfile();
                    // read userInfo.is_focus
                    userInfoIs_focus = userInfo.is_focus();
                    // read userInfo.is_read
                    userInfoIs_read = userInfo.is_read();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoIsVerifyOver) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read userInfo.isVerifyOver ? View.VISIBLE : View.GONE
                userInfoIsVerifyOverViewVISIBLEViewGONE = ((userInfoIsVerifyOver) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(userInfo.verify)
                androidxDatabindingViewDataBindingSafeUnboxUserInfoVerify = androidx.databinding.ViewDataBinding.safeUnbox(userInfoVerify);
                // read androidx.databinding.ViewDataBinding.safeUnbox(userInfo.is_focus)
                androidxDatabindingViewDataBindingSafeUnboxUserInfoIs_focus = androidx.databinding.ViewDataBinding.safeUnbox(userInfoIs_focus);
                // read androidx.databinding.ViewDataBinding.safeUnbox(userInfo.is_read)
                androidxDatabindingViewDataBindingSafeUnboxUserInfoIs_read = androidx.databinding.ViewDataBinding.safeUnbox(userInfoIs_read);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxUserInfoIs_focus) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxUserInfoIs_read) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(userInfo.verify) == 1
                userInfoVerifyInt1 = (androidxDatabindingViewDataBindingSafeUnboxUserInfoVerify) == (1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(userInfo.is_focus) ? @string/user_has_focused : @string/user_add_focus
                androidStringUserUserHasFocusedUserAddFocus = ((androidxDatabindingViewDataBindingSafeUnboxUserInfoIs_focus) ? (focusButton.getResources().getString(R.string.user_has_focused)) : (focusButton.getResources().getString(R.string.user_add_focus)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(userInfo.is_read) ? View.GONE : View.VISIBLE
                userInfoIs_readViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxUserInfoIs_read) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoVerifyInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // the company drawable is only needed when verify is not 1
        if ((dirtyFlags & 0x100L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(userInfo.verify) == 2
                userInfoVerifyInt2 = (androidxDatabindingViewDataBindingSafeUnboxUserInfoVerify) == (2);
            if((dirtyFlags & 0x100L) != 0) {
                if(userInfoVerifyInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read userInfo.verify == 2 ? @drawable/user_icon_company : @drawable/user_transparent_drawable
                userInfoVerifyInt2UserIconCompanyUserTransparentDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(verifyIcon.getContext(), (userInfoVerifyInt2) ? (R.drawable.user_icon_company) : (R.drawable.user_transparent_drawable));
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read userInfo.verify == 1 ? @drawable/user_icon_personal : (userInfo.verify == 2 ? ... )
                verifyIconDrawable = ((userInfoVerifyInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(verifyIcon.getContext(), R.drawable.user_icon_personal)) : (userInfoVerifyInt2UserIconCompanyUserTransparentDrawable));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // All eight view updates run under the same mask, so a single setUserInfo refreshes
            // the whole row at once.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.focusButton, androidxDatabindingViewDataBindingSafeUnboxUserInfoIs_focus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.focusButton, androidStringUserUserHasFocusedUserAddFocus);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.verifyIcon, verifyIconDrawable);
            this.verifyIcon.setVisibility(userInfoIsVerifyOverViewVISIBLEViewGONE);
            this.divider.setVisibility(userInfoIs_readViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, userInfoShowName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileView, userInfoProfile);
            // Passes the avatar string, which may be null, to the shared loadImage adapter with
            // fixed options and a null drawable argument.
            com.renvanex.common.view.BindingAdapters.loadImage(this.userIconImage, userInfoAvatar, true, false, (float) 0, false, (android.graphics.drawable.Drawable) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
