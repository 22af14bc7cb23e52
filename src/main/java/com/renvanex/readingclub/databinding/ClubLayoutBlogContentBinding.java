/*
 * Exposes the views of the club_layout_blog_content layout, plus one bindable string called
 * content, as a typed binding. The static inflate and bind methods pass the layout id to the
 * data-binding runtime. The runtime builds the concrete subclass,
 * ClubLayoutBlogContentBindingImpl, and fills the final view fields through the protected
 * constructor. Callers then push text through setContent, and the subclass writes it into
 * commentContentView on the next rebind.
 */
package com.renvanex.readingclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.common.view.flow.CheckableFlowLayout;
import com.renvanex.readingclub.R;
import com.renvanex.readingclub.blog.LongTextView;

public abstract class ClubLayoutBlogContentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final LongTextView commentContentView;

  @NonNull
  public final CheckableFlowLayout flagLayout;

  @NonNull
  public final ImageFilterView ivSingleImg;

  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final TextView tvLongPic;

  /**
   * getContent reads this field; only the subclass's setContent writes it and schedules the views
   * to refresh.
   */
  @Bindable
  protected String mContent;

  protected ClubLayoutBlogContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBottom, LongTextView commentContentView, CheckableFlowLayout flagLayout,
      ImageFilterView ivSingleImg, RecyclerView rvImgs, TextView tvLongPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottom = barrierBottom;
    this.commentContentView = commentContentView;
    this.flagLayout = flagLayout;
    this.ivSingleImg = ivSingleImg;
    this.rvImgs = rvImgs;
    this.tvLongPic = tvLongPic;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the view changes later
   * rather than during this call.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static ClubLayoutBlogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so any binding adapters registered there apply to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubLayoutBlogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is false,
    // root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ClubLayoutBlogContentBinding>inflateInternal(inflater, R.layout.club_layout_blog_content, root, attachToRoot, component);
  }

  @NonNull
  public static ClubLayoutBlogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubLayoutBlogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached tree; the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ClubLayoutBlogContentBinding>inflateInternal(inflater, R.layout.club_layout_blog_content, null, false, component);
  }

  @NonNull
  public static ClubLayoutBlogContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubLayoutBlogContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from club_layout_blog_content, because the runtime picks the binding
    // class by this layout id.
    return (ClubLayoutBlogContentBinding)bind(component, view, R.layout.club_layout_blog_content);
  }
}
