/*
 * Fills the blog header views from a Blog and routes taps on the user's icon and name to a
 * BlogClickHandler. setItem and setClickHandler store their value, raise a dirty bit and request a
 * rebind. executeBindings later takes and clears the bits under the lock. When the item or a full
 * refresh is pending, it reads the blog and its user info once, then writes visibility, text,
 * image and badge drawable to the views. The two click listeners are created once and installed
 * only on a full refresh. They read the current item and handler at click time, not values
 * captured during binding.
 */
package com.renvanex.readingclub.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvanex.common.utils.RuleUtil;
import com.renvanex.common.view.BindingAdapters;
import com.renvanex.readingclub.BR;
import com.renvanex.readingclub.R;
import com.renvanex.readingclub.bean.Blog;
import com.renvanex.readingclub.blog.BlogClickHandler;
import com.renvanex.router.bean.UserInfo;

/**
 * Implementing Listener lets both click listener objects call back into _internalCallbackOnClick
 * with their own source id.
 */
public class ClubBlogTopUserLayoutBindingImpl extends ClubBlogTopUserLayoutBinding implements com.renvanex.readingclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings locates all seven views through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Takes the array of top-level views of the layout, and roots[0] becomes the binding root. 7
     * is the size of the bindings array, slots 0 to 6.
     */
    public ClubBlogTopUserLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private ClubBlogTopUserLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot numbers must match these casts: slot 0 is the user icon, 1 the badge, 2 the name
        // and 5 the high-quality tag.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.highQualityTagView.setTag(null);
        this.iconAuth.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.userIconView.setTag(null);
        this.userNameView.setTag(null);
        // Stores this binding on the root views so it can be found again from them.
        setRootTag(roots);
        // listeners
        mCallback4 = new com.renvanex.readingclub.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.renvanex.readingclub.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit so the first executeBindings fills every view and installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet it also refreshes the item views, because
                // executeBindings tests the mask 0x5, meaning item or full refresh.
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
        if (BR.item == variableId) {
            setItem((com.renvanex.readingclub.bean.Blog) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.renvanex.readingclub.blog.BlogClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.renvanex.readingclub.bean.Blog Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.renvanex.readingclub.blog.BlogClickHandler ClickHandler) {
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
        // Locals start at defaults so that, with a null item or user info, every boolean reads
        // false, every count reads 0 and each view write below still has a value.
        long dirtyFlags = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxBlogSelected = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBlogPUid = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBlogTop = false;
        int androidxDatabindingViewDataBindingSafeUnboxBlogSelectedAndroidVisibilityGoneAndroidVisibilityVisible = 0;
        int androidxDatabindingViewDataBindingSafeUnboxBlogPUidAndroidVisibilityGoneAndroidVisibilityVisible = 0;
        int androidxDatabindingViewDataBindingSafeUnboxUserInfoVerify = 0;
        java.lang.String formatStringDateItemBlogCreatedAt = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserInfoVerifyOver = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserInfoVerify3 = false;
        java.lang.String showName = null;
        int androidxDatabindingViewDataBindingSafeUnboxBlogTopAndroidVisibilityGoneAndroidVisibilityVisible = 0;
        int androidxDatabindingViewDataBindingSafeUnboxUserInfoVerifyAndroidVisibilityGoneAndroidVisibilityVisible = 0;
        Drawable androidxDatabindingViewDataBindingSafeUnboxVerifyAndroidContentContextIconAuthDrawableUserIconCompanyCompatGetDrawableIconAuthAndroidContentContextIconAuthDrawableUserTransparentDrawable = null;
        java.lang.String avatar = null;
        UserInfo userInfo2 = null;
        java.lang.Boolean blogTop1 = null;
        java.lang.Boolean blogSelected2 = null;
        java.lang.Integer identity = null;
        java.lang.Boolean blogPUid2 = null;
        java.lang.String bloggetBlogCreatedAt = null;
        boolean identity1Int0x1 = false;

        // Copying and zeroing the bits under the lock means a setter running during this pass
        // raises fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass works on one item and one handler even if a
        // setter runs meanwhile.
        Blog item = mItem;
        BlogClickHandler clickHandler = mClickHandler;

        // Taken when the item changed or a full refresh is pending. Otherwise only the listener
        // step can run.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null item leaves all five reads null. safeUnbox then turns the Booleans into
                // false, so the high-quality tag and both flag views become GONE.
                if (item != null) {
                    // read item.blog_selected
                    blogSelected2 = item.getBlog_selected();
                    // read item.blog_p_uid
                    blogPUid2 = item.getBlog_p_uid();
                    // read item.blog_created_at
                    bloggetBlogCreatedAt = item.getBlog_created_at();
                    // read item.user_info
                    userInfo2 = item.getUser_info();
                    // read item.blog_top
                    blogTop1 = item.getBlog_top();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.blog_selected)
                androidxDatabindingViewDataBindingSafeUnboxBlogSelected = androidx.databinding.ViewDataBinding.safeUnbox(blogSelected2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.blog_p_uid)
                androidxDatabindingViewDataBindingSafeUnboxBlogPUid = androidx.databinding.ViewDataBinding.safeUnbox(blogPUid2);
                // read com.renvanex.common.utils.RuleUtil.formatStringDate(item.blog_created_at)
                formatStringDateItemBlogCreatedAt = RuleUtil.formatStringDate(bloggetBlogCreatedAt);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.blog_top)
                androidxDatabindingViewDataBindingSafeUnboxBlogTop = androidx.databinding.ViewDataBinding.safeUnbox(blogTop1);
            // These bits only record in the local copy which way each value went; of them, only
            // 0x800 is tested later.
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBlogSelected) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBlogPUid) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBlogTop) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // When user_info is null, verify stays null and verifyOver false, and the name and
                // avatar stay null. The badge is then hidden and the name text is set to null.
                if (userInfo2 != null) {
                    // read item.user_info.verify
                    identity = userInfo2.getVerify();
                    // read item.user_info.verifyOver
                    androidxDatabindingViewDataBindingSafeUnboxUserInfoVerifyOver = userInfo2.isVerifyOver();
                    // read item.user_info.showName
                    showName = userInfo2.getShowName();
                    // read item.user_info.avatar
                    avatar = userInfo2.getAvatar();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxUserInfoVerifyOver) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(item.blog_selected) ? android.view.View.VISIBLE : android.view.View.GONE
                androidxDatabindingViewDataBindingSafeUnboxBlogSelectedAndroidVisibilityGoneAndroidVisibilityVisible = ((androidxDatabindingViewDataBindingSafeUnboxBlogSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.blog_p_uid) ? android.view.View.VISIBLE : android.view.View.GONE
                androidxDatabindingViewDataBindingSafeUnboxBlogPUidAndroidVisibilityGoneAndroidVisibilityVisible = ((androidxDatabindingViewDataBindingSafeUnboxBlogPUid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.blog_top) ? android.view.View.VISIBLE : android.view.View.GONE
                androidxDatabindingViewDataBindingSafeUnboxBlogTopAndroidVisibilityGoneAndroidVisibilityVisible = ((androidxDatabindingViewDataBindingSafeUnboxBlogTop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.user_info.verify)
                androidxDatabindingViewDataBindingSafeUnboxUserInfoVerify = androidx.databinding.ViewDataBinding.safeUnbox(identity);
                // read item.user_info.verifyOver ? android.view.View.VISIBLE : android.view.View.GONE
                androidxDatabindingViewDataBindingSafeUnboxUserInfoVerifyAndroidVisibilityGoneAndroidVisibilityVisible = ((androidxDatabindingViewDataBindingSafeUnboxUserInfoVerifyOver) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.user_info.verify) == 1
                identity1Int0x1 = (androidxDatabindingViewDataBindingSafeUnboxUserInfoVerify) == (1);
            // A verify of 1 takes bit 0x1000 and gets the personal icon below. Any other value,
            // including 0 from a null verify, takes 0x800 and is then compared with 2.
            if((dirtyFlags & 0x5L) != 0) {
                if(identity1Int0x1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
            // Reached only when 0x800 was set, which happens only inside the item branch. So the
            // company or transparent drawable is loaded only when verify is not 1: a verify of 2
            // gives user_icon_company, and a verify of 0 or 3 gives user_transparent_drawable.
            if((dirtyFlags & 0x800L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.user_info.verify) == 2
                    androidxDatabindingViewDataBindingSafeUnboxUserInfoVerify3 = (androidxDatabindingViewDataBindingSafeUnboxUserInfoVerify) == (2);
                if((dirtyFlags & 0x800L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxUserInfoVerify3) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read AppCompatResources.getDrawable(iconAuth.getContext(), androidxDatabindingViewDataBindingSafeUnboxUserInfoVerify3 ? R.drawable.user_icon_company : R.drawable.user_transparent_drawable)
                    androidxDatabindingViewDataBindingSafeUnboxVerifyAndroidContentContextIconAuthDrawableUserIconCompanyCompatGetDrawableIconAuthAndroidContentContextIconAuthDrawableUserTransparentDrawable = AppCompatResources.getDrawable(iconAuth.getContext(), androidxDatabindingViewDataBindingSafeUnboxUserInfoVerify3 ? R.drawable.user_icon_company : R.drawable.user_transparent_drawable);
            }
        // Replaces the drawable with user_icon_personal when verify is 1, otherwise keeps the one
        // just loaded. Both are resolved through iconAuth's context.
        if ((dirtyFlags & 0x5L) != 0) {

                // read identity1Int0x1 ? AppCompatResources.getDrawable(iconAuth.getContext(), R.drawable.user_icon_personal) : androidxDatabindingViewDataBindingSafeUnboxVerifyAndroidContentContextIconAuthDrawableUserIconCompanyCompatGetDrawableIconAuthAndroidContentContextIconAuthDrawableUserTransparentDrawable
                androidxDatabindingViewDataBindingSafeUnboxVerifyAndroidContentContextIconAuthDrawableUserIconCompanyCompatGetDrawableIconAuthAndroidContentContextIconAuthDrawableUserTransparentDrawable = ((identity1Int0x1) ? (AppCompatResources.getDrawable(iconAuth.getContext(), R.drawable.user_icon_personal)) : (androidxDatabindingViewDataBindingSafeUnboxVerifyAndroidContentContextIconAuthDrawableUserIconCompanyCompatGetDrawableIconAuthAndroidContentContextIconAuthDrawableUserTransparentDrawable));
        }
        // All item-driven view writes happen here, after every value has been computed. The badge
        // image depends on verify but its visibility on verifyOver, so a verify of 1 with
        // verifyOver false still hides the badge.
        if ((dirtyFlags & 0x5L) != 0) {
            this.highQualityTagView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBlogSelectedAndroidVisibilityGoneAndroidVisibilityVisible);
            ImageViewBindingAdapter.setImageDrawable(this.iconAuth, androidxDatabindingViewDataBindingSafeUnboxVerifyAndroidContentContextIconAuthDrawableUserIconCompanyCompatGetDrawableIconAuthAndroidContentContextIconAuthDrawableUserTransparentDrawable);
            this.iconAuth.setVisibility(androidxDatabindingViewDataBindingSafeUnboxUserInfoVerifyAndroidVisibilityGoneAndroidVisibilityVisible);
            TextViewBindingAdapter.setText(this.mboundView3, formatStringDateItemBlogCreatedAt);
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBlogPUidAndroidVisibilityGoneAndroidVisibilityVisible);
            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBlogTopAndroidVisibilityGoneAndroidVisibilityVisible);
            // read com.renvanex.common.view.BindingAdapters.loadImage(userIconView, item.user_info.avatar, true, false, 0.0f, false, null)
            BindingAdapters.loadImage(this.userIconView, avatar, true, false, 0.0f, false, (Drawable) null);
            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(userNameView, item.user_info.showName)
            TextViewBindingAdapter.setText(this.userNameView, showName);
        }
        // Listeners are set only on a full refresh, and the constructor's invalidateAll guarantees
        // one for the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.userIconView.setOnClickListener(mCallback4);
            this.userNameView.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the icon listener and 2 from the name listener; both lead to the
        // same call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.renvanex.readingclub.bean.Blog item = mItem;
                // clickHandler
                com.renvanex.readingclub.blog.BlogClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;



                // A tap does nothing until both a handler and an item are set. The item's
                // user_info is passed as it is, so it may be null.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                itemJavaLangObjectNull = (item) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    if (itemJavaLangObjectNull) {



                        clickHandler.enterPersonalHome(item.getUser_info());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.renvanex.readingclub.bean.Blog item = mItem;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.renvanex.readingclub.blog.BlogClickHandler clickHandler = mClickHandler;
                // item != null
                boolean itemJavaLangObjectNull = false;



                // Same guard as for the icon, so a tap on the name behaves exactly like a tap on
                // the icon.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                itemJavaLangObjectNull = (item) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    if (itemJavaLangObjectNull) {



                        clickHandler.enterPersonalHome(item.getUser_info());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
        flag 3/4 (0x8L/0x10L): safeUnbox(item.user_info.verify) == 2 false/true
        flag 5/6 (0x20L/0x40L): item.blog_p_uid false/true
        flag 7/8 (0x80L/0x100L): item.blog_top false/true
        flag 9/10 (0x200L/0x400L): item.blog_selected false/true
        flag 11/12 (0x800L/0x1000L): safeUnbox(item.user_info.verify) == 1 false/true
        flag 13/14 (0x2000L/0x4000L): item.user_info.verifyOver false/true
    flag mapping end*/
}
