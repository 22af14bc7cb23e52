package com.renvanex.readingclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.readingclub.R;

/**
 * Binding for club_fragment_blog_list, which exposes a single RecyclerView.
 */
public abstract class ClubFragmentBlogListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ClubFragmentBlogListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default component; set attachToRoot to false when a fragment or adapter adds the view
   * itself.
   */
  @NonNull
  public static ClubFragmentBlogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.club_fragment_blog_list, root, attachToRoot, component)
   *             instead.
   */
  @Deprecated
  @NonNull
  public static ClubFragmentBlogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the mapper build the Impl for this layout.
    return ViewDataBinding.<ClubFragmentBlogListBinding>inflateInternal(inflater, R.layout.club_fragment_blog_list, root, attachToRoot, component);
  }

  /**
   * Root-less inflation drops any layout params a parent would supply.
   */
  @NonNull
  public static ClubFragmentBlogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.club_fragment_blog_list, null, false, component)
   *             instead.
   */
  @Deprecated
  @NonNull
  public static ClubFragmentBlogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClubFragmentBlogListBinding>inflateInternal(inflater, R.layout.club_fragment_blog_list, null, false, component);
  }

  /**
   * The view must be the root of a club_fragment_blog_list layout.
   */
  @NonNull
  public static ClubFragmentBlogListBinding bind(@NonNull View view) {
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
  public static ClubFragmentBlogListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ClubFragmentBlogListBinding)bind(component, view, R.layout.club_fragment_blog_list);
  }
}
