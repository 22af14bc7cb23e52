/*
 * Abstract data-binding class for the user_my_message_top_layout layout, exposing four pairs of
 * views, each a LinearLayoutCompat container and a BadgeImageLayout, named fans, give-like, like
 * and reply. It declares no binding variables; the subclass passes the views in through the
 * constructor. The static inflate and bind methods delegate to ViewDataBinding with this layout's
 * id, using DataBindingUtil's default component when none is given.
 */
package com.renvanex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.common.view.badge.BadgeImageLayout;
import com.renvanex.user.R;

public abstract class UserMyMessageTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat fansLayout;

  @NonNull
  public final BadgeImageLayout fansView;

  @NonNull
  public final LinearLayoutCompat giveLikeLayout;

  @NonNull
  public final BadgeImageLayout giveLikeView;

  @NonNull
  public final LinearLayoutCompat likeLayout;

  @NonNull
  public final BadgeImageLayout likeView;

  @NonNull
  public final LinearLayoutCompat replyLayout;

  @NonNull
  public final BadgeImageLayout replyView;

  /**
   * Parameters follow the alphabetical order of the field names, fans first; the subclass takes
   * them from slots in layout order, so the two orders differ.
   */
  protected UserMyMessageTopLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat fansLayout, BadgeImageLayout fansView,
      LinearLayoutCompat giveLikeLayout, BadgeImageLayout giveLikeView,
      LinearLayoutCompat likeLayout, BadgeImageLayout likeView, LinearLayoutCompat replyLayout,
      BadgeImageLayout replyView) {
    // _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
    // zero for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.fansLayout = fansLayout;
    this.fansView = fansView;
    this.giveLikeLayout = giveLikeLayout;
    this.giveLikeView = giveLikeView;
    this.likeLayout = likeLayout;
    this.likeView = likeView;
    this.replyLayout = replyLayout;
    this.replyView = replyView;
  }

  @NonNull
  public static UserMyMessageTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply the default component and forward to the deprecated
    // ones, which take the component as a plain Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserMyMessageTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserMyMessageTopLayoutBinding>inflateInternal(inflater, R.layout.user_my_message_top_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UserMyMessageTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserMyMessageTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserMyMessageTopLayoutBinding>inflateInternal(inflater, R.layout.user_my_message_top_layout, null, false, component);
  }

  @NonNull
  public static UserMyMessageTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserMyMessageTopLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding built for this layout id is a subclass of this type.
    return (UserMyMessageTopLayoutBinding)bind(component, view, R.layout.user_my_message_top_layout);
  }
}
