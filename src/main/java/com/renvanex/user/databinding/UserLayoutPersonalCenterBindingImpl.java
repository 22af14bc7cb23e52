/*
 * Wires every clickable view of the personal-center layout to a MyFragment handler and makes the
 * title text bold. The constructor pulls 18 views from the layout, clears their tags, creates one
 * click listener for each source id from 1 to 16, and calls invalidateAll; the next
 * executeBindings pass then attaches those listeners once. Each listener calls back into
 * _internalCallbackOnClick with its id, and that method reads mHandler at click time, so replacing
 * the handler later takes effect without reattaching anything. mDirtyFlags, guarded by
 * synchronizing on this, is the state the setters and executeBindings share.
 */
package com.renvanex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvanex.user.BR;

/**
 * Implements the Listener interface so each callback object created below routes its click back
 * here, tagged with its source id.
 */
public class UserLayoutPersonalCenterBindingImpl extends UserLayoutPersonalCenterBinding implements com.renvanex.user.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null: the layout has no included layouts and no views found by id alone, so
     * mapBindings locates all 18 views from their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * These private text views, with mboundView12 above, sit at slots 7, 12, 14, 15 and 16 and are
     * not exposed on the public binding; in this code their only use is to receive click
     * listeners.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Each callback carries a fixed source id that matches its name, and that id, not the field
     * order, decides which handler method runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit 0x1 means the handler changed and bit 0x2 means a full rebind; invalidateAll, called by
     * the constructor, replaces the all-ones start value with exactly 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserLayoutPersonalCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the number of binding slots, indices 0 to 17, that mapBindings fills from the
        // inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private UserLayoutPersonalCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices map to the public fields in parameter order; for example, bindings[0] is
        // the root ConstraintLayout and bindings[17] is bookstoreClockText. No local observable
        // fields are tracked, hence 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (com.renvanex.common.view.badge.BadgeImageLayout) bindings[9]
            , (com.renvanex.common.view.badge.BadgeImageLayout) bindings[4]
            , (com.renvanex.common.view.badge.BadgeImageLayout) bindings[10]
            , (com.renvanex.common.view.badge.BadgeImageLayout) bindings[11]
            , (com.renvanex.common.view.badge.BadgeImageLayout) bindings[13]
            , (com.renvanex.common.view.badge.BadgeImageLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.renvanex.common.view.badge.BadgeImageLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.renvanex.common.view.badge.BadgeImageLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that were used only for slot lookup, now that every view is held in a
        // field.
        this.bookstoreClockText.setTag(null);
        this.bookstoreClockView.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.myCartView.setTag(null);
        this.myExtremelyView.setTag(null);
        this.myHistoryView.setTag(null);
        this.myLikeView.setTag(null);
        this.myMessageView.setTag(null);
        this.myOrderTitleView.setTag(null);
        this.myOrderView.setTag(null);
        this.personalCenterLayout.setTag(null);
        this.refundView.setTag(null);
        this.titleView.setTag(null);
        this.userTextview11.setTag(null);
        // Registers this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.renvanex.user.generated.callback.OnClickListener(this, 15);
        mCallback13 = new com.renvanex.user.generated.callback.OnClickListener(this, 13);
        mCallback11 = new com.renvanex.user.generated.callback.OnClickListener(this, 11);
        mCallback8 = new com.renvanex.user.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.renvanex.user.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.renvanex.user.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.renvanex.user.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.renvanex.user.generated.callback.OnClickListener(this, 16);
        mCallback14 = new com.renvanex.user.generated.callback.OnClickListener(this, 14);
        mCallback12 = new com.renvanex.user.generated.callback.OnClickListener(this, 12);
        mCallback10 = new com.renvanex.user.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.renvanex.user.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.renvanex.user.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.renvanex.user.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.renvanex.user.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.renvanex.user.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass; without it the views would never get their click
        // listeners or the bold title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped; the 0x2 pass covers
                // that work anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until the next executeBindings clears the flags.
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
        if (BR.handler == variableId) {
            setHandler((com.renvanex.user.my.MyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, sets bit 0x1, notifies observers of BR.handler and requests a rebind.
     * Clicks read mHandler lazily, so the new value applies to the next click even before that
     * rebind runs.
     */
    public void setHandler(@Nullable com.renvanex.user.my.MyFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvanex.user.my.MyFragment handler = mHandler;
        // Only the 0x2 bit does any work here; a pass caused solely by setHandler (0x1) changes
        // nothing on screen, because the listeners already defer to mHandler.
        if ((dirtyFlags & 0x2L) != 0) {

            // Views are paired onto shared handler methods; for example, bookstoreClockText (16)
            // and bookstoreClockView (8) both reach onClickBookstoreClock, and myOrderView (1) and
            // myOrderTitleView (2) both reach onClickMyOrder.
            this.bookstoreClockText.setOnClickListener(mCallback16);
            this.bookstoreClockView.setOnClickListener(mCallback8);
            this.mboundView12.setOnClickListener(mCallback11);
            this.mboundView14.setOnClickListener(mCallback13);
            this.mboundView15.setOnClickListener(mCallback14);
            this.mboundView16.setOnClickListener(mCallback15);
            this.mboundView7.setOnClickListener(mCallback6);
            this.myCartView.setOnClickListener(mCallback3);
            this.myExtremelyView.setOnClickListener(mCallback9);
            this.myHistoryView.setOnClickListener(mCallback10);
            this.myLikeView.setOnClickListener(mCallback12);
            this.myMessageView.setOnClickListener(mCallback7);
            this.myOrderTitleView.setOnClickListener(mCallback2);
            this.myOrderView.setOnClickListener(mCallback1);
            this.refundView.setOnClickListener(mCallback5);
            // Applied only on the full 0x2 pass, and independent of the handler.
            com.renvanex.common.view.BindingAdapters.setTextBold(this.titleView, true);
            this.userTextview11.setOnClickListener(mCallback4);
        }
    }
    /**
     * Single dispatch point for all 16 listeners, where sourceId selects the MyFragment method.
     * The handler is copied into a local once, so a concurrent setHandler(null) cannot slip in
     * between the null check and the call; with no handler, every click is ignored, as is any id
     * outside 1 to 16.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renvanex.user.my.MyFragment handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Each method is reachable from two ids: 1 and 2 order, 3 and 4 cart, 5 and 6 refund, 7
        // and 11 message, 8 and 16 bookstore clock, 9 and 15 extremely, 10 and 14 history, 12 and
        // 13 like.
        switch(sourceId) {
            // Id 15 comes from the private mboundView16, while myExtremelyView sends id 9 to the
            // same method.
            case 15: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler.onClickMyExtremely()
                if (handlerJavaLangObjectNull) {



                    handler.onClickMyExtremely();
                }
                break;
            }
            // Id 13 comes from the private mboundView14; myLikeView uses id 12.
            case 13: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler.onClickMyLike()
                if (handlerJavaLangObjectNull) {



                    handler.onClickMyLike();
                }
                break;
            }
            // Id 11 comes from the private mboundView12; myMessageView uses id 7.
            case 11: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler.onClickMyMessage()
                if (handlerJavaLangObjectNull) {



                    handler.onClickMyMessage();
                }
                break;
            }
            case 8: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler.onClickBookstoreClock()
                if (handlerJavaLangObjectNull) {



                    handler.onClickBookstoreClock();
                }
                break;
            }
            // Id 6 belongs to the private mboundView7; refundView uses id 5.
            case 6: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler.onClickRefund()
                if (handlerJavaLangObjectNull) {



                    handler.onClickRefund();
                }
                break;
            }
            // Id 4 is userTextview11, which calls onClickCart just as myCartView does with id 3.
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler.onClickCart()
                if (handlerJavaLangObjectNull) {



                    handler.onClickCart();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler.onClickMyOrder()
                if (handlerJavaLangObjectNull) {



                    handler.onClickMyOrder();
                }
                break;
            }
            // Id 16 is bookstoreClockText, paired with bookstoreClockView (id 8).
            case 16: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler.onClickBookstoreClock()
                if (handlerJavaLangObjectNull) {



                    handler.onClickBookstoreClock();
                }
                break;
            }
            case 14: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler.onClickWatchHistory()
                if (handlerJavaLangObjectNull) {



                    handler.onClickWatchHistory();
                }
                break;
            }
            case 12: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler.onClickMyLike()
                if (handlerJavaLangObjectNull) {



                    handler.onClickMyLike();
                }
                break;
            }
            // Id 10 is myHistoryView; mboundView15 reaches the same method through id 14.
            case 10: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler.onClickWatchHistory()
                if (handlerJavaLangObjectNull) {



                    handler.onClickWatchHistory();
                }
                break;
            }
            case 9: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler.onClickMyExtremely()
                if (handlerJavaLangObjectNull) {



                    handler.onClickMyExtremely();
                }
                break;
            }
            case 7: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler.onClickMyMessage()
                if (handlerJavaLangObjectNull) {



                    handler.onClickMyMessage();
                }
                break;
            }
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler.onClickRefund()
                if (handlerJavaLangObjectNull) {



                    handler.onClickRefund();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler.onClickCart()
                if (handlerJavaLangObjectNull) {



                    handler.onClickCart();
                }
                break;
            }
            // Id 1 is myOrderView; myOrderTitleView sends id 2 to the same method.
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler.onClickMyOrder()
                if (handlerJavaLangObjectNull) {



                    handler.onClickMyOrder();
                }
                break;
            }
        }
    }
}
