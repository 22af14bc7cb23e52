/*
 * Binds a live-session detail screen. The session title and profile, the start time and four
 * countdown parts are copied into text views, and the order and share buttons are routed to a
 * DetailFragment. Each setter that affects the views stores its value, sets its own bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits in one step and refreshes only the views whose mask matches; bit 0x400 means a full
 * refresh and also applies the bold styling and the click listeners. Clicks travel from the two
 * OnClickListener instances back into _internalCallbackOnClick by source id.
 */
package com.renvanex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvanex.live.BR;
import com.renvanex.live.R;
import com.renvanex.live.generated.callback.OnClickListener;
import com.renvanex.router.bean.LiveBean;

public class LiveFragmentDetailBindingImpl extends LiveFragmentDetailBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here and no nested binding objects
     * are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 13 to 27 of the 28-entry bindings array. Slots 0 to 12 are not
     * listed, yet the constructor reads them and clears their tags, so mapBindings must fill them
     * from the layout's tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_order_layout, 13);
        sViewsWithIds.put(R.id.layout_top_trailer, 14);
        sViewsWithIds.put(R.id.title_time_remain_day, 15);
        sViewsWithIds.put(R.id.group_day, 16);
        sViewsWithIds.put(R.id.title_time_remain_hour, 17);
        sViewsWithIds.put(R.id.group_hour, 18);
        sViewsWithIds.put(R.id.title_time_remain_minute, 19);
        sViewsWithIds.put(R.id.group_minute, 20);
        sViewsWithIds.put(R.id.title_time_remain_second, 21);
        sViewsWithIds.put(R.id.group_second, 22);
        sViewsWithIds.put(R.id.order_count_view, 23);
        sViewsWithIds.put(R.id.divider, 24);
        sViewsWithIds.put(R.id.speaker_recycler_view, 25);
        sViewsWithIds.put(R.id.divider2, 26);
        sViewsWithIds.put(R.id.recycleView, 27);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Click callbacks built in the constructor: mCallback2 is attached to orderButton and reports
     * source id 2, and mCallback1 is attached to shareButton with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Pending-change bits: 0x1 remainDay, 0x2 remainHour, 0x4 detailFragment, 0x8 liveData, 0x20
     * remainMinute, 0x80 remainSecond, 0x200 startTime and 0x400 full refresh. The field starts
     * with every bit set, but the constructor's invalidateAll replaces that with 0x400 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public LiveFragmentDetailBindingImpl(
        @Nullable final DataBindingComponent bindingComponent,
        @NonNull final View root
    ) {
        // 28 is the length of the bindings array, one slot for each mapped view from index 0 to
        // 27.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }


    private LiveFragmentDetailBindingImpl(
        final DataBindingComponent bindingComponent,
        final View root,
        final Object[] bindings
    ) {
        // Local field count 0 means no observable object is watched, which matches onFieldChange
        // always returning false. Slot numbers must agree with sViewsWithIds; for example slot 13,
        // registered for top_order_layout, is cast to CardView.
        super(bindingComponent, root, 0, (android.view.View) bindings[24],
            (android.view.View) bindings[26], (androidx.constraintlayout.widget.Group) bindings[16],
            (androidx.constraintlayout.widget.Group) bindings[18],
            (androidx.constraintlayout.widget.Group) bindings[20],
            (androidx.constraintlayout.widget.Group) bindings[22],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[14],
            (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[10],
            (androidx.appcompat.widget.AppCompatTextView) bindings[9],
            (androidx.appcompat.widget.AppCompatTextView) bindings[8],
            (androidx.appcompat.widget.AppCompatButton) bindings[7],
            (androidx.appcompat.widget.AppCompatTextView) bindings[23],
            (androidx.recyclerview.widget.RecyclerView) bindings[27],
            (androidx.appcompat.widget.AppCompatButton) bindings[6],
            (androidx.recyclerview.widget.RecyclerView) bindings[25],
            (androidx.appcompat.widget.AppCompatTextView) bindings[11],
            (androidx.appcompat.widget.AppCompatTextView) bindings[2],
            (androidx.appcompat.widget.AppCompatTextView) bindings[3],
            (androidx.appcompat.widget.AppCompatTextView) bindings[4],
            (androidx.appcompat.widget.AppCompatTextView) bindings[5],
            (com.renvanex.common.view.ClickableTextView) bindings[1],
            (androidx.appcompat.widget.AppCompatTextView) bindings[15],
            (androidx.appcompat.widget.AppCompatTextView) bindings[17],
            (androidx.appcompat.widget.AppCompatTextView) bindings[19],
            (androidx.appcompat.widget.AppCompatTextView) bindings[21],
            (androidx.cardview.widget.CardView) bindings[13]
        );
        // Clears the tag on each view that mapBindings found in slots 0 to 12, before setRootTag
        // tags the root with this binding.
        this.liveOutlineTitle.setTag(null);
        this.liveProfileView.setTag(null);
        this.liveTimeView.setTag(null);
        this.liveTitleView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.orderButton.setTag(null);
        this.shareButton.setTag(null);
        this.speakerTitleView.setTag(null);
        this.timeRemainDay.setTag(null);
        this.timeRemainHour.setTag(null);
        this.timeRemainMinute.setTag(null);
        this.timeRemainSecond.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first binding pass, which attaches the
        // listeners created just above and writes the initial text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending single bits are dropped; that is
            // harmless because 0x400 makes every mask in executeBindings match.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work; the flags are read under the
            // same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.remainDay == variableId) {
            setRemainDay((java.lang.String) variable);
        } else if (BR.remainHour == variableId) {
            setRemainHour((java.lang.String) variable);
        } else if (BR.detailFragment == variableId) {
            setDetailFragment((com.renvanex.live.room.detail.DetailFragment) variable);
        } else if (BR.liveData == variableId) {
            setLiveData((com.renvanex.router.bean.LiveBean) variable);
        } else if (BR.outlineImageUrl == variableId) {
            setOutlineImageUrl((java.lang.String) variable);
        } else if (BR.remainMinute == variableId) {
            setRemainMinute((java.lang.String) variable);
        } else if (BR.orderCount == variableId) {
            setOrderCount((java.lang.Integer) variable);
        } else if (BR.remainSecond == variableId) {
            setRemainSecond((java.lang.String) variable);
        } else if (BR.isOrder == variableId) {
            setIsOrder((java.lang.Boolean) variable);
        } else if (BR.startTime == variableId) {
            setStartTime((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * View-affecting setters follow one order: store the field, set its bit under the lock, notify
     * observers, then request a rebind. For example, setRemainHour("05") sets 0x2, so the next
     * pass matches only the 0x402 mask and rewrites timeRemainHour alone.
     */
    @Override
    public void setRemainDay(@Nullable java.lang.String RemainDay) {
        this.mRemainDay = RemainDay;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.remainDay);
        super.requestRebind();
    }

    @Override
    public void setRemainHour(@Nullable java.lang.String RemainHour) {
        this.mRemainHour = RemainHour;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.remainHour);
        super.requestRebind();
    }

    /**
     * Bit 0x4 matches no mask in executeBindings, because the fragment is read only when a click
     * arrives in _internalCallbackOnClick.
     */
    @Override
    public void setDetailFragment(@Nullable com.renvanex.live.room.detail.DetailFragment DetailFragment) {
        this.mDetailFragment = DetailFragment;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.detailFragment);
        super.requestRebind();
    }

    /**
     * Sets 0x8, which the 0x408 mask picks up to rewrite both the title and the profile text from
     * this bean.
     */
    @Override
    public void setLiveData(@Nullable LiveBean LiveData) {
        this.mLiveData = LiveData;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.liveData);
        super.requestRebind();
    }

    @Override
    public void setOutlineImageUrl(@Nullable String OutlineImageUrl) {
        this.mOutlineImageUrl = OutlineImageUrl;
    }
    @Override
    public void setRemainMinute(@Nullable String RemainMinute) {
        this.mRemainMinute = RemainMinute;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.remainMinute);
        super.requestRebind();
    }
    @Override
    public void setOrderCount(@Nullable Integer OrderCount) {
        this.mOrderCount = OrderCount;
    }
    @Override
    public void setRemainSecond(@Nullable String RemainSecond) {
        this.mRemainSecond = RemainSecond;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.remainSecond);
        super.requestRebind();
    }

    @Override
    public void setIsOrder(@Nullable Boolean IsOrder) {
        this.mIsOrder = IsOrder;
    }
    /**
     * 0x200 feeds the 0x600 mask that writes liveTimeView.
     */
    @Override
    public void setStartTime(@Nullable String StartTime) {
        this.mStartTime = StartTime;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.startTime);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter called during this pass sets
        // a fresh bit and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released; a value set between the snapshot and
        // these reads is applied now and then applied again on the next pass.
        java.lang.String remainDay = mRemainDay;
        java.lang.String remainHour = mRemainHour;
        com.renvanex.router.bean.LiveBean liveData = mLiveData;
        java.lang.String remainMinute = mRemainMinute;
        java.lang.String remainSecond = mRemainSecond;
        java.lang.String startTime = mStartTime;

        java.lang.String liveDataTitle = null;
        java.lang.String liveDataProfile = null;

        // Title and profile are fetched only when liveData changed or on a full refresh; with a
        // null bean both stay null and are passed as null to the text views below.
        if ((dirtyFlags & 0x408L) != 0) {
            if (liveData != null) {
                liveDataTitle = liveData.getTitle();
                liveDataProfile = liveData.getProfile();
            }
        }

        // 0x400 is only set by invalidateAll, so the static bindings below run once
        if ((dirtyFlags & 0x400L) != 0) {
            com.renvanex.common.view.BindingAdapters.setTextBold(this.liveOutlineTitle, true);
            com.renvanex.common.view.BindingAdapters.setTextBold(this.liveTimeView, true);
            com.renvanex.common.view.BindingAdapters.setTextBold(this.liveTitleView, true);
            // The listeners call back into this binding, which reads the current detailFragment at
            // click time, so a fragment set later still receives the clicks.
            this.orderButton.setOnClickListener(mCallback2);
            this.shareButton.setOnClickListener(mCallback1);
            com.renvanex.common.view.BindingAdapters.setTextBold(this.speakerTitleView, true);
            com.renvanex.common.view.BindingAdapters.setTextBold(this.timeText, true);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveProfileView, liveDataProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTitleView, liveDataTitle);
        }
        // Each mask pairs one variable's bit with 0x400. For example, 0x600 = 0x200 (startTime) |
        // 0x400, so liveTimeView is rewritten after setStartTime or invalidateAll and skipped
        // otherwise.
        if ((dirtyFlags & 0x600L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTimeView, startTime);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeRemainDay, remainDay);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeRemainHour, remainHour);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeRemainMinute, remainMinute);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeRemainSecond, remainSecond);
        }
    }

    /**
     * Source id 2 (orderButton) calls onOrderClick and id 1 (shareButton) calls onShareClick. The
     * fragment is read on each click, and if none is set or the id is unknown the click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean detailFragmentJavaLangObjectNull = false;
        com.renvanex.live.room.detail.DetailFragment detailFragment = mDetailFragment;

        switch(sourceId) {
            case 2: {
                detailFragmentJavaLangObjectNull = (detailFragment) != (null);
                if (detailFragmentJavaLangObjectNull) {
                    detailFragment.onOrderClick();
                }
                break;
            }
            case 1: {
                detailFragmentJavaLangObjectNull = (detailFragment) != (null);
                if (detailFragmentJavaLangObjectNull) {
                    detailFragment.onShareClick();
                }
                break;
            }
        }
    }

    /**
     * No observable fields are registered (count 0 in the constructor), so no field change ever
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
