/*
 * Binds a club detail screen: club data drives a cover image and an included club-detail layout,
 * goods data fills the name, description, price and cover views, and a buy button forwards clicks
 * to the screen's handler. Each setter stores its value, raises one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose bits are set. The included binding is observed as local field 0, so its own changes
 * mark this binding dirty, and every pass ends by rebinding it.
 */
package com.renvanex.readingclub.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvanex.common.view.BindingAdapters;
import com.renvanex.readingclub.BR;

public class ClubActivityClubSimpleDetailBindingImpl extends ClubActivityClubSimpleDetailBinding implements com.renvanex.readingclub.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps to 17 binding slots; the view in slot 2 contains the
        // club_fragment_club_detail layout, whose binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, 
            new String[] {"club_fragment_club_detail"},
            new int[] {8},
            new int[] {com.renvanex.readingclub.R.layout.club_fragment_club_detail});
        // Views that carry ids but no expressions take slots 9 to 16, so the constructor can hand
        // them to the superclass along with the bound ones.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvanex.readingclub.R.id.app_bar_layout, 9);
        sViewsWithIds.put(com.renvanex.readingclub.R.id.collapsing_layout, 10);
        sViewsWithIds.put(com.renvanex.readingclub.R.id.header_content, 11);
        sViewsWithIds.put(com.renvanex.readingclub.R.id.toolbar, 12);
        sViewsWithIds.put(com.renvanex.readingclub.R.id.toolbar_title, 13);
        sViewsWithIds.put(com.renvanex.readingclub.R.id.scroll_view, 14);
        sViewsWithIds.put(com.renvanex.readingclub.R.id.goods_layout, 15);
        sViewsWithIds.put(com.renvanex.readingclub.R.id.good_image_layout, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ClubActivityClubSimpleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the view tree once and returns the 17-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ClubActivityClubSimpleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the one field is the included detail
        // binding, which onFieldChange matches as index 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.renvanex.readingclub.databinding.ClubFragmentClubDetailBinding) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.renvanex.common.view.NumberTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Each mapped view's tag is cleared once its slot has been taken.
        this.buyButton.setTag(null);
        // Links the included detail binding to this one as its container.
        setContainedBinding(this.clubDetailInclude);
        this.goodDesc.setTag(null);
        this.goodName.setTag(null);
        this.goodPrice.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root view's tag so a later bind() on that view can find it.
        setRootTag(root);
        // listeners
        mCallback13 = new com.renvanex.readingclub.generated.callback.OnClickListener(this, 1);
        // mCallback13, built just above with source id 1, is assigned before the first binding
        // pass, which installs it on the buy button.
        invalidateAll();
    }

    /**
     * Full invalidation sets only bit 0x10, yet every test in executeBindings masks with a value
     * that contains 0x10 (0x14, 0x18, 0x10), so the next pass rereads goods and club and
     * reinstalls the click listener. The include is invalidated too so it repaints in the same
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        clubDetailInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if any of this binding's own bits is set or if the included binding has
     * pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clubDetailInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id to the typed setter; an unknown id stores nothing and returns
     * false, while a value of the wrong type fails in the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((com.renvanex.readingclub.detail.ClubSimpleDetailActivity) variable);
        }
        else if (BR.goods == variableId) {
            setGoods((com.renvanex.router.bean.Goods) variable);
        }
        else if (BR.club == variableId) {
            setClub((com.renvanex.router.bean.ReadingClub) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter marks a single bit (clickHandler 0x2, goods 0x4, club 0x8) and only requests a
     * rebind; the views change when executeBindings runs. No block in executeBindings tests 0x2,
     * because the handler is read when a click arrives, so a new handler takes effect without any
     * view update.
     */
    public void setClickHandler(@Nullable com.renvanex.readingclub.detail.ClubSimpleDetailActivity ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    public void setGoods(@Nullable com.renvanex.router.bean.Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }
    public void setClub(@Nullable com.renvanex.router.bean.ReadingClub Club) {
        this.mClub = Club;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.club);
        super.requestRebind();
    }

    /**
     * Forwarded so the included binding observes with the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clubDetailInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included binding; any other local field id is ignored and returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClubDetailInclude((com.renvanex.readingclub.databinding.ClubFragmentClubDetailBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) counts. It raises 0x1, which no block in
     * executeBindings tests, so its effect is that hasPendingBindings reports work and the next
     * pass reaches executeBindingsOn for the include. Other field ids return false.
     */
    private boolean onChangeClubDetailInclude(com.renvanex.readingclub.databinding.ClubFragmentClubDetailBinding ClubDetailInclude, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Refreshes the views whose flag bits are set. Variables are read into locals first, and
     * values are derived only when their block will run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter that runs while views are being
        // updated raises its bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsProfile = null;
        java.lang.String goodsCoverImg = null;
        com.renvanex.readingclub.detail.ClubSimpleDetailActivity clickHandler = mClickHandler;
        com.renvanex.router.bean.Goods goods = mGoods;
        com.renvanex.router.bean.ReadingClub club = mClub;
        java.lang.String goodsPriceRange = null;
        java.lang.String goodsName = null;
        java.lang.String clubClub_cover_img = null;

        // 0x14 is goods (0x4) or full invalidation (0x10). Example: after setGoods alone the flags
        // are 0x4, so this block and the one at the goods views run, while the club and listener
        // blocks are skipped.
        if ((dirtyFlags & 0x14L) != 0) {



                // A null goods leaves all four strings null, and those nulls are still pushed to
                // the views below, replacing earlier goods data.
                if (goods != null) {
                    // read goods.profile
                    goodsProfile = goods.getProfile();
                    // read goods.coverImg
                    goodsCoverImg = goods.getCoverImg();
                    // read goods.priceRange
                    goodsPriceRange = goods.getPriceRange();
                    // read goods.name
                    goodsName = goods.getName();
                }
        }
        // 0x18 is club (0x8) or full invalidation; a null club leaves the cover URL null.
        if ((dirtyFlags & 0x18L) != 0) {



                if (club != null) {
                    // read club.club_cover_img
                    clubClub_cover_img = club.getClub_cover_img();
                }
        }
        // Only a full invalidation installs the listener and the bold style, because neither
        // depends on any variable.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buyButton.setOnClickListener(mCallback13);
            BindingAdapters.setTextBold(this.buyButton, true);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The club is handed to the include before executeBindingsOn runs at the end, so the
            // include shows it in the same pass.
            this.clubDetailInclude.setClub(club);
            BindingAdapters.loadImage(this.mboundView1, clubClub_cover_img, false, false, 0f, false, (android.graphics.drawable.Drawable)null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodDesc, goodsProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodName, goodsName);
            // The price goes through NumberTextView.setNumberText rather than through the text
            // adapter used for name and description.
            this.goodPrice.setNumberText(goodsPriceRange);
            BindingAdapters.loadImage(this.mboundView3, goodsCoverImg, false, false, 0f, false, (android.graphics.drawable.Drawable)null);
        }
        // Runs the include's pending bindings last, after it has received the club.
        executeBindingsOn(clubDetailInclude);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        com.renvanex.readingclub.detail.ClubSimpleDetailActivity clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // mClickHandler is read once into a local, so the null check and the call use the same
        // reference even if setClickHandler runs meanwhile. With no handler the click does
        // nothing. sourceId is not checked because mCallback13 (id 1) is the one callback.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.buyNow();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clubDetailInclude
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): goods
        flag 3 (0x8L): club
        flag 4 (0x10L): null
    flag mapping end*/
}
