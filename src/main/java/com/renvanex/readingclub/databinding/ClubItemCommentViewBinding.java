/*
 * Declares the post-row binding. It exposes the content view, the comment action button, the love
 * checkbox, the top user layout and two included reply bindings as public fields, plus two
 * bindable variables: a Blog item and a BlogClickHandler. The setters are abstract, so the
 * implementation can flag dirty bits and pass the values on to the top user layout. The static
 * inflate and bind overloads resolve the club_item_comment_view layout through ViewDataBinding.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.renvanex.readingclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.readingclub.bean.Blog;
import com.renvanex.readingclub.blog.BlogClickHandler;
import com.renvanex.readingclub.blog.BlogContentView;

/**
 * Base binding for the club_item_comment_view layout: a post row with its author, content, collect box and two replies.
 */
public abstract class ClubItemCommentViewBinding extends ViewDataBinding {
    @NonNull
    public final BlogContentView blogContentView;
    @NonNull
    public final AppCompatTextView commentActionButton;
    /**
     * These two fields are bindings of included layouts, not views; the implementation's
     * invalidateAll and executeBindings drive their cycles.
     */
    @NonNull
    public final ClubItemChildCommentViewBinding includeReplyLayout1;
    @NonNull
    public final ClubItemChildCommentViewBinding includeReplyLayout2;
    @NonNull
    public final AppCompatCheckBox loveActionButton;
    /**
     * This included binding receives the item and the click handler from this row during each
     * rebind.
     */
    @NonNull
    public final ClubBlogTopUserLayoutBinding topUserLayout;
    /**
     * The item supplies the checkbox's checked state and is passed on to topUserLayout.
     */
    @Bindable
    protected Blog mItem;
    /**
     * Read when the checkbox changes; if it is null, those changes call nothing.
     */
    @Bindable
    protected BlogClickHandler mClickHandler;
    /**
     * The subclass passes the views in this exact order from its bindings array, so the parameter
     * order must not change.
     */
    protected ClubItemCommentViewBinding(Object _bindingComponent, View _root, int _localFieldCount, BlogContentView blogContentView, AppCompatTextView commentActionButton, ClubItemChildCommentViewBinding includeReplyLayout1, ClubItemChildCommentViewBinding includeReplyLayout2, AppCompatCheckBox loveActionButton, ClubBlogTopUserLayoutBinding topUserLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blogContentView = blogContentView;
        this.commentActionButton = commentActionButton;
        this.includeReplyLayout1 = includeReplyLayout1;
        this.includeReplyLayout2 = includeReplyLayout2;
        this.loveActionButton = loveActionButton;
        this.topUserLayout = topUserLayout;
    }
    public abstract void setItem(@Nullable Blog Item);
    @Nullable
    public Blog getItem() {
        return mItem;
    }
    /**
     * The setter is abstract so that the implementation can flag the change and pass the handler
     * to topUserLayout on the next pass.
     */
    public abstract void setClickHandler(@Nullable BlogClickHandler ClickHandler);
    @Nullable
    public BlogClickHandler getClickHandler() {
        return mClickHandler;
    }
    @NonNull
    public static ClubItemCommentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClubItemCommentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed; attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<ClubItemCommentViewBinding>inflateInternal(inflater, com.renvanex.readingclub.R.layout.club_item_comment_view, root, attachToRoot, component);
    }
    @NonNull
    public static ClubItemCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClubItemCommentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated detached, with no parent, so the caller must add it.
        return ViewDataBinding.<ClubItemCommentViewBinding>inflateInternal(inflater, com.renvanex.readingclub.R.layout.club_item_comment_view, null, false, component);
    }
    public static ClubItemCommentViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClubItemCommentViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because bind is given this class's own layout id.
        return (ClubItemCommentViewBinding)bind(component, view, com.renvanex.readingclub.R.layout.club_item_comment_view);
    }
}
