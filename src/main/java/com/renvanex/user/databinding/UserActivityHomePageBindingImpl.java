/*
 * Binds a UserInfo and a UserHomeActivity handler to the views of the home page layout. The
 * constructor maps 26 views from the inflated root, hands them to the superclass, builds the
 * checked-change callback and marks everything dirty. Setters record which input changed as bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock, then derives texts, drawables and visibility from the user data and writes them
 * into the views. Toggling the focus checkbox reaches the current click handler through
 * _internalCallbackOnCheckedChanged.
 */
package com.renvanex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvanex.user.BR;
import com.renvanex.user.R;

/**
 * Also acts as the target of mCallback17, so focus checkbox toggles arrive in
 * _internalCallbackOnCheckedChanged with the source id given when that callback was built.
 */
public class UserActivityHomePageBindingImpl extends UserActivityHomePageBinding implements com.renvanex.user.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expressions to their slots in the bindings
        // array, here 9 through 25; slots 0 to 8 hold the root and the views that do carry
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 9);
        sViewsWithIds.put(R.id.collapsing_layout, 10);
        sViewsWithIds.put(R.id.header_content, 11);
        sViewsWithIds.put(R.id.barrierInfoTop, 12);
        sViewsWithIds.put(R.id.verifyLayout, 13);
        sViewsWithIds.put(R.id.profileViewVerified, 14);
        sViewsWithIds.put(R.id.locationViewVerified, 15);
        sViewsWithIds.put(R.id.notVerifyLayout, 16);
        sViewsWithIds.put(R.id.profileNotVerify, 17);
        sViewsWithIds.put(R.id.locationNotVerify, 18);
        sViewsWithIds.put(R.id.barrierInfoBottom, 19);
        sViewsWithIds.put(R.id.roundCornerView2, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.toolbar_title, 22);
        sViewsWithIds.put(R.id.divider, 23);
        sViewsWithIds.put(R.id.tab_layout, 24);
        sViewsWithIds.put(R.id.view_pager, 25);
    }
    /**
     * Built once in the constructor and installed on focusButton by the first full rebind.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback17;

    public UserActivityHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 is the array size, covering slots 0 through 25; 25 is the highest slot used, for
        // view_pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private UserActivityHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. The casts must follow the superclass parameter order; a view in the
        // wrong slot fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[20]
            , (com.google.android.material.tabs.TabLayout) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[25]
            );
        // Clears the tags that mapBindings used to find the views with expressions, so that only
        // the binding refers to them.
        this.coordinatorLayout.setTag(null);
        this.focusButton.setTag(null);
        this.headerBackgroundView.setTag(null);
        this.ivVerifyIcon.setTag(null);
        this.nameView.setTag(null);
        this.tvFocusNum.setTag(null);
        this.userIconImage.setTag(null);
        this.verifyIconView.setTag(null);
        this.verifyIntroductionTitleView.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Must exist before invalidateAll, because the first executeBindings (bit 0x4) installs
        // this listener on focusButton and would otherwise pass null.
        mCallback17 = new com.renvanex.user.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: a full invalidation needs only bit 0x4, which the 0x5
                // mask and the setup block both test, so all view values are recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, whether from a setter or from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the two known ids; for any other id it returns false and leaves both
        // fields unchanged.
        boolean variableSet = true;
        if (BR.userInfo == variableId) {
            // A value of the wrong type fails here with ClassCastException rather than being
            // ignored.
            setUserInfo((com.renvanex.router.bean.UserInfo) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.renvanex.user.home.UserHomeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: executeBindings then falls back to defaults, so the name is null, the
     * verify views are GONE, the icons are transparent and the button reads as not focused.
     */
    public void setUserInfo(@Nullable com.renvanex.router.bean.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        // The rebind is deferred; the bit set above makes the next executeBindings reread every
        // value derived from userInfo.
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside none of the masks in executeBindings. The callback reads mClickHandler
     * when the box toggles, so a new handler takes effect without touching any view.
     */
    public void setClickHandler(@Nullable com.renvanex.user.home.UserHomeActivity ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter called while the views are
        // being written marks new bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so that every derived value in this pass comes from the same
        // snapshot.
        com.renvanex.router.bean.UserInfo userInfo = mUserInfo;
        com.renvanex.user.home.UserHomeActivity clickHandler = mClickHandler;
        java.lang.String userInfoShowName = null;
        boolean userInfoIsVerifyOver = false;
        java.lang.String userInfoBg_avatar = null;
        int viewsEnableTagVisible = 0;
        java.lang.Integer userInfoVerify = null;
        int userInfoVerifyValue = 0;
        boolean userInfoVerifyPersonal = false;
        boolean userInfoVerifyCompany = false;
        java.lang.Boolean userInfoIs_focus = null;
        // Drawable for ivVerifyIcon: personal icon, company icon or transparent, as chosen below.
        android.graphics.drawable.Drawable ivVerifyIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableIvVerifyIconGetContextVerifyVerifyProfessionalUserIconCompanyVerifyVerifyProfessionalUserIconCompanyUserTransparentDrawable = null;
        java.lang.String userInfoAvatar = null;
        // Drawable for verifyIconView, chosen by the same rules as the one for ivVerifyIcon.
        android.graphics.drawable.Drawable verifyVerifyProfessionalVerifyIconViewAndroidxAppcompatContentResAppCompatResourcesGetDrawableVerifyIconViewGetContextUserIconPersonalVerifyVerifyProfessionalIvVerifyIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableIvVerifyIconGetContextUserIconPersonal = null;
        boolean javaLangBooleanFocusButtonAndroidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanIs_focus = false;
        java.lang.String focusButtonAndroidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanIs_focus = null;

        // Runs when userInfo changed (0x1) or on a full invalidation (0x4). With a null userInfo
        // the getters are skipped and the defaults above stay in place.
        if ((dirtyFlags & 0x5L) != 0) {



                if (userInfo != null) {
                    // read userInfo.showName
                    userInfoShowName = userInfo.getShowName();
                    // read userInfo.verifyOver
                    userInfoIsVerifyOver = userInfo.isVerifyOver();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.bg_avatar
                    userInfoBg_avatar = userInfo.getBg_avatar();
                    // read userInfo.verify
                    userInfoVerify = userInfo.getVerify();
                    // read userInfo.is_focus
                    userInfoIs_focus = userInfo.is_focus();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(userInfoIsVerifyOver) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read userInfo.verifyOver ? View.VISIBLE : View.GONE
                viewsEnableTagVisible = ((userInfoIsVerifyOver) ? (0) : (8));
                // safeUnbox turns a null verify into 0, which counts as neither personal nor
                // company.
                userInfoVerifyValue = androidx.databinding.ViewDataBinding.safeUnbox(userInfoVerify);
                // A null is_focus unboxes to false, so the box shows unchecked with the add-focus
                // text.
                javaLangBooleanFocusButtonAndroidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanIs_focus = androidx.databinding.ViewDataBinding.safeUnbox(userInfoIs_focus);
            if((dirtyFlags & 0x5L) != 0) {
                if(javaLangBooleanFocusButtonAndroidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanIs_focus) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // verify == 1 marks a personal verification
                userInfoVerifyPersonal = userInfoVerifyValue == 1;
                // read is_focus ? @string/user_has_focused : @string/user_add_focus
                focusButtonAndroidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanIs_focus = ((javaLangBooleanFocusButtonAndroidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanIs_focus) ? (focusButton.getResources().getString(R.string.user_has_focused)) : (focusButton.getResources().getString(R.string.user_add_focus)));
            // Personal sets bits 0x100 and 0x400. Any other value sets 0x80 and 0x200, which open
            // the company check in the next block.
            if((dirtyFlags & 0x5L) != 0) {
                if(userInfoVerifyPersonal) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Example: verify 2 is not personal, so bits 0x80 and 0x200 are set, the company test
        // passes and both icons become user_icon_company. Verify 0 or 3 gives the transparent
        // drawable. Verify 1 skips this block.
        if ((dirtyFlags & 0x280L) != 0) {
                // verify == 2 marks a company verification
                userInfoVerifyCompany = userInfoVerifyValue == 2;
            if((dirtyFlags & 0x200L) != 0) {
                if(userInfoVerifyCompany) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x80L) != 0) {
                if(userInfoVerifyCompany) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Only computed when bit 0x200 was set, meaning the user is not personal;
                // otherwise it stays null until the next block.
                ivVerifyIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableIvVerifyIconGetContextVerifyVerifyProfessionalUserIconCompanyVerifyVerifyProfessionalUserIconCompanyUserTransparentDrawable = ((dirtyFlags & 0x200L) != 0) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVerifyIcon.getContext(), userInfoVerifyCompany ? R.drawable.user_icon_company : R.drawable.user_transparent_drawable) : null;
                verifyVerifyProfessionalVerifyIconViewAndroidxAppcompatContentResAppCompatResourcesGetDrawableVerifyIconViewGetContextUserIconPersonalVerifyVerifyProfessionalIvVerifyIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableIvVerifyIconGetContextUserIconPersonal = ((dirtyFlags & 0x80L) != 0) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(verifyIconView.getContext(), userInfoVerifyCompany ? R.drawable.user_icon_company : R.drawable.user_transparent_drawable) : null;
        }
        // Personal verification replaces both icons with user_icon_personal. Because bit 0x200 was
        // not set for personal users, both icons are still null here before this assignment.
        if ((dirtyFlags & 0x5L) != 0) {
                if(userInfoVerifyPersonal) {
                    // read @drawable/user_icon_personal
                    verifyVerifyProfessionalVerifyIconViewAndroidxAppcompatContentResAppCompatResourcesGetDrawableVerifyIconViewGetContextUserIconPersonalVerifyVerifyProfessionalIvVerifyIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableIvVerifyIconGetContextUserIconPersonal = androidx.appcompat.content.res.AppCompatResources.getDrawable(verifyIconView.getContext(), R.drawable.user_icon_personal);
                    ivVerifyIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableIvVerifyIconGetContextVerifyVerifyProfessionalUserIconCompanyVerifyVerifyProfessionalUserIconCompanyUserTransparentDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVerifyIcon.getContext(), R.drawable.user_icon_personal);
                }
        }
        else {
                verifyVerifyProfessionalVerifyIconViewAndroidxAppcompatContentResAppCompatResourcesGetDrawableVerifyIconViewGetContextUserIconPersonalVerifyVerifyProfessionalIvVerifyIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableIvVerifyIconGetContextUserIconPersonal = null;
                ivVerifyIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableIvVerifyIconGetContextVerifyVerifyProfessionalUserIconCompanyVerifyVerifyProfessionalUserIconCompanyUserTransparentDrawable = null;
        }
        // Writes every userInfo-derived value at once, so the checked state, button text, images,
        // name and visibilities always come from the same snapshot.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.focusButton, javaLangBooleanFocusButtonAndroidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanIs_focus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.focusButton, focusButtonAndroidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanIs_focus);
            com.renvanex.common.view.BindingAdapters.loadImage(this.headerBackgroundView, userInfoBg_avatar, false, false, 0.0f, false, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivVerifyIcon, ivVerifyIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableIvVerifyIconGetContextVerifyVerifyProfessionalUserIconCompanyVerifyVerifyProfessionalUserIconCompanyUserTransparentDrawable);
            // One visibility value drives ivVerifyIcon, verifyIconView and
            // verifyIntroductionTitleView, so all three show or hide together.
            this.ivVerifyIcon.setVisibility(viewsEnableTagVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, userInfoShowName);
            com.renvanex.common.view.BindingAdapters.loadImage(this.userIconImage, userInfoAvatar, true, false, 0.0f, false, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.verifyIconView, verifyVerifyProfessionalVerifyIconViewAndroidxAppcompatContentResAppCompatResourcesGetDrawableVerifyIconViewGetContextUserIconPersonalVerifyVerifyProfessionalIvVerifyIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableIvVerifyIconGetContextUserIconPersonal);
            this.verifyIconView.setVisibility(viewsEnableTagVisible);
            this.verifyIntroductionTitleView.setVisibility(viewsEnableTagVisible);
        }
        // Bit 0x4 comes only from invalidateAll, so the listener and bold styling are applied on
        // the first pass and after each full invalidation, never by the setters alone.
        if ((dirtyFlags & 0x4L) != 0) {

            // No InverseBindingListener is passed, so toggling the box does not write the checked
            // state back into userInfo.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.focusButton, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback17, (androidx.databinding.InverseBindingListener)null);
            com.renvanex.common.view.BindingAdapters.setTextBold(this.nameView, true);
            com.renvanex.common.view.BindingAdapters.setTextBold(this.tvFocusNum, true);
            com.renvanex.common.view.BindingAdapters.setTextBold(this.verifyIntroductionTitleView, true);
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId
, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.renvanex.user.home.UserHomeActivity clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // Reads the handler at toggle time; with no handler set the toggle is dropped. The source
        // id is not checked because only one callback exists.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            clickHandler.onUserFocusChanged(callbackArg_0, callbackArg_1);
        }
    }

    /**
     * Bits used: 0x1 for userInfo, 0x2 for clickHandler, 0x4 for full invalidation. The bits from
     * 0x8 up are set inside executeBindings to pick branches. The constructor replaces the initial
     * all-ones value through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
