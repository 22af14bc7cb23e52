/*
 * Binds the post-blog layout to a PostBlogActivity click handler. The constructor maps the
 * inflated view tree into an 11-slot array, passes the typed views to the superclass and creates
 * three click callbacks with source ids 1 to 3. invalidateAll sets flag 0x2 and schedules a
 * rebind. executeBindings then takes and clears the flags under the lock and, when 0x2 is set,
 * attaches the callbacks to the text view, the image view and the post button. Each click comes
 * back through _internalCallbackOnClick, which calls cancel, post or onClickSelectTag on the
 * current handler, or does nothing while the handler is null.
 */
package com.renvanex.readingclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvanex.readingclub.BR;
import com.renvanex.readingclub.R;

public class ClubActivityPostBlogBindingImpl extends ClubActivityPostBlogBinding implements com.renvanex.readingclub.generated.callback.OnClickListener.Listener {

    /**
     * No other layout is included here, so mapBindings gets null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for slots 4 to 10, the views reached only
        // by their id. Slots 0 to 3 are the root and the three views that get click listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.content_edit_text, 6);
        sViewsWithIds.put(R.id.text_counter_view, 7);
        sViewsWithIds.put(R.id.image_grid_view, 8);
        sViewsWithIds.put(R.id.add_tag_title_view, 9);
        sViewsWithIds.put(R.id.tag_flow_layout, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ClubActivityPostBlogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the slot count, one more than the highest slot, 10 (tag_flow_layout).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ClubActivityPostBlogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. Each cast index must match sViewsWithIds; for
        // example, slot 9 is add_tag_title_view and is passed first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.renvanex.thirdlibrary.ngv.NineGridView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.renvanex.common.view.flow.CheckableFlowLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.postButton.setTag(null);
        // Lets the library find this binding again from the root view, for example through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback14 = new com.renvanex.readingclub.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.renvanex.readingclub.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.renvanex.readingclub.generated.callback.OnClickListener(this, 2);
        // Ensures the first executeBindings attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending clickHandler bit 0x1 is dropped. That is
                // harmless because executeBindings never tests 0x1.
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
        // clickHandler is the only variable this layout accepts. Any other id returns false, so
        // the caller knows the variable was not set.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.renvanex.readingclub.blog.post.PostBlogActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.renvanex.readingclub.blog.post.PostBlogActivity ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed, but no listener is re-attached for it. The
            // callbacks read mClickHandler at click time, so a new handler takes effect on the
            // next click.
            mDirtyFlags |= 0x1L;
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
        // Snapshots and clears the flags inside the lock, so a setter that runs during the rebind
        // leaves its bit set for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvanex.readingclub.blog.post.PostBlogActivity clickHandler = mClickHandler;
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback12);
            this.mboundView3.setOnClickListener(mCallback14);
            this.postButton.setOnClickListener(mCallback13);
        }
    }
    /**
     * sourceId is the id given to each callback in the constructor: 1 is the text view (cancel), 2
     * is the post button (post) and 3 is the image view (onClickSelectTag). Any other id does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.renvanex.readingclub.blog.post.PostBlogActivity clickHandler = mClickHandler;
                // A null handler makes the click a no-op instead of throwing.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.cancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.renvanex.readingclub.blog.post.PostBlogActivity clickHandler = mClickHandler;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.post();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.renvanex.readingclub.blog.post.PostBlogActivity clickHandler = mClickHandler;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClickSelectTag();
                }
                break;
            }
        }
    }

}
