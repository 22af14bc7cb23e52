/*
 * Maps the inflated blog detail views into an 18-slot array and keeps a bit set of what changed.
 * It pushes the blog and the click handler into the views and into the included top user layout
 * when executeBindings runs. Setters and invalidateAll only set bits under a lock and request a
 * rebind; executeBindings takes and clears those bits, then updates only the groups whose bits are
 * set. The like checkbox reports changes through one callback object, which forwards to the
 * current click handler together with the current blog.
 */
package com.renvanex.readingclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.readingclub.BR;
import com.renvanex.readingclub.R;

/**
 * Implements the checked-change callback interface so the one callback created in the constructor
 * can route checkbox events back into this binding.
 */
public class ClubActivityBlogDetailBindingImpl extends ClubActivityBlogDetailBinding implements com.renvanex.readingclub.generated.callback.OnCheckedChangeListener.Listener {

    ///////////////////////// IDs of views to be bound ////////////////////////
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);

    /**
     * Maps the ids of views with no binding expression to fixed array slots 6 to 17. Slots 0 to 4
     * are found through their binding tags, and slot 5 holds the included binding.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The included club_blog_top_user_layout sits inside the view in slot 3 (topLayout), and
        // its binding is stored in slot 5.
        sIncludes.setIncludes(3,
                new String[]{"club_blog_top_user_layout"},
                new int[]{5},
                new int[]{R.layout.club_blog_top_user_layout});

        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.coordinator_layout, 8);
        sViewsWithIds.put(R.id.smart_refresh_layout, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.blog_content_view, 11);
        sViewsWithIds.put(R.id.sort_group, 12);
        sViewsWithIds.put(R.id.new_radio_button, 13);
        sViewsWithIds.put(R.id.hot_radio_button, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.send_message_view, 16);
        sViewsWithIds.put(R.id.send_action_button, 17);
    }

    ///////////////////////// End of the IDs list ////////////////////////

    private long mDirtyFlags = -1L;

    /**
     * Root view of the layout, slot 0; here it is used only to clear its tag.
     */
    private final LinearLayoutCompat mboundView0;
    /**
     * The single checked-change listener for the like checkbox; it is created once and attached in
     * executeBindings when bit 0x8 is set.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;

    public ClubActivityBlogDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the 18-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ClubActivityBlogDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the number of observed local fields; field 0 is
        // userLayoutInclude, which onFieldChange handles.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (com.renvanex.readingclub.blog.BlogContentView) bindings[11]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.core.widget.NestedScrollView) bindings[10]
                , (android.widget.Button) bindings[17]
                , (com.renvanex.common.view.SendMessageEditText) bindings[16]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
                , (android.widget.RadioGroup) bindings[12]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.renvanex.readingclub.databinding.ClubBlogTopUserLayoutBinding) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                );
        // The tags that located these views during mapping are cleared once the fields hold the
        // views.
        this.loveActionButton.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.topLayout.setTag(null);
        this.userIconView.setTag(null);
        // Registers the include as observed field 0, so a change it reports arrives in
        // onFieldChange and sets bit 0x1.
        setContainedBinding(this.userLayoutInclude);
        this.userNameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.renvanex.readingclub.generated.callback.OnCheckedChangeListener(this, 1);
        // Must run after the fields and the callback exist, because it schedules the first full
        // bind, which uses them.
        invalidateAll();
    }

    /**
     * Replaces the initial all-ones value with 0x8 alone, the full-bind bit. 0x8 is in both masks
     * 0xa and 0xc, so the next pass updates every group and reattaches the listener. The include
     * keeps separate flags, so it is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        userLayoutInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Bindings are pending if any bit of this binding is set or the include still has work; the
     * include is asked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userLayoutInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR variable id; for any id this layout does not declare, it returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.blog == variableId) {
            setBlog((com.renvanex.readingclub.bean.Blog) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.renvanex.readingclub.blog.BlogClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the blog, sets bit 0x2 and notifies observers of BR.blog; the views change on the
     * next executeBindings, not here.
     */
    @Override
    public void setBlog(@Nullable com.renvanex.readingclub.bean.Blog Blog) {
        this.mBlog = Blog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.blog);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4; executeBindings passes the handler only to the include, while the checkbox
     * callback reads mClickHandler at the moment it fires.
     */
    @Override
    public void setClickHandler(@Nullable com.renvanex.readingclub.blog.BlogClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    /**
     * Forwarded so the included layout observes lifecycle-aware data with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userLayoutInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included binding, is observed; any other id returns false, meaning
     * nothing changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserLayoutInclude((com.renvanex.readingclub.databinding.ClubBlogTopUserLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all event from the include sets bit 0x1, and other field ids return false.
     * executeBindings has no branch for 0x1, but its closing executeBindingsOn call rebinds the
     * include.
     */
    private boolean onChangeUserLayoutInclude(com.renvanex.readingclub.databinding.ClubBlogTopUserLayoutBinding UserLayoutInclude, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Example: after setBlog alone the flags are 0x2. 0x2 & 0xa is nonzero, so the checkbox,
     * avatar, name and include item update. 0x2 & 0x8 and 0x2 & 0xc are zero, so the listener and
     * the include's handler are left as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the setters' lock means a bit set by a concurrent setter is
        // either taken in this pass or kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvanex.readingclub.bean.Blog blog = mBlog;
        com.renvanex.readingclub.blog.BlogClickHandler clickHandler = mClickHandler;
        java.lang.Boolean blogBlogIsOwnClick = null;
        boolean blogIsOwnClick = false;
        java.lang.String blogUserInfoAvatar = null;
        java.lang.String userInfoShowName = null;
        com.renvanex.router.bean.UserInfo blogUserInfo = null;

        // 0xa is 0x2 (blog set) or 0x8 (full bind).
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null blog these stay null, and safeUnbox turns the null Boolean into
                // false, so the checkbox is unchecked and the avatar and name get null.
                if (blog != null) {
                    // read blog.blog_is_own_click
                    blogBlogIsOwnClick = blog.getBlog_is_own_click();
                    // read blog.userInfo
                    blogUserInfo = blog.getUser_info();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(blog.blog_is_own_click)
                blogIsOwnClick = androidx.databinding.ViewDataBinding.safeUnbox(blogBlogIsOwnClick);


                // userInfo may be null even when the blog is not; then avatar and name stay null.
                if (blogUserInfo != null) {
                    // read blog.userInfo.avatar
                    blogUserInfoAvatar = blogUserInfo.getAvatar();
                    // read blog.userInfo.showName
                    userInfoShowName = blogUserInfo.getShowName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // On the first pass this runs before the listener is attached below, so the initial
            // checked state does not reach the click handler.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.loveActionButton, blogIsOwnClick);
            com.renvanex.common.view.BindingAdapters.loadImage(this.userIconView, blogUserInfoAvatar, true, false, 0.0f, false, (android.graphics.drawable.Drawable) null);
            this.userLayoutInclude.setItem(blog);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, userInfoShowName);
        }
        // Only invalidateAll sets 0x8, so the listener is attached on a full bind and not on each
        // blog change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.loveActionButton, mCallback3, (androidx.databinding.InverseBindingListener)null);
        }
        // 0xc is 0x4 (handler set) or 0x8 (full bind).
        if ((dirtyFlags & 0xcL) != 0) {

            this.userLayoutInclude.setClickHandler(clickHandler);
        }
        // Runs the include's pending bindings now, so it shows the item and handler set earlier in
        // this same pass.
        executeBindingsOn(userLayoutInclude);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.renvanex.readingclub.blog.BlogClickHandler clickHandler = mClickHandler;
        // blog
        com.renvanex.readingclub.bean.Blog blog = mBlog;



        // With no handler set, the event is dropped while the checkbox keeps its new state; blog
        // may be null and is passed on as it is.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.onLikedChanged(callbackArg_0, blog, callbackArg_1, false);
        }
    }
}
