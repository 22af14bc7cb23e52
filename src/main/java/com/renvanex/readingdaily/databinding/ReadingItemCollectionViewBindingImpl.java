/*
 * Binds one ReadingDaily item into a row whose root is a LinearLayoutCompat holding an image and a
 * text view. The public constructor finds the three views through mapBindings, and the private one
 * stores them and calls invalidateAll. After that, setItem or invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock, reads the cover image and content from the item, and writes them into the two
 * views.
 */
package com.renvanex.readingdaily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvanex.readingdaily.BR;
import com.renvanex.readingdaily.R;

public class ReadingItemCollectionViewBindingImpl extends ReadingItemCollectionViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ReadingItemCollectionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array of found views: slot 0 is the root layout, slot 1 the image
        // and slot 2 the text. These slots match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReadingItemCollectionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        // mapBindings found each view by its tag, so the tag is cleared once the view is captured.
        // That leaves the tag free for other use.
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.readingLayout.setTag(null);
        setRootTag(root);
        // Starting with the invalidate bit set means the first executeBindings pass fills both
        // views, even when no item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending item bit is replaced.
                // Nothing is lost, because 0x2 alone still passes the 0x3 test in executeBindings.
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
        // Only the item variable is handled. Any other id returns false so the caller knows the
        // value was not taken.
        if (BR.item == variableId) {
            // A value that is not a ReadingDaily fails this cast with a ClassCastException.
            setItem((com.renvanex.readingdaily.bean.ReadingDaily) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.renvanex.readingdaily.bean.ReadingDaily Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks that the item changed. The OR keeps any bit already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared in one locked step. A setItem that arrives while
            // binding runs therefore sets fresh bits for the next pass instead of having them
            // wiped here.
            mDirtyFlags = 0;
        }
        java.lang.String item1Daily_content = null;
        java.lang.String itemDaily_cover_img = null;
        com.renvanex.readingdaily.bean.ReadingDaily item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, so the text is cleared and loadImage
                // receives a null image string.
                if (item != null) {
                    // read item.daily_content
                    item1Daily_content = item.getDaily_content();
                    // read item.daily_cover_img
                    itemDaily_cover_img = item.getDaily_cover_img();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The dimension is read from the image view's resources at every bind and passed as
            // loadImage's fifth argument.
            com.renvanex.common.view.BindingAdapters.loadImage(this.mboundView1, itemDaily_cover_img, false, false, this.mboundView1.getResources().getDimension(R.dimen.dp_6), false, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item1Daily_content);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
