/*
 * Gives typed access to the views of the live_item_larger_live_view layout and holds one bindable
 * variable, a LiveBean named livingItem. The static inflate and bind methods build an instance
 * through ViewDataBinding, which returns the concrete subclass registered for this layout id. That
 * subclass implements setLivingItem and copies the bean's fields into the views on the next
 * binding pass. Callers inflate or bind first, then set the item; getLivingItem returns whatever
 * was last set, or null before any set.
 */
package com.renvanex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.live.R;
import com.renvanex.router.bean.LiveBean;

public abstract class LiveItemLargerLiveViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout liveContentLayout;

  @NonNull
  public final AppCompatTextView liveDescView;

  @NonNull
  public final AppCompatImageView liveImageView;

  @NonNull
  public final AppCompatImageView liveStatusImage;

  @NonNull
  public final LinearLayoutCompat liveStatusLayout;

  @NonNull
  public final AppCompatTextView liveStatusTextView;

  @NonNull
  public final AppCompatTextView liveTitleView;

  @Bindable
  protected LiveBean mLivingItem;

  protected LiveItemLargerLiveViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout liveContentLayout, AppCompatTextView liveDescView,
      AppCompatImageView liveImageView, AppCompatImageView liveStatusImage,
      LinearLayoutCompat liveStatusLayout, AppCompatTextView liveStatusTextView,
      AppCompatTextView liveTitleView) {
    // The subclass resolves every view before calling this constructor, so each final field is
    // non-null once construction returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.liveContentLayout = liveContentLayout;
    this.liveDescView = liveDescView;
    this.liveImageView = liveImageView;
    this.liveStatusImage = liveStatusImage;
    this.liveStatusLayout = liveStatusLayout;
    this.liveStatusTextView = liveStatusTextView;
    this.liveTitleView = liveTitleView;
  }

  public abstract void setLivingItem(@Nullable LiveBean livingItem);

  @Nullable
  public LiveBean getLivingItem() {
    return mLivingItem;
  }

  @NonNull
  public static LiveItemLargerLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil and lets the four-argument overload
    // do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveItemLargerLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding matched to the layout id.
    return ViewDataBinding.<LiveItemLargerLiveViewBinding>inflateInternal(inflater, R.layout.live_item_larger_live_view, root, attachToRoot, component);
  }

  @NonNull
  public static LiveItemLargerLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveItemLargerLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root view gets no layout params from a container.
    return ViewDataBinding.<LiveItemLargerLiveViewBinding>inflateInternal(inflater, R.layout.live_item_larger_live_view, null, false, component);
  }

  public static LiveItemLargerLiveViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveItemLargerLiveViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds because the layout id selects this
    // binding type.
    return (LiveItemLargerLiveViewBinding)bind(component, view, R.layout.live_item_larger_live_view);
  }
}
