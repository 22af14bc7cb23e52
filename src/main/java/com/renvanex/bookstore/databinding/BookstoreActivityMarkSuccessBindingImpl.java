/*
 * Shows a bookstore's cover image and name, and bolds the name on a full refresh. setNearBookstore
 * sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings copies and clears the flags under
 * the lock and then works from the copy. Cover and name update for either bit, while the bold
 * style is applied only for 0x2.
 */
package com.renvanex.bookstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvanex.bookstore.BR;
import com.renvanex.bookstore.R;

public class BookstoreActivityMarkSuccessBindingImpl extends BookstoreActivityMarkSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 and 4 are found by view id. The root, cover and name views are slots 0 to 2,
        // found by their inflation tags, which makes 5 slots in all.
        sViewsWithIds.put(R.id.mark_time_view, 3);
        sViewsWithIds.put(R.id.close_button, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final com.renvanex.common.view.HexagonImageView coverImageView;
    @NonNull
    private final android.widget.TextView nameView;

    public BookstoreActivityMarkSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BookstoreActivityMarkSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImageView = (com.renvanex.common.view.HexagonImageView) bindings[1];
        this.coverImageView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. It replaces the all-ones starting value, so the
                // first pass runs both update blocks once.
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
        if (BR.nearBookstore == variableId) {
            setNearBookstore((com.renvanex.bookstore.bean.Bookstore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNearBookstore(@Nullable com.renvanex.bookstore.bean.Bookstore NearBookstore) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new bookstore.
        this.mNearBookstore = NearBookstore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nearBookstore);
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
            // A setter that runs during this pass sets a fresh bit after the clear, so its change
            // gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvanex.bookstore.bean.Bookstore nearBookstore = mNearBookstore;
        java.lang.String nearBookstoreCover = null;
        java.lang.String nearBookstoreName = null;

        // Mask 0x3 matches either bit. With a null bookstore both strings stay null, so the image
        // loader receives a null URL and the name text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (nearBookstore != null) {
                    // read nearBookstore.coverImg
                    nearBookstoreCover = nearBookstore.getCoverImg();
                    // read nearBookstore.name
                    nearBookstoreName = nearBookstore.getName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.renvanex.common.view.BindingAdapters.loadImage(this.coverImageView, nearBookstoreCover, false, false, 0.0f, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nearBookstoreName);
        }
        // Example trace: the constructor leaves 0x2, so the first pass runs both blocks. A later
        // setNearBookstore leaves only 0x1, so the bold style is not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

            com.renvanex.common.view.BindingAdapters.setTextBold(this.nameView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
