/*
 * Fills the tag row: executeBindings shows the item's tag name and passes its typeDetail value to
 * the description view's setText(int) overload. setItem marks bit 0x1 and asks for a rebind, while
 * invalidateAll marks 0x2. Either bit makes the next pass repaint both texts. The swipe container
 * root and the content, edit and delete views are held, but nothing is bound to them.
 */
package com.renvanex.readingclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvanex.readingclub.BR;
import com.renvanex.readingclub.R;

public class ClubItemTagViewBindingImpl extends ClubItemTagViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views carry no binding expressions, so mapBindings finds them by id and
        // places them in slots 3, 4 and 5. The tagged views take slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.edit_button, 4);
        sViewsWithIds.put(R.id.delete_button, 5);
    }
    // views
    @NonNull
    private final com.renvanex.common.view.SwipeLayout rootLayout;

    public ClubItemTagViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six slots: the root at 0, the name at 1, the description at 2, plus the three
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ClubItemTagViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (com.renvanex.common.view.SwipeLayout) bindings[0];
        // Only the tagged views have their tag cleared. The id-mapped views are left as the layout
        // made them.
        this.rootLayout.setTag(null);
        this.tagDescView.setTag(null);
        this.tagNameView.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x2 so the first pass fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false without changing anything.
        if (BR.item == variableId) {
            setItem((com.renvanex.readingclub.bean.TagBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.renvanex.readingclub.bean.TagBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 falls inside the 0x3 mask that executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setItem that runs during the pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvanex.readingclub.bean.TagBean item = mItem;
        int itemTypeSafeUnbox = 0;
        java.lang.String itemTagName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the name stays null and typeDetail stays 0.
                if (item != null) {
                    // read item.typeDetail
                    itemTypeSafeUnbox = item.getTypeDetail();
                    // read item.tag_name
                    itemTagName = item.getTag_name();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The int overload of setText looks its argument up as a string resource, so
            // typeDetail has to hold a resource id rather than display text.
            this.tagDescView.setText(itemTypeSafeUnbox);
            // The name goes through the binding adapter, which skips the update when the text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagNameView, itemTagName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
