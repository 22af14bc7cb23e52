/*
 * Fills the bookstore item views from a Bookstore. setItem stores the bean, sets dirty bit 0x1 and
 * asks for a rebind. executeBindings later reads the name, the distance and the clock name plus
 * mark, and writes them into three text views. mDirtyFlags is guarded by synchronized(this) and
 * records what changed between the request and the run; executeBindings takes and clears it in one
 * step. The constructor picks the views out of mapBindings by index, clears their binding tags and
 * calls invalidateAll, so the first pass writes all three texts.
 */
package com.renvanex.bookstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvanex.bookstore.BR;
import com.renvanex.bookstore.R;

public class BookstoreItemMarkViewBindingImpl extends BookstoreItemMarkViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have an id but no binding expression, each mapped to its slot in
        // the bindings array. Slots 0 to 3 hold the root and the three bound text views, which
        // mapBindings finds by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bookstore_imageview, 4);
        sViewsWithIds.put(R.id.bookstore_button, 5);
        sViewsWithIds.put(R.id.bookstore_textview4, 6);
    }

    public BookstoreItemMarkViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root, the three tagged text views, and the
        // three id-only views in slots 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BookstoreItemMarkViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which is why onFieldChange always returns false. Argument
        // order follows the parent constructor, not slot order: slot 5 is the button and slot 4
        // the image.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that marked these views in the inflated layout. The root instead gets
        // the binding attached through setRootTag.
        this.bookstoreTextview.setTag(null);
        this.bookstoreTextview2.setTag(null);
        this.bookstoreTextview3.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them. 0x2 is the catch-all bit, and the
                // 0x3 mask in executeBindings treats it like a changed item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.item returns false, so generic callers can tell the variable is not
        // part of this layout. A non-Bookstore passed for BR.item throws ClassCastException.
        if (BR.item == variableId) {
            setItem((com.renvanex.bookstore.bean.Bookstore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.renvanex.bookstore.bean.Bookstore Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings rather than running it now, so several setItem calls before
        // the next pass end in one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setItem that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDistanceKm = null;
        com.renvanex.bookstore.bean.Bookstore item = mItem;
        java.lang.Integer itemMark = null;
        java.lang.String itemName = null;
        java.lang.String itemIsClockName = null;
        java.lang.String itemIsClockNameItemMark = null;
        java.lang.String itemIsClockNameItemMarkJavaLangString = null;

        // 0x3 covers both the item bit and the invalidateAll bit, so either one recomputes the
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, all four reads are skipped and the locals stay null, so the
                // name and distance views receive null text.
                if (item != null) {
                    // read item.distanceKm()
                    itemDistanceKm = item.distanceKm();
                    // read item.isClockName
                    itemIsClockName = item.isClockName();
                    // read item.mark
                    itemMark = item.getMark();
                    // read item.name
                    itemName = item.getName();
                }

                // read item.isClockName + item.mark
                itemIsClockNameItemMark = itemIsClockName + itemMark;

                    if (itemName != null) {
                        // read item.name.toString()
                        itemName = itemName.toString();
                    }

                // read item.isClockName + item.mark + '\u6b21'
                itemIsClockNameItemMarkJavaLangString = itemIsClockNameItemMark + '\u6b21';
        }
        // Uses the same mask as the compute block. Only the three views with binding expressions
        // are written; the button, image and fourth text view are left to callers.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookstoreTextview, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookstoreTextview2, itemDistanceKm);
            // For example, clock name "A" and mark 5 give "A5", followed by the fixed suffix
            // character.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookstoreTextview3, itemIsClockNameItemMarkJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
