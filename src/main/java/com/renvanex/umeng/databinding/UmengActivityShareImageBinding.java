/*
 * Gives typed access to the views of the share-as-image layout, along with ways to obtain the
 * binding. The inflate overloads inflate that layout through the data binding runtime, and bind
 * wraps a view already inflated from it. Both paths end in the module's mapper, which builds the
 * implementation class when the root tag matches. The six view fields are set once in the
 * constructor and never change.
 */
package com.renvanex.umeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.umeng.R;
import com.renvanex.umeng.share.ShareBoardView;

/**
 * Typed view holder for the share-as-image screen: the card (scroll view, scaled container, the
 * content with the app name under it) over the share board.
 */
public abstract class UmengActivityShareImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView appName;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final CardView rootCardView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShareBoardView shareBoardView;

  /**
   * The local field count goes straight to the runtime. The views arrive from the subclass in the
   * order these parameters list them.
   */
  protected UmengActivityShareImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appName, LinearLayout containerLayout, LinearLayout contentView, CardView rootCardView,
      ScrollView scrollView, ShareBoardView shareBoardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.containerLayout = containerLayout;
    this.contentView = contentView;
    this.rootCardView = rootCardView;
    this.scrollView = scrollView;
    this.shareBoardView = shareBoardView;
  }

  @NonNull
  public static UmengActivityShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UmengActivityShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating by layout id lets the runtime find the matching binding class through the module
    // mapper.
    return ViewDataBinding.<UmengActivityShareImageBinding>inflateInternal(inflater, R.layout.umeng_activity_share_image, root, attachToRoot, component);
  }

  @NonNull
  public static UmengActivityShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UmengActivityShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<UmengActivityShareImageBinding>inflateInternal(inflater, R.layout.umeng_activity_share_image, null, false, component);
  }

  public static UmengActivityShareImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UmengActivityShareImageBinding bind(@NonNull View view, @Nullable Object component) {
    // A root without the expected layout tag makes the mapper throw rather than return a binding
    // to cast.
    return (UmengActivityShareImageBinding)bind(component, view, R.layout.umeng_activity_share_image);
  }
}
