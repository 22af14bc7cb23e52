/*
 * Typed handle for a layout whose only named view is the list. The static factories inflate or
 * bind that layout through ViewDataBinding and return the subclass, which passes the list into
 * this constructor.
 */
package com.renvanex.readingclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the club_fragment_collect_blog_list layout: the root is the list; no variables.
 */
public abstract class ClubFragmentCollectBlogListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Keeps the list view handed in by the subclass. Nothing else is bound.
     */
    protected ClubFragmentCollectBlogListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ClubFragmentCollectBlogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls through to the deprecated overload with the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClubFragmentCollectBlogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fully qualified. root supplies layout params, and the view is added to
        // it only when attachToRoot is true.
        return ViewDataBinding.<ClubFragmentCollectBlogListBinding>inflateInternal(inflater, com.renvanex.readingclub.R.layout.club_fragment_collect_blog_list, root, attachToRoot, component);
    }
    @NonNull
    public static ClubFragmentCollectBlogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClubFragmentCollectBlogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached, so the root gets no layout params from a container.
        return ViewDataBinding.<ClubFragmentCollectBlogListBinding>inflateInternal(inflater, com.renvanex.readingclub.R.layout.club_fragment_collect_blog_list, null, false, component);
    }
    public static ClubFragmentCollectBlogListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClubFragmentCollectBlogListBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for a view of this layout and casts it to this type.
        return (ClubFragmentCollectBlogListBinding)bind(component, view, com.renvanex.readingclub.R.layout.club_fragment_collect_blog_list);
    }
}
