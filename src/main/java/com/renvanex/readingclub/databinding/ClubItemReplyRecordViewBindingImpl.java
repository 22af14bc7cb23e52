/*
 * Binds one reply record to a list row. executeBindings copies the reply's text, like count, like
 * state and creation time, plus its author's name, avatar and verification badge, into the row's
 * views, and it hooks the like checkbox and the avatar to the click handler. Setters record which
 * inputs changed as bits in mDirtyFlags under a lock and then ask for a rebind. executeBindings
 * takes and clears those bits, then recomputes only the views that depend on them. The handler is
 * never copied into a view: the two callbacks read mItem and mClickHandler when the event fires,
 * so swapping either one takes effect without a rebind.
 */
package com.renvanex.readingclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvanex.readingclub.BR;
import com.renvanex.readingclub.R;

/**
 * Implements both callback listener interfaces so that the wrapper objects created in the
 * constructor can route checkbox and click events back into _internalCallbackOnCheckedChanged and
 * _internalCallbackOnClick.
 */
public class ClubItemReplyRecordViewBindingImpl extends ClubItemReplyRecordViewBinding implements com.renvanex.readingclub.generated.callback.OnCheckedChangeListener.Listener, com.renvanex.readingclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views located by id. Every view here is found
        // through its binding tag, so both lookup tables stay null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView contentView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView verifyIconView;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener likeCallback;
    private final android.view.View.OnClickListener userClickCallback;

    public ClubItemReplyRecordViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 7 slots, one per tagged view,
        // with slot 0 holding the root layout. The private constructor then casts each slot to its
        // known type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ClubItemReplyRecordViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 4, 1 and 3 go to the base class constructor, and slots 0, 2 and 6 are kept in
        // private fields here. A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Binding tags are only needed to find the views during mapBindings, so each tag is reset
        // to null once its view is held in a field.
        this.likeCountView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.verifyIconView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.verifyIconView.setTag(null);
        this.contentView = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.contentView.setTag(null);
        this.replyTimeView.setTag(null);
        this.userIconView.setTag(null);
        this.userNameView.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        likeCallback = new com.renvanex.readingclub.generated.callback.OnCheckedChangeListener(this, 2);
        // Source ids 2 and 1 come back as sourceId. Each callback method here serves a single
        // listener, so neither one reads it.
        userClickCallback = new com.renvanex.readingclub.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4 and schedules the first
        // pass, which fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It lies inside the 0x5 mask used for the
                // item-driven views, and it is the only bit that attaches listeners, so one pass
                // repaints everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit remains, that is, when a setter or invalidateAll ran
            // after the last executeBindings took the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than item and clickHandler leave the binding untouched and return false. A
        // value of the wrong type for a known id fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.renvanex.readingclub.bean.ReplyRecord) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.renvanex.readingclub.blog.BlogClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.renvanex.readingclub.bean.ReplyRecord Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 marks the item as changed. It falls inside the 0x5 mask, so the next pass
            // re-reads every item-driven view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules a pass that ends in executeBindings instead of updating views right away.
        // Because bits are OR-ed, several setter calls before that pass merge into one.
        super.requestRebind();
    }
    public void setClickHandler(@Nullable com.renvanex.readingclub.blog.BlogClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x2 is outside every mask tested in executeBindings, so a handler change repaints
            // nothing. The callbacks pick up the new handler when an event fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind and this
        // always reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A setter running during this pass sets a
        // fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvanex.readingclub.bean.ReplyRecord item = mItem;
        com.renvanex.readingclub.blog.BlogClickHandler clickHandler = mClickHandler;
        java.lang.String itemBlogRecordContent = null;
        int itemBlogRecordClickSafeUnbox = 0;
        java.lang.String itemBlogRecordCreatedAt = null;
        com.renvanex.router.bean.UserInfo itemUserInfo = null;
        java.lang.Boolean itemBlogRecordIsOwnClick = null;
        boolean userInfoVerifyOver = false;
        java.lang.Integer userInfoVerify = null;
        boolean verifyTypeIsCompany = false;
        java.lang.String userInfoAvatar = null;
        boolean itemBlogRecordIsOwnClickSafeUnbox = false;
        java.lang.Integer itemBlogRecordClick = null;
        int verifyTypeSafeUnbox = 0;
        int userInfoVerifyOverViewGONEViewVISIBLE = 0;
        int verifyTypeSafeUnboxSafeUnboxIsCompany1UserIconC = 0;
        java.lang.String formatItemBlogRecordCreatedAt = null;
        java.lang.String userInfoShowName = null;
        java.lang.String formatItemBlogRecordClick = null;
        android.graphics.drawable.Drawable verifyImageDrawableCompatGetDrawableVerifyIcon = null;
        boolean verifyTypeIsPersonal = false;

        // Runs for an item change (0x1) or a full refresh (0x4). With a null item every value
        // keeps its default: null texts, a count of 0, unchecked, a null avatar and a hidden
        // badge.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.blog_record_content
                    itemBlogRecordContent = item.getBlog_record_content();
                    // read item.blog_record_click
                    itemBlogRecordClick = item.getBlog_record_click();
                    // read item.blog_record_created_at
                    itemBlogRecordCreatedAt = item.getBlog_record_created_at();
                    // read item.user_info
                    itemUserInfo = item.getUser_info();
                    // read item.blog_record_is_own_click
                    itemBlogRecordIsOwnClick = item.getBlog_record_is_own_click();
                }


                // read ViewDataBinding.safeUnbox(item.blog_record_click)
                itemBlogRecordClickSafeUnbox = ViewDataBinding.safeUnbox(itemBlogRecordClick);
                // read RuleUtil.formatStringDate(item.blog_record_created_at)
                formatItemBlogRecordCreatedAt = com.renvanex.common.utils.RuleUtil.formatStringDate(itemBlogRecordCreatedAt);
                // read ViewDataBinding.safeUnbox(item.blog_record_is_own_click)
                itemBlogRecordIsOwnClickSafeUnbox = ViewDataBinding.safeUnbox(itemBlogRecordIsOwnClick);
                // A null user_info leaves verify null, verifyOver false, and the name and avatar
                // null, so the badge ends up hidden and blank.
                if (itemUserInfo != null) {
                    // read item.user_info.verify
                    userInfoVerify = itemUserInfo.getVerify();
                    // read item.user_info.verifyOver
                    userInfoVerifyOver = itemUserInfo.isVerifyOver();
                    // read item.user_info.showName
                    userInfoShowName = itemUserInfo.getShowName();
                    // read item.user_info.avatar
                    userInfoAvatar = itemUserInfo.getAvatar();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(userInfoVerifyOver) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read RuleUtil.format(itemBlogRecordClickSafeUnbox)
                formatItemBlogRecordClick = com.renvanex.common.utils.RuleUtil.format(itemBlogRecordClickSafeUnbox);
                // read ViewDataBinding.safeUnbox(userInfo.verify)
                verifyTypeSafeUnbox = ViewDataBinding.safeUnbox(userInfoVerify);
                // read userInfo.verifyOver ? View.VISIBLE : View.GONE
                userInfoVerifyOverViewGONEViewVISIBLE = ((userInfoVerifyOver) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewDataBinding.safeUnbox(userInfo.verify).equals(1)
                verifyTypeIsPersonal = ((verifyTypeSafeUnbox) == (1));
            // verify is unboxed with null becoming 0, and only the value 1 takes the personal
            // path. 0x10 selects the personal drawable below, while 0x8 sends verify on to the
            // company test.
            if((dirtyFlags & 0x5L) != 0) {
                if(verifyTypeIsPersonal) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {



                // read ViewDataBinding.safeUnbox(userInfo.verify).equals(2)
                verifyTypeIsCompany = ((verifyTypeSafeUnbox) == (2));
                // read ViewDataBinding.safeUnbox(userInfo.verify).equals(2) ? @drawable/user_icon_company : @drawable/user_transparent_drawable
                verifyTypeSafeUnboxSafeUnboxIsCompany1UserIconC = ((verifyTypeIsCompany) ? (R.drawable.user_icon_company) : (R.drawable.user_transparent_drawable));
            // For example, verify 2 sets 0x8 and then picks the company icon. Verify 0, 3 or null
            // falls through to the transparent drawable, so any other type shows an empty badge.
            if((dirtyFlags & 0x8L) != 0) {
                if(verifyTypeIsCompany) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read AppCompatResources.getDrawable(verifyIcon.getContext(), ViewDataBinding.safeUnbox(userInfo.verify).equals(2) ? @drawable/user_icon_company : @drawable/user_transparent_drawable)
                verifyImageDrawableCompatGetDrawableVerifyIcon = (androidx.appcompat.content.res.AppCompatResources.getDrawable(verifyIconView.getContext(), verifyTypeSafeUnboxSafeUnboxIsCompany1UserIconC));
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {



                // read AppCompatResources.getDrawable(verifyIcon.getContext(), @drawable/user_icon_personal)
                verifyImageDrawableCompatGetDrawableVerifyIcon = (androidx.appcompat.content.res.AppCompatResources.getDrawable(verifyIconView.getContext(), R.drawable.user_icon_personal));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // On the first pass the checked state is set here, before the 0x4 block below attaches
            // the listener, so filling the row does not report a like change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.likeCountView, itemBlogRecordIsOwnClickSafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountView, formatItemBlogRecordClick);
            // Only one of the 0x8 and 0x10 paths ran, so this sets the company, transparent or
            // personal drawable chosen above. With a null item, verify reads as 0 and the
            // transparent one is used.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.verifyIconView, verifyImageDrawableCompatGetDrawableVerifyIcon);
            // The badge shows only when verifyOver is true. Otherwise it is GONE and takes no
            // space in the row, whatever drawable it holds.
            this.verifyIconView.setVisibility(userInfoVerifyOverViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, itemBlogRecordContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyTimeView, formatItemBlogRecordCreatedAt);
            com.renvanex.common.view.BindingAdapters.loadImage(this.userIconView, userInfoAvatar, true, false, 0.0f, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, userInfoShowName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener objects never change, so they are attached only on a full refresh.
            // Passing a null InverseBindingListener means toggling the checkbox does not write
            // back into the item.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.likeCountView, (android.widget.CompoundButton.OnCheckedChangeListener)likeCallback, (androidx.databinding.InverseBindingListener)null);
            this.userIconView.setOnClickListener(userClickCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // item
        com.renvanex.readingclub.bean.ReplyRecord item = mItem;
        // clickHandler
        com.renvanex.readingclub.blog.BlogClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // Without a handler the toggle is dropped. The item is passed as read at event time and
        // may be null.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onReplyLikedChanged(callbackArg_0, item, callbackArg_1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.renvanex.readingclub.bean.ReplyRecord item = mItem;
        // clickHandler
        com.renvanex.readingclub.blog.BlogClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // A click on the avatar reaches enterPersonalHome only when both a handler and an item are
        // set. The item's user_info is passed on as it is.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                clickHandler.enterPersonalHome(item.getUser_info());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
