/*
 * Binds a UserInfo object to an avatar image, a type icon and two count texts in one layout. The
 * constructor maps the inflated views into a 12-slot array, gives eight to the superclass, keeps
 * four here and marks everything dirty. setUserInfo and invalidateAll set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings then takes a snapshot of the bits,
 * clears them, derives display values from the current userInfo and writes them to the views. Bit
 * 0x1 means userInfo changed and 0x2 means a full rebind; higher bits exist only in the local
 * snapshot during one pass.
 */
package com.renvanex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvanex.user.BR;
import com.renvanex.user.R;

public class UserLayoutTopMyBindingImpl extends UserLayoutTopMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These views have ids but no binding expressions. Each value is the view's slot in the
        // bindings array, after slots 0 to 5, which hold the root and the views that binding
        // expressions write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting_button, 6);
        sViewsWithIds.put(R.id.verify_info_view, 7);
        sViewsWithIds.put(R.id.btn_my_home, 8);
        sViewsWithIds.put(R.id.text_focus, 9);
        sViewsWithIds.put(R.id.text_fans, 10);
        sViewsWithIds.put(R.id.btn_edit, 11);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The root and these three views stay private here, while the other tagged views, textName and
     * userIcon, live in the superclass.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView typeIcon;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView focusText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView fansText;

    public UserLayoutTopMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots: the root and five tagged views in slots 0 to 5, plus the six id-only
        // views in slots 6 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private UserLayoutTopMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so slot
        // 11 comes first and slot 3 sixth. The 0 is the count of observable fields, which is why
        // onFieldChange never reports one.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag of each view with a binding expression is cleared after mapping; textName and
        // userIcon from the superclass get the same treatment below.
        this.rootLayout.setTag(null);
        this.typeIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.typeIcon.setTag(null);
        this.focusText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.focusText.setTag(null);
        this.fansText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.fansText.setTag(null);
        this.textName.setTag(null);
        this.userIcon.setTag(null);
        setRootTag(root);
        // This must run after every view field is assigned, since the rebind it requests writes to
        // typeIcon, focusText and fansText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any pending bits are replaced by 0x2, which still passes the 0x3
            // checks in executeBindings and also enables the bold setup.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only userInfo belongs to this layout; false tells the caller that no variable matched
        // the id.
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
        // The field is written before the bit is set under the lock, so a pass that takes the 0x1
        // bit also sees the new object.
        this.mUserInfo = UserInfo;
        synchronized (this) {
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
        // Snapshot and clear under the lock: a setter that runs during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvanex.router.bean.UserInfo userInfo = mUserInfo;
        // These defaults are what the views get when userInfo is null: no avatar, typeIcon hidden,
        // both counts formatted from 0 and the transparent drawable.
        java.lang.String userInfoAvatar = null;
        boolean userInfoVerify = false;
        java.lang.Integer userInfoVerify1 = null;
        java.lang.String getFocusGetFocusToString = null;
        java.lang.Integer getFocus = null;
        java.lang.Integer getFans = null;
        java.lang.String getFansGetFansToString = null;
        int getFocusInt = 0;
        int verifyViewVISIBLEVERIFYViewGONE = 0;
        int userInfoVerify1Int = 0;
        int getFansInt = 0;
        android.graphics.drawable.Drawable typeIconAndroidDrawable = null;
        boolean userInfoVerify1CoreDrawableUser_icon_personalInt1 = false;
        boolean userInfoVerify1CoreDrawableUser_icon_companyCoreDrawableUser_transparent_drawable = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null userInfo the reads are skipped and the locals keep their defaults,
                // so clearing userInfo still leads to a full pass.
                if (userInfo != null) {
                    // read userInfo.verify
                    userInfoVerify = userInfo.isVerify();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.getFocus()
                    getFocus = userInfo.getFocus();
                    // read userInfo.getFans()
                    getFans = userInfo.getFans();
                    // read userInfo.getVerify()
                    userInfoVerify1 = userInfo.getVerify();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if(userInfoVerify) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read userInfo.isVerify() ? View.VISIBLE : View.GONE
                    verifyViewVISIBLEVERIFYViewGONE = ((userInfoVerify) ? (View.VISIBLE) : (View.GONE));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(userInfo.getFocus())
                    getFocusInt = androidx.databinding.ViewDataBinding.safeUnbox(getFocus);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(userInfo.getFans())
                    getFansInt = androidx.databinding.ViewDataBinding.safeUnbox(getFans);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(userInfo.getVerify())
                    userInfoVerify1Int = androidx.databinding.ViewDataBinding.safeUnbox(userInfoVerify1);
                // read com.renvanex.common.utils.RuleUtil.format(androidx.databinding.ViewDataBinding.safeUnbox(userInfo.getFans()), "0")
                getFansGetFansToString = com.renvanex.common.utils.RuleUtil.format(getFansInt, "0");
                // read com.renvanex.common.utils.RuleUtil.format(androidx.databinding.ViewDataBinding.safeUnbox(userInfo.getFocus()), "0")
                getFocusGetFocusToString = com.renvanex.common.utils.RuleUtil.format(getFocusInt, "0");

                    // read androidx.databinding.ViewDataBinding.safeUnbox(userInfo.getVerify()) == 1
                    userInfoVerify1CoreDrawableUser_icon_personalInt1 = ((userInfoVerify1Int) == (1));
                // Bit 0x40 exists only in this local snapshot and marks a verify value other than
                // 1; it gates the verify == 2 test below. Example: getVerify() returns null,
                // safeUnbox gives 0, 0 is not 1, so 0x40 is set.
                if((dirtyFlags & 0x3L) != 0) {
                    if(userInfoVerify1CoreDrawableUser_icon_personalInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }

        // This block is reached only when verify is not 1. A value of 2 picks the company icon,
        // and any other value, such as 0 or 3, picks the transparent drawable.
        if ((dirtyFlags & 0x40L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(userInfo.getVerify()) == 2
                    userInfoVerify1CoreDrawableUser_icon_companyCoreDrawableUser_transparent_drawable = ((userInfoVerify1Int) == (2));
            if((dirtyFlags & 0x40L) != 0) {
                if(userInfoVerify1CoreDrawableUser_icon_companyCoreDrawableUser_transparent_drawable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read verify == 2 ? R.drawable.user_icon_company : R.drawable.user_transparent_drawable
                typeIconAndroidDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(typeIcon.getContext(), userInfoVerify1CoreDrawableUser_icon_companyCoreDrawableUser_transparent_drawable ? R.drawable.user_icon_company : R.drawable.user_transparent_drawable);
        }

        // A verify value of 1 takes the personal icon; otherwise the drawable chosen in the block
        // above stands.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read verify == 1 ? R.drawable.user_icon_personal : (verify == 2 ? R.drawable.user_icon_company : R.drawable.user_transparent_drawable)
            typeIconAndroidDrawable = ((userInfoVerify1CoreDrawableUser_icon_personalInt1) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(typeIcon.getContext(), R.drawable.user_icon_personal) : typeIconAndroidDrawable);
        }
        else {
            typeIconAndroidDrawable = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.typeIcon, typeIconAndroidDrawable);
            // Visibility comes from isVerify() and the icon from getVerify(), two separate reads.
            // So isVerify() true with getVerify() 0 shows a visible transparent drawable.
            this.typeIcon.setVisibility(verifyViewVISIBLEVERIFYViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.focusText, getFocusGetFocusToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansText, getFansGetFansToString);
            com.renvanex.common.view.BindingAdapters.loadImage(this.userIcon, userInfoAvatar, true, false, 0.0f, true, (android.graphics.drawable.Drawable) null);
        }
        // Bold styling does not depend on userInfo, so it is applied only on a full rebind, not on
        // each setUserInfo call.
        if ((dirtyFlags & 0x2L) != 0) {

            com.renvanex.common.view.BindingAdapters.setTextBold(this.focusText, true);
            com.renvanex.common.view.BindingAdapters.setTextBold(this.fansText, true);
            com.renvanex.common.view.BindingAdapters.setTextBold(this.textName, true);
        }
    }
    // 0x1L: userInfo changed, 0x2L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
