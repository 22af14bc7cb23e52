/*
 * Drives the post row from two variables and a three-bit dirty mask, and also runs the cycles of
 * three included bindings: the top user layout and two reply rows. The setters mark bits and
 * request a rebind. executeBindings copies and clears the mask, sets the checkbox from the item's
 * own-click flag, passes the item and handler to the top user layout, attaches the change listener
 * only on a full rebind, and then executes the includes. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach the includes as well. Checkbox changes return through
 * _internalCallbackOnCheckedChanged, which calls the handler with the current item.
 */
package com.renvanex.readingclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvanex.readingclub.BR;
import com.renvanex.readingclub.R;

/**
 * Binds a Blog row. Slots: 0 root, 1 the collect box (binding_1), 2 the merged author layout,
 * 3 and 4 the two reply includes, 5 and 6 the content view and the reply-count button (by id).
 * Dirty bits are 0x1 item, 0x2 clickHandler and 0x4 the full rebind.
 */
public class ClubItemCommentViewBindingImpl extends ClubItemCommentViewBinding implements com.renvanex.readingclub.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total: the root, the checkbox, three includes and two views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The includes fill slots 2, 3 and 4 in the order of the layout names. The constructor's
        // casts of bindings[2], [3] and [4] depend on this order.
        sIncludes.setIncludes(0,
            new String[] {"club_blog_top_user_layout", "club_item_child_comment_view", "club_item_child_comment_view"},
            new int[] {2, 3, 4},
            new int[] {R.layout.club_blog_top_user_layout, R.layout.club_item_child_comment_view, R.layout.club_item_child_comment_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no binding tags, so they take slots 5 and 6 by id.
        sViewsWithIds.put(R.id.blog_content_view, 5);
        sViewsWithIds.put(R.id.comment_action_button, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;

    public ClubItemCommentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 7 must match the size given to IncludedLayouts and the highest index
        // read, bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ClubItemCommentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renvanex.readingclub.blog.BlogContentView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.renvanex.readingclub.databinding.ClubItemChildCommentViewBinding) bindings[3]
            , (com.renvanex.readingclub.databinding.ClubItemChildCommentViewBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (com.renvanex.readingclub.databinding.ClubBlogTopUserLayoutBinding) bindings[2]
            );
        setContainedBinding(this.includeReplyLayout1);
        setContainedBinding(this.includeReplyLayout2);
        this.loveActionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.topUserLayout);
        setRootTag(root);
        // listeners
        mCallback1 = new com.renvanex.readingclub.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes all three masks in executeBindings (0x5, 0x4 and 0x6), so a full
                // rebind rewrites every bound value and reattaches the listener.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, so a full refresh also reaches views that this row
        // does not write itself.
        topUserLayout.invalidateAll();
        includeReplyLayout1.invalidateAll();
        includeReplyLayout2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending if its own mask is set or if any include still has work,
        // checked in the same order they are executed.
        if (topUserLayout.hasPendingBindings()) {
            return true;
        }
        if (includeReplyLayout1.hasPendingBindings()) {
            return true;
        }
        if (includeReplyLayout2.hasPendingBindings()) {
            return true;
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
            // An unrecognized id changes nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.renvanex.readingclub.bean.Blog Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 passes only the 0x5 mask, so it updates the checkbox state and the top user
            // item but neither reattaches the listener (0x4) nor resends the handler (0x6).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable com.renvanex.readingclub.blog.BlogClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Only topUserLayout gets the new handler on the next pass; the checkbox callback
            // reads mClickHandler when each change happens, so it needs no rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include receives the same lifecycle owner, so all of them follow the same lifecycle
        // as this row.
        super.setLifecycleOwner(lifecycleOwner);
        topUserLayout.setLifecycleOwner(lifecycleOwner);
        includeReplyLayout1.setLifecycleOwner(lifecycleOwner);
        includeReplyLayout2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so bits set by a setter during this
            // pass trigger a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvanex.readingclub.bean.Blog item = mItem;
        com.renvanex.readingclub.blog.BlogClickHandler clickHandler = mClickHandler;
        java.lang.Boolean itemBlogIsOwnClick = null;
        // safeUnbox turns a null Boolean into false, so a null item, or a null flag, leaves the
        // checkbox unchecked.
        boolean androidxDatabindingViewDataBindingSafeUnboxItemBlogIsOwnClick = false;

        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.blog_is_own_click
                    itemBlogIsOwnClick = item.getBlog_is_own_click();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.blog_is_own_click)
                androidxDatabindingViewDataBindingSafeUnboxItemBlogIsOwnClick = androidx.databinding.ViewDataBinding.safeUnbox(itemBlogIsOwnClick);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.loveActionButton, androidxDatabindingViewDataBindingSafeUnboxItemBlogIsOwnClick);
            // This only updates the include's variable and flags it; its views change when
            // executeBindingsOn runs at the end of this method.
            this.topUserLayout.setItem(item);
        }
        // On the first pass, the checked state above is set before this listener is attached, so
        // that initial setChecked cannot reach the click handler.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.loveActionButton, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
        // Mask 0x6 covers a handler change or a full rebind; for example, setClickHandler alone
        // gives 0x2, which passes only this test.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.topUserLayout.setClickHandler(clickHandler);
        }
        // The includes run after their inputs were set above, so they apply this pass's item and
        // handler immediately.
        executeBindingsOn(topUserLayout);
        executeBindingsOn(includeReplyLayout1);
        executeBindingsOn(includeReplyLayout2);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // clickHandler
        com.renvanex.readingclub.blog.BlogClickHandler clickHandler = mClickHandler;
        // item
        com.renvanex.readingclub.bean.Blog item = mItem;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // Both fields are read when the change happens, not taken from the last pass. With a null
        // handler the change is dropped, and the checkbox keeps its new state.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            // The item passed here may be null if no item was set; the handler receives it
            // together with the checkbox view and its new checked state.
            clickHandler.onLikedChanged(callbackArg_0, item, callbackArg_1, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
