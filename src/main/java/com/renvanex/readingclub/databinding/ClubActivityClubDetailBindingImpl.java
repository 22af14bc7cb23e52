/*
 * Binds a ReadingClub and a ClubDetailActivity click handler to the club detail screen. The club's
 * name, profile and cover image go into two text views and two image views, and the floating
 * action button passes clicks to the handler's enterPostCommentActivity. Each setter sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits under a
 * lock, then updates only the views whose mask matches. Views are found once, at construction, in
 * a 14-slot array built by mapBindings from sViewsWithIds and the layout.
 */
package com.renvanex.readingclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvanex.readingclub.BR;
import com.renvanex.readingclub.R;

public class ClubActivityClubDetailBindingImpl extends ClubActivityClubDetailBinding implements com.renvanex.readingclub.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that carry no bound expression get fixed slots 6 to 13 here. Slots 0 to 5 hold the
        // root and the views that receive values in executeBindings.
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.header_content, 7);
        sViewsWithIds.put(R.id.user_icon_layout, 8);
        sViewsWithIds.put(R.id.all_user_name_view, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.toolbar_title, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public ClubActivityClubDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 must cover every index the private constructor reads, 0 through 13, or
        // those casts would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ClubActivityClubDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.renvanex.readingclub.detail.UserIconListLayout) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // Each bound view's tag is cleared once mapBindings has used it to find the view.
        this.clubDescView.setTag(null);
        this.clubImage.setTag(null);
        this.clubNameView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.floatingActionButton = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5];
        this.floatingActionButton.setTag(null);
        this.readingclubAppcompatimageview.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.renvanex.readingclub.generated.callback.OnClickListener(this, 1);
        // This sets mDirtyFlags to 0x4, and 0x4 & 0x5 = 0x4, so the first executeBindings fills
        // the club views and also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. 0x4 alone is enough because every
                // mask in executeBindings includes it.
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
        // The casts throw ClassCastException for a wrong type. An unknown id returns false, so the
        // caller learns this layout has no such variable.
        if (BR.club == variableId) {
            setClub((com.renvanex.router.bean.ReadingClub) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.renvanex.readingclub.detail.ClubDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClub(@Nullable com.renvanex.router.bean.ReadingClub Club) {
        this.mClub = Club;
        synchronized(this) {
            // Bit 0x1 marks the club. requestRebind then schedules executeBindings instead of
            // running it at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.club);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable com.renvanex.readingclub.detail.ClubDetailActivity ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so a new handler alone updates no view. The
            // click path reads mClickHandler at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String clubName = null;
        com.renvanex.router.bean.ReadingClub club = mClub;
        com.renvanex.readingclub.detail.ClubDetailActivity clickHandler = mClickHandler;
        java.lang.String clubProfile = null;
        java.lang.String clubImageUrl = null;

        // Mask 0x5 is the club bit or the full-invalidate bit. For example, dirtyFlags 0x2
        // (handler only) & 0x5 = 0, so the views are left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null club, all three strings stay null, so both text views get null and
                // both images load from a null URL.
                if (club != null) {
                    // read club.getClub_cover_img()
                    clubImageUrl = club.getClub_cover_img();
                    // read club.getClub_profile()
                    clubProfile = club.getClub_profile();
                    // read club.getClub_name()
                    clubName = club.getClub_name();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clubDescView, clubProfile);
            androidx.appcompat.widget.AppCompatImageView view = this.clubImage;
            // getDimension turns dp_6 into pixels. Only clubImage gets this corner radius; the
            // other image view below uses 0.
            float radius = view.getResources().getDimension(R.dimen.dp_6);
            com.renvanex.common.view.BindingAdapters.loadImage(view, clubImageUrl, false, false, radius, true, (android.graphics.drawable.Drawable)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clubNameView, clubName);
            com.renvanex.common.view.BindingAdapters.loadImage(this.readingclubAppcompatimageview, clubImageUrl, false, false, 0.0f, false, (android.graphics.drawable.Drawable)null);
        }
        // The listener object never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.floatingActionButton.setOnClickListener(this.clickCallback);
        }
    }
    /**
     * Reads mClickHandler once into a local, so a handler cleared between the null check and the
     * call cannot cause a NullPointerException. A click with no handler set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        com.renvanex.readingclub.detail.ClubDetailActivity clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.enterPostCommentActivity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): club
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
