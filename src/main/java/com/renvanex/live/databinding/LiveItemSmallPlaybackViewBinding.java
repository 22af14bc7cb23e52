/*
 * Declares the binding for the small playback item layout. It holds final references to seven
 * views and to the bound LiveBean, and a subclass supplies setLivingItem. Every static inflate and
 * bind method ties the layout live_item_small_playback_view to this type. The overloads without a
 * component fetch the default one from DataBindingUtil and delegate to the versions that take a
 * component.
 */
package com.renvanex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.live.R;
import com.renvanex.router.bean.LiveBean;

public abstract class LiveItemSmallPlaybackViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout liveContentLayout;
    @NonNull
    public final AppCompatImageView liveImageView;
    @NonNull
    public final AppCompatTextView liveTitleView;
    @NonNull
    public final AppCompatButton playButton;
    @NonNull
    public final LinearLayoutCompat playbackLayout;
    @NonNull
    public final FrameLayout statusLayout;
    @NonNull
    public final AppCompatTextView watchCountView;
    @Bindable
    protected LiveBean mLivingItem;

    /**
     * The views arrive already cast and in this fixed order, and each one is stored exactly as
     * given.
     */
    protected LiveItemSmallPlaybackViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout liveContentLayout, AppCompatImageView liveImageView,
        AppCompatTextView liveTitleView, AppCompatButton playButton,
        LinearLayoutCompat playbackLayout, FrameLayout statusLayout,
        AppCompatTextView watchCountView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveContentLayout = liveContentLayout;
        this.liveImageView = liveImageView;
        this.liveTitleView = liveTitleView;
        this.playButton = playButton;
        this.playbackLayout = playbackLayout;
        this.statusLayout = statusLayout;
        this.watchCountView = watchCountView;
    }

    /**
     * The implementation stores the item, sets its dirty bit and requests a rebind.
     */
    public abstract void setLivingItem(@Nullable LiveBean livingItem);

    @Nullable
    public LiveBean getLivingItem() {
        return mLivingItem;
    }

    @NonNull
    public static LiveItemSmallPlaybackViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers do not have to pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveItemSmallPlaybackViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. With attachToRoot true, the
        // new view is added to root.
        return ViewDataBinding.<LiveItemSmallPlaybackViewBinding>inflateInternal(inflater, R.layout.live_item_small_playback_view, root, attachToRoot, component);
    }

    @NonNull
    public static LiveItemSmallPlaybackViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveItemSmallPlaybackViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root and false, so the view is inflated with no parent and is not attached
        // anywhere.
        return ViewDataBinding.<LiveItemSmallPlaybackViewBinding>inflateInternal(inflater, R.layout.live_item_small_playback_view, null, false, component);
    }

    public static LiveItemSmallPlaybackViewBinding bind(@NonNull View view) {
        // Uses the default component for a view that has already been inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveItemSmallPlaybackViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from live_item_small_playback_view.
        return (LiveItemSmallPlaybackViewBinding)bind(component, view, R.layout.live_item_small_playback_view);
    }
}
