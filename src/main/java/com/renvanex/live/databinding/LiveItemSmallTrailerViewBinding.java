/*
 * Declares the binding for the small trailer item layout. It holds final references to seven
 * views, including a check box, an order count and a start time text, plus the bound LiveBean that
 * a subclass sets. Every static inflate and bind method resolves live_item_small_trailer_view into
 * this type. The overloads that take no component look up the default one and delegate.
 */
package com.renvanex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.live.R;
import com.renvanex.router.bean.LiveBean;

public abstract class LiveItemSmallTrailerViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout liveContentLayout;
    @NonNull
    public final AppCompatImageView liveImageView;
    @NonNull
    public final AppCompatTextView liveTitleView;
    @NonNull
    public final AppCompatCheckBox orderButton;
    @NonNull
    public final AppCompatTextView orderCountView;
    @NonNull
    public final AppCompatTextView startTimeTextView;
    @NonNull
    public final FrameLayout statusLayout;
    @Bindable
    protected LiveBean mLivingItem;

    /**
     * Each view parameter is stored unchanged; the caller has to pass them in this exact order.
     */
    protected LiveItemSmallTrailerViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout liveContentLayout, AppCompatImageView liveImageView,
        AppCompatTextView liveTitleView, AppCompatCheckBox orderButton,
        AppCompatTextView orderCountView, AppCompatTextView startTimeTextView,
        FrameLayout statusLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveContentLayout = liveContentLayout;
        this.liveImageView = liveImageView;
        this.liveTitleView = liveTitleView;
        this.orderButton = orderButton;
        this.orderCountView = orderCountView;
        this.startTimeTextView = startTimeTextView;
        this.statusLayout = statusLayout;
    }

    /**
     * The implementation saves the item, sets a dirty bit and asks for a rebind.
     */
    public abstract void setLivingItem(@Nullable LiveBean livingItem);

    @Nullable
    public LiveBean getLivingItem() {
        return mLivingItem;
    }

    @NonNull
    public static LiveItemSmallTrailerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveItemSmallTrailerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the trailer layout into root, adding it only when attachToRoot is true.
        return ViewDataBinding.<LiveItemSmallTrailerViewBinding>inflateInternal(inflater, R.layout.live_item_small_trailer_view, root, attachToRoot, component);
    }

    @NonNull
    public static LiveItemSmallTrailerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveItemSmallTrailerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and no attach, so the caller has to add the returned root view itself.
        return ViewDataBinding.<LiveItemSmallTrailerViewBinding>inflateInternal(inflater, R.layout.live_item_small_trailer_view, null, false, component);
    }

    public static LiveItemSmallTrailerViewBinding bind(@NonNull View view) {
        // Wraps a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveItemSmallTrailerViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view coming from live_item_small_trailer_view.
        return (LiveItemSmallTrailerViewBinding)bind(component, view, R.layout.live_item_small_trailer_view);
    }
}
