/*
 * Binds one user row by copying a UserInfo's display name, profile text, avatar URL and
 * verification state onto the row's views. setUserInfo and invalidateAll set bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings later takes and clears those bits
 * and, when bit 0x1 or 0x2 is set, reads the user once and pushes every value to the views. The
 * views are located by mapBindings in the public constructor, so that constructor must run before
 * any binding. The other bits that executeBindings sets on its local copy only record which branch
 * each condition took.
 */
package com.renvanex.readingclub.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvanex.common.view.BindingAdapters;
import com.renvanex.readingclub.BR;
import com.renvanex.readingclub.R;
import com.renvanex.router.bean.UserInfo;

public class EditUserAdapterBindingImpl extends EditUserAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only arrow_right_view is looked up by its id, and it lands in slot 5 of the bindings
        // array; mapBindings finds the other views through their binding tags.
        sViewsWithIds.put(R.id.arrow_right_view, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;

    public EditUserAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six slots, 0 to 5, from the view tree; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EditUserAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are watched, which is why
        // onFieldChange can simply return false. Slot order for the base fields: 5 is the arrow, 3
        // the nickname, 4 the profile text and 1 the avatar image.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each mapped view's binding tag is cleared once it is captured; setRootTag then links the
        // root view back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.nicknameView.setTag(null);
        this.profileView.setTag(null);
        this.userIconImage.setTag(null);
        setRootTag(root);
        // Setting the full-rebind bit makes the first pass run even if setUserInfo is never
        // called, so the row shows the empty-user values described in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because executeBindings treats 0x1 and 0x2 the
                // same through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags, and again
            // after each setUserInfo call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the userInfo id is accepted; any other id returns false, so the caller learns that
        // this binding does not handle that variable.
        if (BR.userInfo == variableId) {
            setUserInfo((UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfo UserInfo) {
        // The field is written before the flag is set, so a rebind that sees bit 0x1 also sees the
        // new user. Null is accepted and resets the row to its empty-user values.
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setUserInfo call that arrives while the views are
        // being updated sets a fresh bit and triggers another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userInfoVerifyInt1 = false;
        boolean userInfoIsVerifyOver = false;
        Integer userInfoVerify = null;
        String userInfoResultProfileText = null;
        int userInfoIsVerifyOverViewVISIBLEViewGONE = 0;
        String userInfoAvatar = null;
        String userInfoShowName = null;
        String userInfoResultProfile = null;
        boolean userInfoResultProfileIsNull = false;
        UserInfo userInfo = mUserInfo;
        int userInfoVerifyInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user every value keeps its default: the badge is hidden, the name
                // and avatar are null, and the profile is null, which selects the placeholder
                // text.
                if (userInfo != null) {
                    // read userInfo.isVerifyOver()
                    userInfoIsVerifyOver = userInfo.isVerifyOver();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.verify
                    userInfoVerify = userInfo.getVerify();
                    // read userInfo.resultProfile
                    userInfoResultProfile = userInfo.getResultProfile();
                    // read userInfo.showName
                    userInfoShowName = userInfo.getShowName();
                }
            // Bits 0x4 to 0x200 are local notes of branch outcomes. Only 0x40, meaning verify is
            // not 1, is read again below.
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoIsVerifyOver) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read userInfo.isVerifyOver() ? View.VISIBLE : View.GONE
                userInfoIsVerifyOverViewVISIBLEViewGONE = ((userInfoIsVerifyOver) ? (View.VISIBLE) : (View.GONE));
                // read userInfo.verify.intValue()
                userInfoVerifyInt = ViewDataBinding.safeUnbox(userInfoVerify);
                // read (userInfo.resultProfile) == null
                userInfoResultProfileIsNull = ((userInfoResultProfile) == (null));
            // safeUnbox has turned a null verify into 0, so a missing verify counts as neither 1
            // nor 2.
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoResultProfileIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read userInfo.verify.intValue() == 1
                userInfoVerifyInt1 = ((userInfoVerifyInt) == (1));
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoVerifyInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            if (userInfoResultProfileIsNull) {
                // This fixed placeholder is shown whenever resultProfile is null, including when
                // the user itself is null. An empty string is not replaced.
                userInfoResultProfileText = "你还没有为成员介绍过TA哦";
            }
            else {
                userInfoResultProfileText = userInfoResultProfile;
            }
        }
        Drawable mboundView2AndroidDrawableUserIconCompanyInAndroidDrawableUserTransparentDrawable = null;
        boolean userInfoVerifyInt2 = false;
        // Runs only when verify is not 1. Example: verify 2 gives user_icon_company, while verify
        // 0, 3 or null gives user_transparent_drawable.
        if ((dirtyFlags & 0x40L) != 0) {

            userInfoVerifyInt2 = (userInfoVerifyInt)==(2);
            if((dirtyFlags & 0x40L) != 0) {
                if(userInfoVerifyInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read AppCompatResources.getDrawable(getContext(), if (userInfo.verify == 2) R.drawable.user_icon_company else R.drawable.user_transparent_drawable)
            mboundView2AndroidDrawableUserIconCompanyInAndroidDrawableUserTransparentDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), (userInfoVerifyInt2) ? (R.drawable.user_icon_company) : (R.drawable.user_transparent_drawable));
        }
        Drawable mboundView2AndroidDrawableUserIconPersonal = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // verify 1 loads user_icon_personal; in every other case this stays null and the
            // drawable chosen in the 0x40 block is used.
            if(userInfoVerifyInt1) {
                // read AppCompatResources.getDrawable(getContext(), R.drawable.user_icon_personal)
                mboundView2AndroidDrawableUserIconPersonal = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.user_icon_personal);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The verify value picks the badge drawable, but isVerifyOver alone decides its
            // visibility. A user with verify 1 and isVerifyOver false therefore has a personal
            // badge that stays hidden.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, (userInfoVerifyInt1) ? (mboundView2AndroidDrawableUserIconPersonal) : (mboundView2AndroidDrawableUserIconCompanyInAndroidDrawableUserTransparentDrawable));
            this.mboundView2.setVisibility(userInfoIsVerifyOverViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.nicknameView, userInfoShowName);
            TextViewBindingAdapter.setText(this.profileView, userInfoResultProfileText);
            // The avatar URL goes to the shared loadImage adapter with fixed option values; a null
            // URL is passed on unchanged.
            BindingAdapters.loadImage(this.userIconImage, userInfoAvatar, true, false, 0.0f, false, (Drawable) null);
        }
    }
    // 0x1: userInfo changed, 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
