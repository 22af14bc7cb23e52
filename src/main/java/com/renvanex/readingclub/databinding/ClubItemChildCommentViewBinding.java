/*
 * Declares the reply-row binding, whose root is a single text view exposed as tvComment, with no
 * bindable variables. The inflate overloads pass the club_item_child_comment_view layout to
 * inflateInternal. The bind overloads cast the binding of an existing view. The overloads without
 * a component fall back to DataBindingUtil.getDefaultComponent(). The post-row binding uses this
 * class for its two included reply rows.
 */
package com.renvanex.readingclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the club_item_child_comment_view layout: one reply line under a post; the root is the text.
 */
public abstract class ClubItemChildCommentViewBinding extends ViewDataBinding {
    /**
     * The binding never writes this view, so its text is whatever the holder of the binding sets.
     */
    @NonNull
    public final AppCompatTextView tvComment;
    /**
     * The subclass passes 0 for _localFieldCount because the layout observes no fields.
     */
    protected ClubItemChildCommentViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvComment = tvComment;
    }
    @NonNull
    public static ClubItemChildCommentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClubItemChildCommentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed; attachToRoot decides whether the inflated view joins root.
        return ViewDataBinding.<ClubItemChildCommentViewBinding>inflateInternal(inflater, com.renvanex.readingclub.R.layout.club_item_child_comment_view, root, attachToRoot, component);
    }
    @NonNull
    public static ClubItemChildCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClubItemChildCommentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and not attached, so the caller must place it.
        return ViewDataBinding.<ClubItemChildCommentViewBinding>inflateInternal(inflater, com.renvanex.readingclub.R.layout.club_item_child_comment_view, null, false, component);
    }
    public static ClubItemChildCommentViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClubItemChildCommentViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because bind receives this class's own layout id.
        return (ClubItemChildCommentViewBinding)bind(component, view, com.renvanex.readingclub.R.layout.club_item_child_comment_view);
    }
}
