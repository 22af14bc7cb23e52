/*
 * Abstract base binding for layout live_fragment, exposing its mapped views as public final
 * fields: a BannerViewPager plus three list sections for live, trailer and playback content. Each
 * section has a title TextView, a RecyclerView and a ConstraintLayout Group, and the live and
 * trailer sections also carry a more button while the playback section does not. The constructor
 * only stores the views it receives, and the static inflate and bind overloads pass the
 * live_fragment layout id and cast the library's result to this type.
 */
package com.renvanex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LiveFragmentBinding extends ViewDataBinding {

    public final com.zhpan.bannerview.BannerViewPager bannerView;

    /**
     * A Group applies its visibility to every view it references, so one call on liveGroup changes
     * all views the layout lists in it.
     */
    public final Group liveGroup;

    public final AppCompatImageButton liveMoreButton;

    public final RecyclerView liveRecyclerView;

    public final Group playbackGroup;

    public final RecyclerView playbackRecyclerView;

    public final TextView titleLiveView;

    public final TextView titlePlaybackView;

    public final TextView titleTrailerView;

    public final Group trailerGroup;

    public final AppCompatImageButton trailerMoreButton;

    public final RecyclerView trailerRecyclerView;

    /**
     * Arguments must arrive in this exact order, since each is assigned to the same-named field
     * and the subclass passes them positionally from its bindings array.
     */
    protected LiveFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zhpan.bannerview.BannerViewPager bannerView
        , Group liveGroup
        , AppCompatImageButton liveMoreButton
        , RecyclerView liveRecyclerView
        , Group playbackGroup
        , RecyclerView playbackRecyclerView
        , TextView titleLiveView
        , TextView titlePlaybackView
        , TextView titleTrailerView
        , Group trailerGroup
        , AppCompatImageButton trailerMoreButton
        , RecyclerView trailerRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.liveGroup = liveGroup;
        this.liveMoreButton = liveMoreButton;
        this.liveRecyclerView = liveRecyclerView;
        this.playbackGroup = playbackGroup;
        this.playbackRecyclerView = playbackRecyclerView;
        this.titleLiveView = titleLiveView;
        this.titlePlaybackView = titlePlaybackView;
        this.titleTrailerView = titleTrailerView;
        this.trailerGroup = trailerGroup;
        this.trailerMoreButton = trailerMoreButton;
        this.trailerRecyclerView = trailerRecyclerView;
    }

    @NonNull
    public static LiveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LiveFragmentBinding)inflateInternal(inflater, com.renvanex.live.R.layout.live_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static LiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent; the caller attaches the returned root itself.
        return (LiveFragmentBinding)inflateInternal(inflater, com.renvanex.live.R.layout.live_fragment, null, false, component);
    }

    public static LiveFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already-inflated view against live_fragment using the given component and casts the
     * result.
     */
    @Deprecated
    public static LiveFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (LiveFragmentBinding)bind(component, view, com.renvanex.live.R.layout.live_fragment);
    }
}
