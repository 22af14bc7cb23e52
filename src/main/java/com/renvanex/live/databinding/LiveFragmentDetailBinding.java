/*
 * Abstract base binding for layout live_fragment_detail, exposing its mapped views as public final
 * fields and declaring ten layout variables as @Bindable protected fields. Each variable pairs an
 * abstract setter, left to a subclass, with a getter that returns the stored field. The views
 * include title, time, profile and outline text views, speaker and content lists, order and share
 * buttons with an order count, and a day, hour, minute and second countdown. Static inflate and
 * bind overloads pass the live_fragment_detail layout id and cast the library's result to this
 * type.
 */
package com.renvanex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.common.view.ClickableTextView;
import com.renvanex.live.room.detail.DetailFragment;
import com.renvanex.router.bean.LiveBean;

public abstract class LiveFragmentDetailBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

    /**
     * Each countdown unit (day, hour, minute, second) has its own Group alongside a value view and
     * a title view.
     */
    @NonNull
    public final Group groupDay;

    @NonNull
    public final Group groupHour;

    @NonNull
    public final Group groupMinute;

    @NonNull
    public final Group groupSecond;

    @NonNull
    public final ConstraintLayout layoutTopTrailer;

    @NonNull
    public final TextView liveOutlineTitle;

    @NonNull
    public final TextView liveProfileView;

    @NonNull
    public final AppCompatTextView liveTimeView;

    @NonNull
    public final AppCompatTextView liveTitleView;

    @NonNull
    public final AppCompatButton orderButton;

    @NonNull
    public final AppCompatTextView orderCountView;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final AppCompatButton shareButton;

    @NonNull
    public final RecyclerView speakerRecyclerView;

    @NonNull
    public final AppCompatTextView speakerTitleView;

    @NonNull
    public final AppCompatTextView timeRemainDay;

    @NonNull
    public final AppCompatTextView timeRemainHour;

    @NonNull
    public final AppCompatTextView timeRemainMinute;

    @NonNull
    public final AppCompatTextView timeRemainSecond;

    /**
     * Typed as the project's ClickableTextView rather than a platform TextView, so callers get
     * that class's API without casting.
     */
    @NonNull
    public final ClickableTextView timeText;

    @NonNull
    public final AppCompatTextView titleTimeRemainDay;

    @NonNull
    public final AppCompatTextView titleTimeRemainHour;

    @NonNull
    public final AppCompatTextView titleTimeRemainMinute;

    @NonNull
    public final AppCompatTextView titleTimeRemainSecond;

    @NonNull
    public final CardView topOrderLayout;

    @Bindable
    protected DetailFragment mDetailFragment;

    @Bindable
    protected String mStartTime;

    /**
     * The four remaining-time parts are Strings, not numbers, so any padding or formatting is done
     * before they are set.
     */
    @Bindable
    protected String mRemainDay;

    @Bindable
    protected String mRemainHour;

    @Bindable
    protected String mRemainMinute;

    @Bindable
    protected String mRemainSecond;

    /**
     * The image address is kept as a plain String; nothing here checks or loads it.
     */
    @Bindable
    protected String mOutlineImageUrl;

    @Bindable
    protected LiveBean mLiveData;

    /**
     * A boxed Boolean, so it can also be null, which is distinct from false.
     */
    @Bindable
    protected Boolean mIsOrder;

    /**
     * A boxed Integer; null, the field's value until set, is distinct from a count of 0.
     */
    @Bindable
    protected Integer mOrderCount;

    /**
     * Twenty-seven view arguments are assigned one-to-one, in this order, to the same-named
     * fields, and the subclass must pass them positionally in exactly this sequence.
     */
    protected LiveFragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , View divider2
        , Group groupDay
        , Group groupHour
        , Group groupMinute
        , Group groupSecond
        , ConstraintLayout layoutTopTrailer
        , TextView liveOutlineTitle
        , TextView liveProfileView
        , AppCompatTextView liveTimeView
        , AppCompatTextView liveTitleView
        , AppCompatButton orderButton
        , AppCompatTextView orderCountView
        , RecyclerView recycleView
        , AppCompatButton shareButton
        , RecyclerView speakerRecyclerView
        , AppCompatTextView speakerTitleView
        , AppCompatTextView timeRemainDay
        , AppCompatTextView timeRemainHour
        , AppCompatTextView timeRemainMinute
        , AppCompatTextView timeRemainSecond
        , ClickableTextView timeText
        , AppCompatTextView titleTimeRemainDay
        , AppCompatTextView titleTimeRemainHour
        , AppCompatTextView titleTimeRemainMinute
        , AppCompatTextView titleTimeRemainSecond
        , CardView topOrderLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.divider2 = divider2;
        this.groupDay = groupDay;
        this.groupHour = groupHour;
        this.groupMinute = groupMinute;
        this.groupSecond = groupSecond;
        this.layoutTopTrailer = layoutTopTrailer;
        this.liveOutlineTitle = liveOutlineTitle;
        this.liveProfileView = liveProfileView;
        this.liveTimeView = liveTimeView;
        this.liveTitleView = liveTitleView;
        this.orderButton = orderButton;
        this.orderCountView = orderCountView;
        this.recycleView = recycleView;
        this.shareButton = shareButton;
        this.speakerRecyclerView = speakerRecyclerView;
        this.speakerTitleView = speakerTitleView;
        this.timeRemainDay = timeRemainDay;
        this.timeRemainHour = timeRemainHour;
        this.timeRemainMinute = timeRemainMinute;
        this.timeRemainSecond = timeRemainSecond;
        this.timeText = timeText;
        this.titleTimeRemainDay = titleTimeRemainDay;
        this.titleTimeRemainHour = titleTimeRemainHour;
        this.titleTimeRemainMinute = titleTimeRemainMinute;
        this.titleTimeRemainSecond = titleTimeRemainSecond;
        this.topOrderLayout = topOrderLayout;
    }

    /**
     * Abstract, so how the fragment reference is stored and whether storing it triggers a rebind
     * is decided by the implementing subclass.
     */
    public abstract void setDetailFragment(@Nullable DetailFragment detailFragment);
    /**
     * Returns the current field value, which is null until something assigns it.
     */
    @Nullable
    public DetailFragment getDetailFragment() {
        return mDetailFragment;
    }

    /**
     * The start time arrives as a String, already in display form; this class does no date
     * handling.
     */
    public abstract void setStartTime(@Nullable String startTime);
    @Nullable
    public String getStartTime() {
        return mStartTime;
    }

    public abstract void setRemainDay(@Nullable String remainDay);
    @Nullable
    public String getRemainDay() {
        return mRemainDay;
    }

    public abstract void setRemainHour(@Nullable String remainHour);
    @Nullable
    public String getRemainHour() {
        return mRemainHour;
    }

    public abstract void setRemainMinute(@Nullable String remainMinute);
    @Nullable
    public String getRemainMinute() {
        return mRemainMinute;
    }

    public abstract void setRemainSecond(@Nullable String remainSecond);
    @Nullable
    public String getRemainSecond() {
        return mRemainSecond;
    }

    public abstract void setOutlineImageUrl(@Nullable String outlineImageUrl);
    @Nullable
    public String getOutlineImageUrl() {
        return mOutlineImageUrl;
    }

    /**
     * Takes the LiveBean the layout reads from; the annotation allows null.
     */
    public abstract void setLiveData(@Nullable LiveBean liveData);
    @Nullable
    public LiveBean getLiveData() {
        return mLiveData;
    }

    /**
     * Takes a nullable Boolean, so callers reading getIsOrder must handle null before unboxing.
     */
    public abstract void setIsOrder(@Nullable Boolean isOrder);
    @Nullable
    public Boolean getIsOrder() {
        return mIsOrder;
    }

    public abstract void setOrderCount(@Nullable Integer orderCount);
    @Nullable
    public Integer getOrderCount() {
        return mOrderCount;
    }

    @NonNull
    public static LiveFragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveFragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates live_fragment_detail under root when attachToRoot is true; otherwise root only
        // supplies layout parameters.
        return (LiveFragmentDetailBinding)inflateInternal(inflater, com.renvanex.live.R.layout.live_fragment_detail, root, attachToRoot, component);
    }

    @NonNull
    public static LiveFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveFragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view is returned unattached and without parent layout
        // parameters.
        return (LiveFragmentDetailBinding)inflateInternal(inflater, com.renvanex.live.R.layout.live_fragment_detail, null, false, component);
    }

    public static LiveFragmentDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveFragmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from live_fragment_detail, using the given component, and
        // casts the result.
        return (LiveFragmentDetailBinding)bind(component, view, com.renvanex.live.R.layout.live_fragment_detail);
    }
}
