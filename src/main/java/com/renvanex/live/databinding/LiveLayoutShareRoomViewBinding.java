/*
 * Base binding type for the share-room layout. It exposes the cover image, description, time,
 * title, content layout, speaker list and speaker heading as public fields, and two bound
 * variables: a LiveBean and a start-time string. The subclass constructor supplies the views. The
 * static inflate and bind overloads end in the data binding library with the layout
 * live_layout_share_room_view. The start time is a separate string, so the caller formats it and
 * the binding only displays it.
 */
package com.renvanex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.live.R;

public abstract class LiveLayoutShareRoomViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView coverImage;
    @NonNull
    public final android.widget.TextView liveDescView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView liveTimeView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView liveTitleView;
    /**
     * The subclass fills this from slot 0, the root view of the layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout shareContentLayout;
    /**
     * The list has no bound expression here; a caller must give it an adapter and items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView speakerRecyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView speakerTitleView;
    /**
     * Kept apart from mStartTime so that the subclass can mark each one dirty with its own bit and
     * refresh only the views that depend on it.
     */
    @Bindable
    protected com.renvanex.router.bean.LiveBean mLiveData;
    @Bindable
    protected String mStartTime;

    /**
     * The views arrive in a fixed parameter order, and the subclass must pass its binding slots in
     * that same order.
     */
    protected LiveLayoutShareRoomViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView coverImage
        , android.widget.TextView liveDescView
        , androidx.appcompat.widget.AppCompatTextView liveTimeView
        , androidx.appcompat.widget.AppCompatTextView liveTitleView
        , androidx.constraintlayout.widget.ConstraintLayout shareContentLayout
        , androidx.recyclerview.widget.RecyclerView speakerRecyclerView
        , androidx.appcompat.widget.AppCompatTextView speakerTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.liveDescView = liveDescView;
        this.liveTimeView = liveTimeView;
        this.liveTitleView = liveTitleView;
        this.shareContentLayout = shareContentLayout;
        this.speakerRecyclerView = speakerRecyclerView;
        this.speakerTitleView = speakerTitleView;
    }
    public abstract void setLiveData(@Nullable com.renvanex.router.bean.LiveBean liveData);
    @Nullable
    public com.renvanex.router.bean.LiveBean getLiveData() {
        return mLiveData;
    }
    public abstract void setStartTime(@Nullable String startTime);
    @Nullable
    public String getStartTime() {
        return mStartTime;
    }
    @NonNull
    public static LiveLayoutShareRoomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveLayoutShareRoomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is handed to the library, so with true the returned binding's root is added
        // to root.
        return ViewDataBinding.<LiveLayoutShareRoomViewBinding>inflateInternal(inflater, R.layout.live_layout_share_room_view, root, attachToRoot, component);
    }
    @NonNull
    public static LiveLayoutShareRoomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveLayoutShareRoomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent; the caller attaches the view.
        return ViewDataBinding.<LiveLayoutShareRoomViewBinding>inflateInternal(inflater, R.layout.live_layout_share_room_view, null, false, component);
    }
    public static LiveLayoutShareRoomViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveLayoutShareRoomViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LiveLayoutShareRoomViewBinding)bind(component, view, R.layout.live_layout_share_room_view);
    }
}
