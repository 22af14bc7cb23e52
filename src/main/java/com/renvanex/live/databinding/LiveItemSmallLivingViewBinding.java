/*
 * Gives typed access to the views of live_item_small_living_view (a content layout, image, title,
 * living-status layout, play button, status frame and watch-count text) and holds one bindable
 * LiveBean named livingItem. The static inflate and bind methods create the concrete binding for
 * this layout id through ViewDataBinding. A subclass implements setLivingItem to push the bean
 * into the views, and getLivingItem returns the last value set, or null before any set. The same
 * LiveBean type drives the larger live item binding, so one bean can fill either layout.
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

public abstract class LiveItemSmallLivingViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout liveContentLayout;

  @NonNull
  public final AppCompatImageView liveImageView;

  @NonNull
  public final AppCompatTextView liveTitleView;

  @NonNull
  public final LinearLayoutCompat livingLayout;

  @NonNull
  public final AppCompatButton playButton;

  @NonNull
  public final FrameLayout statusLayout;

  @NonNull
  public final AppCompatTextView watchCountView;

  @Bindable
  protected LiveBean mLivingItem;

  protected LiveItemSmallLivingViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout liveContentLayout, AppCompatImageView liveImageView,
      AppCompatTextView liveTitleView, LinearLayoutCompat livingLayout, AppCompatButton playButton,
      FrameLayout statusLayout, AppCompatTextView watchCountView) {
    // Seven views, all resolved before this call, are stored as final non-null fields; the play
    // button and status frame are exposed so callers can attach listeners or change visibility
    // directly.
    super(_bindingComponent, _root, _localFieldCount);
    this.liveContentLayout = liveContentLayout;
    this.liveImageView = liveImageView;
    this.liveTitleView = liveTitleView;
    this.livingLayout = livingLayout;
    this.playButton = playButton;
    this.statusLayout = statusLayout;
    this.watchCountView = watchCountView;
  }

  public abstract void setLivingItem(@Nullable LiveBean livingItem);

  @Nullable
  public LiveBean getLivingItem() {
    return mLivingItem;
  }

  @NonNull
  public static LiveItemSmallLivingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveItemSmallLivingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding registered for the layout id.
    return ViewDataBinding.<LiveItemSmallLivingViewBinding>inflateInternal(inflater, R.layout.live_item_small_living_view, root, attachToRoot, component);
  }

  @NonNull
  public static LiveItemSmallLivingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveItemSmallLivingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent or attachment, so container layout params are not applied.
    return ViewDataBinding.<LiveItemSmallLivingViewBinding>inflateInternal(inflater, R.layout.live_item_small_living_view, null, false, component);
  }

  public static LiveItemSmallLivingViewBinding bind(@NonNull View view) {
    // Uses the default component for a view that already exists, such as one recycled by a list
    // adapter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveItemSmallLivingViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the layout id selects this binding class.
    return (LiveItemSmallLivingViewBinding)bind(component, view, R.layout.live_item_small_living_view);
  }
}
