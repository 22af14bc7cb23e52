/*
 * Declares the view references and bindable variables of the live_fragment_interactive layout,
 * plus static factories that inflate or bind it. Each public view field is assigned once through
 * the constructor. The four protected variables are written by setters a concrete subclass must
 * supply and are read back through plain getters. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which hand the layout id to
 * ViewDataBinding to create the concrete binding.
 */
package com.renvanex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.common.view.SendMessageEditText;
import com.renvanex.live.R;
import com.renvanex.live.room.interactive.InteractiveFragment;

public abstract class LiveFragmentInteractiveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView actionRecyclerView;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final FrameLayout coordinatorLayout;

  @NonNull
  public final LinearLayoutCompat floatGoodsLayout;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final SendMessageEditText inputView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton sendActionButton;

  @NonNull
  public final AppCompatButton shoppingBagButton;

  /**
   * A nested binding object for the included top layout rather than a View, so its views and
   * variables are reached through it.
   */
  @NonNull
  public final LiveInteractiveTopLayoutBinding topLayoutInclude;

  @Bindable
  protected String mAvatarUrl;

  @Bindable
  protected Integer mGoodsCount;

  @Bindable
  protected String mTopTipText;

  @Bindable
  protected InteractiveFragment mClickHandler;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the view
   * arguments are stored in the final fields in the same order they are passed.
   */
  protected LiveFragmentInteractiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView actionRecyclerView, LinearLayoutCompat bottomLayout, AppCompatCheckBox checkbox,
      FrameLayout coordinatorLayout, LinearLayoutCompat floatGoodsLayout, RecyclerView goodsRecyclerView,
      SendMessageEditText inputView, RecyclerView recyclerView, AppCompatButton sendActionButton,
      AppCompatButton shoppingBagButton, LiveInteractiveTopLayoutBinding topLayoutInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionRecyclerView = actionRecyclerView;
    this.bottomLayout = bottomLayout;
    this.checkbox = checkbox;
    this.coordinatorLayout = coordinatorLayout;
    this.floatGoodsLayout = floatGoodsLayout;
    this.goodsRecyclerView = goodsRecyclerView;
    this.inputView = inputView;
    this.recyclerView = recyclerView;
    this.sendActionButton = sendActionButton;
    this.shoppingBagButton = shoppingBagButton;
    this.topLayoutInclude = topLayoutInclude;
  }

  @NonNull
  public static LiveFragmentInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Inflates into root; with attachToRoot false, LayoutInflater uses root only to supply layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveFragmentInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveFragmentInteractiveBinding>inflateInternal(inflater, R.layout.live_fragment_interactive, root, attachToRoot, component);
  }

  @NonNull
  public static LiveFragmentInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveFragmentInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is unattached and has no parent
    // layout parameters.
    return ViewDataBinding.<LiveFragmentInteractiveBinding>inflateInternal(inflater, R.layout.live_fragment_interactive, null, false, component);
  }

  public static LiveFragmentInteractiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveFragmentInteractiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast assumes that view came from
    // live_fragment_interactive.
    return (LiveFragmentInteractiveBinding)bind(component, view, R.layout.live_fragment_interactive);
  }

  /**
   * Implementations decide whether storing the URL also schedules a view refresh.
   */
  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  public abstract void setGoodsCount(@Nullable Integer goodsCount);

  @Nullable
  public Integer getGoodsCount() {
    return mGoodsCount;
  }

  public abstract void setTopTipText(@Nullable String topTipText);

  @Nullable
  public String getTopTipText() {
    return mTopTipText;
  }

  public abstract void setClickHandler(@Nullable InteractiveFragment clickHandler);

  @Nullable
  public InteractiveFragment getClickHandler() {
    return mClickHandler;
  }
}
