/*
 * Keeps the collected-post row in step with its two variables through a three-bit dirty mask. Each
 * setter records its bit and requests a rebind. executeBindings copies and clears the mask under
 * the lock, then writes only the views whose bits are set. Post content goes to the text view
 * through TextViewBindingAdapter. The image URL goes to the image view through
 * BindingAdapters.loadImage, with a size read from the dp_6 dimension. invalidateAll sets the
 * third bit, which both masks test, so both views refresh on the next pass.
 */
package com.renvanex.readingclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvanex.readingclub.BR;
import com.renvanex.readingclub.R;

/**
 * Binds one collected Blog: the image (bindings[1]) shows imageUrl, the first image of the post,
 * and the text (bindings[2]) the post's content. The root is bindings[0].
 */
public class ClubItemBlogCollectionViewBindingImpl extends ClubItemBlogCollectionViewBinding  {

    /**
     * With no includes and no id-only views, mapBindings fills the three slots from binding tags
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ClubItemBlogCollectionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of bound views in the layout. The constructor reads indexes 0 to 2,
        // so this count must stay in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClubItemBlogCollectionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        // Each view has been found and stored, so its binding tag is cleared.
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 appears in both masks used by executeBindings (0x4 & 0x5 = 0x4 and 0x4 &
                // 0x6 = 0x4), so this single bit refreshes the text and the image together.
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
        // An unrecognized id sets no field and returns false, so the caller can tell that the
        // variable does not belong to this layout.
        if (BR.item == variableId) {
            setItem((com.renvanex.readingclub.bean.Blog) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.renvanex.readingclub.bean.Blog Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the item bit is set here. The views are written later in executeBindings, not
            // in this method.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the @Bindable item property that it changed; the rebind itself is
        // requested next.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0x2 reloads only the image: 0x2 & 0x6 = 0x2, while 0x2 & 0x5 = 0, so the text
            // view is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageUrl);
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
            // Copying and clearing under the same lock the setters use means that a setter running
            // during this pass sets its bit in the fresh mask and gets another pass, rather than
            // losing the change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBlogContent = null;
        // Both fields are read once into locals, so every view write in this pass uses the same
        // values even if a setter runs meanwhile.
        java.lang.String imageUrl = mImageUrl;
        com.renvanex.readingclub.bean.Blog item = mItem;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves itemBlogContent null, and the text view is then set with
                // null.
                if (item != null) {
                    // read item.blog_content
                    itemBlogContent = item.getBlog_content();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.renvanex.common.view.BindingAdapters.loadImage(this.mboundView1, imageUrl, false, false, this.mboundView1.getResources().getDimension(R.dimen.dp_6), false, (android.graphics.drawable.Drawable) null);
        }
        // Mask 0x5 holds the item bit and the full-rebind bit. For example, setItem alone yields
        // 0x1, which passes this test but not the 0x6 test, so only the text changes.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBlogContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
