/*
 * Base binding for one row of the organizer list. Its public fields give adapter code the avatar
 * and name views. The bindable user variable is stored here, while its setter is left to the
 * concrete binding. The inflate and bind helpers all resolve to
 * goods_detail_item_organizing_people_view, with or without an explicit binding component.
 */
package com.renvanex.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.renvanex.router.bean.UserInfo;

import com.renvanex.goods.R;

/**
 * Binding for one organizer row; the variable user drives the avatar, name and profile.
 */
public abstract class GoodsDetailItemOrganizingPeopleViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final AppCompatTextView nameView;

  /**
   * The concrete binding reads this when it rebinds; assign it through setUser so that a rebind is
   * scheduled.
   */
  @Bindable
  protected UserInfo mUser;

  /**
   * The views arrive already located by the concrete binding's slot mapping; this class only
   * stores them.
   */
  protected GoodsDetailItemOrganizingPeopleViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView avatarView, AppCompatTextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.nameView = nameView;
  }

  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  /**
   * For list rows, pass the RecyclerView as root with attachToRoot false, so the row gets its
   * layout params and the RecyclerView adds it itself.
   */
  @NonNull
  public static GoodsDetailItemOrganizingPeopleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDetailItemOrganizingPeopleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsDetailItemOrganizingPeopleViewBinding>inflateInternal(inflater, R.layout.goods_detail_item_organizing_people_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsDetailItemOrganizingPeopleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so layout_* attributes on the row's root are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDetailItemOrganizingPeopleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GoodsDetailItemOrganizingPeopleViewBinding>inflateInternal(inflater, R.layout.goods_detail_item_organizing_people_view, null, false, component);
  }

  /**
   * For a row view already inflated from this layout; uses the default component set on
   * DataBindingUtil.
   */
  public static GoodsDetailItemOrganizingPeopleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsDetailItemOrganizingPeopleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from goods_detail_item_organizing_people_view.
    return (GoodsDetailItemOrganizingPeopleViewBinding)bind(component, view, R.layout.goods_detail_item_organizing_people_view);
  }
}
