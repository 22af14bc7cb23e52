/*
 * Binds a ReadingClub to a share layout: the club's cover image, profile text and name go into the
 * inherited views, and two title views are made bold. Setting the club through setReadingClub or
 * setVariable sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the object's lock and updates only the views those bits cover. invalidateAll sets a
 * separate full-refresh bit. Both the constructor and any later caller use it to rewrite every
 * view, including the bold styling.
 */
package com.renvanex.readingclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvanex.readingclub.BR;
import com.renvanex.readingclub.R;

public class ClubLayoutShareClubViewBindingImpl extends ClubLayoutShareClubViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has a plain id rather than a binding tag, so it is registered here to
        // land in slot 5 of the bindings array passed to the private constructor.
        sViewsWithIds.put(R.id.speaker_recycler_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ClubLayoutShareClubViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: index 0 is the root ConstraintLayout, 1 to 4 are the image and
        // text views, and 5 is the RecyclerView from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ClubLayoutShareClubViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.coverImage.setTag(null);
        this.liveDescView.setTag(null);
        this.liveTitleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.speakerTitleView.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views show the club fields and get their bold style
        // without any setter being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: the initial all-ones value and any pending club bit
                // collapse into the full-refresh bit, which executeBindings treats as covering
                // every view.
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
        if (BR.readingClub == variableId) {
            setReadingClub((com.renvanex.router.bean.ReadingClub) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReadingClub(@Nullable com.renvanex.router.bean.ReadingClub ReadingClub) {
        this.mReadingClub = ReadingClub;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the club-derived views and leaves the bold styling
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.readingClub);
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
            // Snapshot and reset under the lock, so a setter that runs during this pass keeps its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String readingClubLiveCoverImg = null;
        java.lang.String readingClubLiveProfile = null;
        java.lang.String readingClubLiveName = null;
        com.renvanex.router.bean.ReadingClub readingClub = mReadingClub;

        // Mask 0x3 covers the club bit and the full-refresh bit. Example: after setReadingClub
        // only 0x1 is set, so 0x1 & 0x3 reloads the image and texts, while 0x1 & 0x2 is zero and
        // the bold calls are skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null club the three strings stay null and are still pushed to the views
                // below.
                if (readingClub != null) {
                    // read readingClub.club_cover_img
                    readingClubLiveCoverImg = readingClub.getClub_cover_img();
                    // read readingClub.club_name
                    readingClubLiveName = readingClub.getClub_name();
                    // read readingClub.club_profile
                    readingClubLiveProfile = readingClub.getClub_profile();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.renvanex.common.view.BindingAdapters.loadImage(this.coverImage, readingClubLiveCoverImg, false, false, 0.0f, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveDescView, readingClubLiveProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTitleView, readingClubLiveName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.renvanex.common.view.BindingAdapters.setTextBold(this.liveTitleView, true);
            com.renvanex.common.view.BindingAdapters.setTextBold(this.speakerTitleView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): readingClub
        flag 1 (0x2L): null
    flag mapping end*/
}
