/*
 * Declares the collected-post row binding with two bindable values, a Blog item and an image URL
 * string. Their setters are abstract, so the implementation can record which value changed and
 * schedule a rebind. The static inflate overloads all reach inflateInternal with the
 * club_item_blog_collection_view layout. The bind overloads cast the binding of a view that is
 * already inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.renvanex.readingclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.readingclub.bean.Blog;
import java.lang.String;

/**
 * Base binding for the club_item_blog_collection_view layout: a collected post with its first image.
 */
public abstract class ClubItemBlogCollectionViewBinding extends ViewDataBinding {
    /**
     * Read back by getItem and written only through the subclass's setItem, which also flags the
     * item bit.
     */
    @Bindable
    protected Blog mItem;
    /**
     * Read back by getImageUrl. Only setImageUrl, which flags the image bit, leads to the image
     * being reloaded.
     */
    @Bindable
    protected String mImageUrl;
    protected ClubItemBlogCollectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Views are written only during a rebind, and only for flagged values, so the new item reaches
     * the screen only through this setter.
     */
    public abstract void setItem(@Nullable Blog Item);
    @Nullable
    public Blog getItem() {
        return mItem;
    }
    public abstract void setImageUrl(@Nullable String ImageUrl);
    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }
    @NonNull
    public static ClubItemBlogCollectionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClubItemBlogCollectionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed; attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<ClubItemBlogCollectionViewBinding>inflateInternal(inflater, com.renvanex.readingclub.R.layout.club_item_blog_collection_view, root, attachToRoot, component);
    }
    @NonNull
    public static ClubItemBlogCollectionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClubItemBlogCollectionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach leave the view detached, so the caller must add it to a
        // hierarchy.
        return ViewDataBinding.<ClubItemBlogCollectionViewBinding>inflateInternal(inflater, com.renvanex.readingclub.R.layout.club_item_blog_collection_view, null, false, component);
    }
    public static ClubItemBlogCollectionViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClubItemBlogCollectionViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because bind is given this class's own layout id.
        return (ClubItemBlogCollectionViewBinding)bind(component, view, com.renvanex.readingclub.R.layout.club_item_blog_collection_view);
    }
}
