/*
 * Holds the views of the club_blog_top_user_layout header for a blog entry: a user icon, a user
 * name, a verification badge and a high-quality tag. It also holds two bindable values, the Blog
 * item and the BlogClickHandler. Callers set both through setItem and setClickHandler, which the
 * subclass implements by storing the value and scheduling view updates. The getters only return
 * what was last stored. The static inflate and bind overloads resolve to ViewDataBinding with this
 * layout id and return the concrete subclass typed as this class.
 */
package com.renvanex.readingclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.readingclub.R;
import com.renvanex.readingclub.bean.Blog;
import com.renvanex.readingclub.blog.BlogClickHandler;

public abstract class ClubBlogTopUserLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView highQualityTagView;

  @NonNull
  public final AppCompatImageView iconAuth;

  @NonNull
  public final AppCompatImageView userIconView;

  @NonNull
  public final AppCompatTextView userNameView;

  @Bindable
  protected Blog mItem;

  /**
   * Null is allowed; taps then do nothing, because the click path checks for a handler before
   * calling it.
   */
  @Bindable
  protected BlogClickHandler mClickHandler;

  protected ClubBlogTopUserLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView highQualityTagView, AppCompatImageView iconAuth,
      AppCompatImageView userIconView, AppCompatTextView userNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highQualityTagView = highQualityTagView;
    this.iconAuth = iconAuth;
    this.userIconView = userIconView;
    this.userNameView = userNameView;
  }

  /**
   * Abstract so the subclass can raise its dirty bit and request a rebind after storing the item.
   */
  public abstract void setItem(@Nullable Blog item);

  @Nullable
  public Blog getItem() {
    return mItem;
  }

  public abstract void setClickHandler(@Nullable BlogClickHandler clickHandler);

  @Nullable
  public BlogClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Inflates with the default DataBindingComponent. The views show item data only after a
   * scheduled rebind runs or executePendingBindings is called.
   */
  @NonNull
  public static ClubBlogTopUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.club_blog_top_user_layout, root, attachToRoot, component)
   *             instead.
   */
  @Deprecated
  @NonNull
  public static ClubBlogTopUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClubBlogTopUserLayoutBinding>inflateInternal(inflater, R.layout.club_blog_top_user_layout, root, attachToRoot, component);
  }

  /**
   * Creates the views with no parent and leaves them unattached.
   */
  @NonNull
  public static ClubBlogTopUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.club_blog_top_user_layout, null, false, component)
   *             instead.
   */
  @Deprecated
  @NonNull
  public static ClubBlogTopUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClubBlogTopUserLayoutBinding>inflateInternal(inflater, R.layout.club_blog_top_user_layout, null, false, component);
  }

  /**
   * Expects views already inflated from this layout; the binding returned for them is cast to this
   * type.
   */
  @NonNull
  public static ClubBlogTopUserLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  @NonNull
  public static ClubBlogTopUserLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ClubBlogTopUserLayoutBinding)bind(component, view, R.layout.club_blog_top_user_layout);
  }
}
