/*
 * Holds non-null references to the views of the club_activity_blog_detail layout, plus two
 * bindable variables that the layout's expressions read: a blog and a click handler. Every static
 * inflate and bind method ends in ViewDataBinding, which inflates or maps this layout and returns
 * the concrete binding. The setters are abstract so the concrete class can record its own change
 * state and schedule a rebind. Callers inflate or bind first, then set the blog and the click
 * handler; until they do, the getters return null.
 */
package com.renvanex.readingclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.common.view.SendMessageEditText;
import com.renvanex.readingclub.R;
import com.renvanex.readingclub.bean.Blog;
import com.renvanex.readingclub.blog.BlogClickHandler;
import com.renvanex.readingclub.blog.BlogContentView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
* 博客详情界面DataBinding类。
*/
public abstract class ClubActivityBlogDetailBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the mapped layout and, being final,
   * is never reassigned.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BlogContentView blogContentView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatRadioButton hotRadioButton;

  @NonNull
  public final AppCompatCheckBox loveActionButton;

  @NonNull
  public final AppCompatRadioButton newRadioButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button sendActionButton;

  @NonNull
  public final SendMessageEditText sendMessageView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RadioGroup sortGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatImageView userIconView;

  /**
   * Binding of the included top user layout, not a view; the concrete class passes the blog and
   * the click handler down to it.
   */
  @NonNull
  public final ClubBlogTopUserLayoutBinding userLayoutInclude;

  @NonNull
  public final AppCompatTextView userNameView;

  /**
   * Protected so the concrete binding can read it while evaluating expressions; setBlog stores it
   * and schedules the rebind.
   */
  @Bindable
  protected Blog mBlog;

  @Bindable
  protected BlogClickHandler mClickHandler;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks;
   * ClubActivityBlogDetailBindingImpl passes 1, for the included layout binding.
   */
  protected ClubActivityBlogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BlogContentView blogContentView, CoordinatorLayout coordinatorLayout,
      AppCompatRadioButton hotRadioButton, AppCompatCheckBox loveActionButton,
      AppCompatRadioButton newRadioButton, RecyclerView recyclerView, NestedScrollView scrollView,
      Button sendActionButton, SendMessageEditText sendMessageView,
      SmartRefreshLayout smartRefreshLayout, RadioGroup sortGroup, Toolbar toolbar,
      ConstraintLayout topLayout, AppCompatImageView userIconView,
      ClubBlogTopUserLayoutBinding userLayoutInclude, AppCompatTextView userNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.blogContentView = blogContentView;
    this.coordinatorLayout = coordinatorLayout;
    this.hotRadioButton = hotRadioButton;
    this.loveActionButton = loveActionButton;
    this.newRadioButton = newRadioButton;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.sendActionButton = sendActionButton;
    this.sendMessageView = sendMessageView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sortGroup = sortGroup;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.userIconView = userIconView;
    this.userLayoutInclude = userLayoutInclude;
    this.userNameView = userNameView;
  }

  /**
   * Abstract so the implementation can record which variable changed before it requests a rebind;
   * the views change later, not inside this call.
   */
  public abstract void setBlog(@Nullable Blog blog);

  @Nullable
  public Blog getBlog() {
    return mBlog;
  }

  public abstract void setClickHandler(@Nullable BlogClickHandler clickHandler);

  @Nullable
  public BlogClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ClubActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.club_activity_blog_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and takes no layout parameters from a
   * container.
   */
  @NonNull
  public static ClubActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.club_activity_blog_detail, null, false, component);
  }

  /**
   * view should be the root of a view tree inflated from club_activity_blog_detail.
   */
  public static ClubActivityBlogDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClubActivityBlogDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding class.
    return (ClubActivityBlogDetailBinding)bind(component, view, R.layout.club_activity_blog_detail);
  }
}
