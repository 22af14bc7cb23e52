/*
 * Implements the settings header binding. It shows the club's name and an ID line built from
 * club_id, loads the club image from a separate URL, bolds the name once per full refresh, and
 * shows or hides both edit buttons from the edit-enable flag. Each of the three setters ORs its
 * own bit into mDirtyFlags and requests a rebind, and invalidateAll sets a fourth bit meaning
 * refresh everything. executeBindings takes and clears the bits under the lock. It then tests each
 * group of views against a mask of its own bit plus the full-refresh bit, so a single setter
 * touches only its own views.
 */
package com.renvanex.readingclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvanex.readingclub.BR;
import com.renvanex.readingclub.R;

public class ClubSettingTopLayoutBindingImpl extends ClubSettingTopLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has a plain id that needs mapping, so all six slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public ClubSettingTopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ClubSettingTopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        this.clubImage.setTag(null);
        this.clubNameView.setTag(null);
        this.clubSettingTopLayout.setTag(null);
        this.editImageButton.setTag(null);
        this.editTitleButton.setTag(null);
        // Slot 5 is a text view not exposed by the base class; it receives the ID line.
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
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
        // Dispatches the three known variable ids to their typed setters; any other id returns
        // false, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.editEnable == variableId) {
            setEditEnable((java.lang.Boolean) variable);
        }
        else if (BR.club == variableId) {
            setClub((com.renvanex.router.bean.ReadingClub) variable);
        }
        else if (BR.clubImageUrl == variableId) {
            setClubImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditEnable(@Nullable java.lang.Boolean EditEnable) {
        this.mEditEnable = EditEnable;
        // Bit 0x1 reaches only the button visibility step.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.editEnable);
        super.requestRebind();
    }
    @Override
    public void setClub(@Nullable com.renvanex.router.bean.ReadingClub Club) {
        this.mClub = Club;
        synchronized(this) {
            // Bit 0x2 reaches only the name and ID texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.club);
        super.requestRebind();
    }
    @Override
    public void setClubImageUrl(@Nullable java.lang.String ClubImageUrl) {
        this.mClubImageUrl = ClubImageUrl;
        synchronized(this) {
            // Bit 0x4 reaches only the image load.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clubImageUrl);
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
            // Snapshot and reset under the lock, so a bit set by a concurrent setter survives for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean editEnable = mEditEnable;
        com.renvanex.router.bean.ReadingClub club = mClub;
        java.lang.String clubId = null;
        java.lang.String clubName = null;
        java.lang.String clubImageUrl = mClubImageUrl;
        int editEnableViewGONEViewVISIBLE = 0;
        java.lang.Integer clubIdClubId = null;

        // Mask 0x9 is editEnable plus full refresh. safeUnbox turns a null Boolean into false, so
        // an unset flag gives 8 (View.GONE) and true gives 0 (View.VISIBLE).
        if ((dirtyFlags & 0x9L) != 0) {



                // read safeUnbox(editEnable)
                editEnableViewGONEViewVISIBLE = (androidx.databinding.ViewDataBinding.safeUnbox(editEnable))?(0):(8);
        }
        // Mask 0xa is club plus full refresh; the ID string is built by concatenating the prefix
        // with clubIdClubId whether or not the club was read.
        if ((dirtyFlags & 0xaL) != 0) {



                if (club != null) {
                    // read club.club_id
                    clubIdClubId = club.getClub_id();
                    // read club.club_name
                    clubName = club.getClub_name();
                }


                // read ("ID\uff1a")+(clubIdClubId)
                clubId = ("ID\uff1a") + (clubIdClubId);
        }
        // Mask 0xc is image URL plus full refresh. Example: setClubImageUrl alone leaves
        // dirtyFlags at 0x4, so 0x4 & 0xc reloads the image, while 0x4 & 0x9 and 0x4 & 0xa are
        // zero and no text or visibility changes.
        if ((dirtyFlags & 0xcL) != 0) {

            // getDimension returns the dp_6 resource already converted to pixels.
            com.renvanex.common.view.BindingAdapters.loadImage(this.clubImage, clubImageUrl, false, false, this.clubImage.getResources().getDimension(R.dimen.dp_6), false, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clubNameView, clubName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, clubId);
        }
        // Bold styling runs only on a full refresh, because no setter sets bit 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            com.renvanex.common.view.BindingAdapters.setTextBold(this.clubNameView, true);
        }
        // Both buttons share one visibility value, so they always appear and disappear together.
        if ((dirtyFlags & 0x9L) != 0) {

            this.editImageButton.setVisibility(editEnableViewGONEViewVISIBLE);
            this.editTitleButton.setVisibility(editEnableViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editEnable
        flag 1 (0x2L): club
        flag 2 (0x4L): clubImageUrl
        flag 3 (0x8L): null
    flag mapping end*/
}
