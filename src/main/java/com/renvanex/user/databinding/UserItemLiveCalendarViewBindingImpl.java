/*
 * Fills the live calendar row from a LiveBean: the item's title goes into liveTitleView, and an
 * empty string is shown when the title is null. liveStatusView is located but receives no data.
 * setItem marks dirty bit 0x1, invalidateAll marks 0x2, and executeBindings swaps the flags to
 * zero under the lock. It rewrites the title whenever either bit was set. The constructor runs
 * invalidateAll, so the first binding pass always writes the title.
 */
package com.renvanex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.user.BR;
import com.renvanex.user.R;

public class UserItemLiveCalendarViewBindingImpl extends UserItemLiveCalendarViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // liveStatusView has no binding expression, so mapBindings finds it by its id and stores
        // it in slot 2 instead of finding it by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_status_view, 2);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    private long mDirtyFlags = -1L;

    public UserItemLiveCalendarViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private UserItemLiveCalendarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayoutCompat, slot 1 is the title view and slot 2 is the status
        // view found by id, which makes up the three slots requested from mapBindings.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );

        // Clears the tag through which mapBindings located this view. The status view was found by
        // id, so it needs no such reset.
        this.liveTitleView.setTag(null);
        this.rootLayout = ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.item == variableId) {
            setItem((com.renvanex.router.bean.LiveBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.renvanex.router.bean.LiveBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvanex.router.bean.LiveBean item = mItem;
        java.lang.String itemTitle = null;
        boolean itemTitleNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
            }


            // item.title != null
            itemTitleNotNull = (itemTitle) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitleNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // item.title, or "" when it is null
            itemTitle = ((itemTitleNotNull) ? (itemTitle) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTitleView, itemTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
