/*
 * Each setter stores its value, sets its own dirty bit under the lock and asks for a rebind.
 * executeBindings later takes and clears all bits at once and updates only the views those bits
 * feed. setVariable routes a value by its BR id to the matching setter and reports false for any
 * other id. Slots 1 to 6 hold the views with bound values and slots 7 to 18 the views reached by
 * id, all passed to the base constructor.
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
 * Binds the edit-profile screen: the cover and avatar images from coverImage and avatar, and the
 * birthday, address and verified address texts from userInfo; the verified-address row shows only
 * for a verified user. Dirty bits: 0x1 avatar, 0x2 coverImage, 0x4 userInfo, 0x8 full rebind.
 */
public class UserActivityEditProfileBindingImpl extends UserActivityEditProfileBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are found by their binding tags; the rest by id.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.top_view, 8);
        sViewsWithIds.put(R.id.edit_background_button, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.user_upload_avatar_status, 11);
        sViewsWithIds.put(R.id.nickname_view, 12);
        sViewsWithIds.put(R.id.upload_nickname_status, 13);
        sViewsWithIds.put(R.id.sex_view, 14);
        sViewsWithIds.put(R.id.personal_profile_layout, 15);
        sViewsWithIds.put(R.id.profile_title, 16);
        sViewsWithIds.put(R.id.profile_view, 17);
        sViewsWithIds.put(R.id.upload_profile_status, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;

    public UserActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers slots 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private UserActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor fixes the argument order, not the slot number, so each index must
        // match its parameter position there.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.legacy.widget.Space) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Views that carry bound values have their lookup tags cleared once they are mapped.
        this.addressView.setTag(null);
        this.avatarImageView.setTag(null);
        this.birthdayView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.verifyAddressView.setTag(null);
        setRootTag(root);
        // Starts at 0x8, so the first pass runs all three update blocks even before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Each cast assumes the value type the layout declares for that id; a mismatch throws
        // ClassCastException.
        if (BR.avatar == variableId) {
            setAvatar((java.lang.String) variable);
        }
        else if (BR.coverImage == variableId) {
            setCoverImage((java.lang.String) variable);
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
    public void setAvatar(@Nullable java.lang.String Avatar) {
        // The field is written before the bit is set, so the pass that sees 0x1 reads the new
        // value.
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that avatar changed, then schedules
        // executeBindings. Several setters called before the next frame share one pass.
        notifyPropertyChanged(BR.avatar);
        super.requestRebind();
    }
    @Override
    public void setCoverImage(@Nullable java.lang.String CoverImage) {
        this.mCoverImage = CoverImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.coverImage);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable com.renvanex.router.bean.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields, so only the setters can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter called during this pass sets a bit in
        // the fresh flags and leads to another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are taken, so a value set just before the copy is still
        // applied.
        java.lang.String avatar = mAvatar;
        java.lang.String coverImage = mCoverImage;
        com.renvanex.router.bean.UserInfo userInfo = mUserInfo;
        java.lang.String userInfoBirthday = null;
        java.lang.String userInfoAddress = null;
        java.lang.String userInfoVerifyAddress = null;
        boolean userInfoIsVerify = false;
        int userInfoIsVerifyViewVISIBLEViewGONE = 0;

        // 0xc is userInfo (0x4) or full rebind (0x8). For example, after setAvatar alone
        // dirtyFlags is 0x1, so this block is skipped and the texts and row stay as they were.
        if ((dirtyFlags & 0xcL) != 0) {



                // With userInfo null the three texts stay null and isVerify stays false, so the
                // fields are emptied and the verified-address row is hidden.
                if (userInfo != null) {
                    // read userInfo.birthday
                    userInfoBirthday = userInfo.getBirthday();
                    // read userInfo.address
                    userInfoAddress = userInfo.getAddress();
                    // read userInfo.verify_address
                    userInfoVerifyAddress = userInfo.getVerify_address();
                    // read userInfo.isVerify
                    userInfoIsVerify = userInfo.isVerify();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(userInfoIsVerify) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read userInfo.isVerify ? View.VISIBLE : View.GONE
                userInfoIsVerifyViewVISIBLEViewGONE = ((userInfoIsVerify) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            com.renvanex.common.view.BindingAdapters.loadImage(this.avatarImageView, avatar, true, false, 0.0f, false, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImageView.getContext(), R.drawable.user_icon_camera));
        }
        // The avatar block above runs on 0x9, avatar (0x1) or full rebind (0x8); this one runs on
        // 0xa, coverImage (0x2) or full rebind. After setCoverImage alone, 0x2 & 0x9 is 0, so only
        // the cover is reloaded. The cover call passes null where the avatar call passes the
        // user_icon_camera drawable.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            com.renvanex.common.view.BindingAdapters.loadImage(this.imageView, coverImage, false, false, 0.0f, true, (android.graphics.drawable.Drawable) null);
        }
        // Runs on the same 0xc condition as the read above, so these views are only written with
        // freshly read values.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, userInfoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayView, userInfoBirthday);
            // VISIBLE when isVerify is true and GONE otherwise, which also removes the row from
            // the layout.
            this.mboundView6.setVisibility(userInfoIsVerifyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyAddressView, userInfoVerifyAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatar
        flag 1 (0x2L): coverImage
        flag 2 (0x4L): userInfo
        flag 3 (0x8L): null
        flag 4 (0x10L): userInfo.isVerify ? View.VISIBLE : View.GONE
        flag 5 (0x20L): userInfo.isVerify ? View.VISIBLE : View.GONE
    flag mapping end*/
}
