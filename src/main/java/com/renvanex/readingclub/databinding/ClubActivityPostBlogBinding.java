/*
 * Declares the post-blog screen's views, which are a toolbar, a text input with a counter, an
 * image grid, a tag flow layout and a post button. It also declares one bindable variable, the
 * PostBlogActivity that handles clicks. A subclass implements setClickHandler, and the getter here
 * only returns the stored value. Static factories inflate club_activity_post_blog or bind an
 * existing view and return the concrete binding typed as this class.
 */
package com.renvanex.readingclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.common.view.flow.CheckableFlowLayout;
import com.renvanex.readingclub.R;
import com.renvanex.readingclub.blog.post.PostBlogActivity;
import com.renvanex.thirdlibrary.ngv.NineGridView;

public abstract class ClubActivityPostBlogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView addTagTitleView;
    @NonNull
    public final AppCompatEditText contentEditText;
    @NonNull
    public final LinearLayoutCompat contentLayout;
    @NonNull
    public final NineGridView imageGridView;
    @NonNull
    public final AppCompatButton postButton;
    @NonNull
    public final CheckableFlowLayout tagFlowLayout;
    @NonNull
    public final TextView textCounterView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Holds the last value passed to setClickHandler; it stays null until a handler is set.
     */
    @Bindable
    protected PostBlogActivity mClickHandler;
    /**
     * The views arrive already mapped by the subclass and are stored once in final fields.
     */
    protected ClubActivityPostBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView addTagTitleView, AppCompatEditText contentEditText,
        LinearLayoutCompat contentLayout, NineGridView imageGridView, AppCompatButton postButton,
        CheckableFlowLayout tagFlowLayout, TextView textCounterView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTagTitleView = addTagTitleView;
        this.contentEditText = contentEditText;
        this.contentLayout = contentLayout;
        this.imageGridView = imageGridView;
        this.postButton = postButton;
        this.tagFlowLayout = tagFlowLayout;
        this.textCounterView = textCounterView;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the layout-specific subclass; callers set the handler through this method
     * rather than through the field.
     */
    public abstract void setClickHandler(@Nullable PostBlogActivity clickHandler);

    /**
     * Returns null when no handler has been set yet.
     */
    @Nullable
    public PostBlogActivity getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static ClubActivityPostBlogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClubActivityPostBlogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, adding it to root when attachToRoot is true, and
        // returns its binding.
        return ViewDataBinding.<ClubActivityPostBlogBinding>inflateInternal(inflater, R.layout.club_activity_post_blog, root, attachToRoot, component);
    }

    @NonNull
    public static ClubActivityPostBlogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClubActivityPostBlogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so nothing is attached.
        return ViewDataBinding.<ClubActivityPostBlogBinding>inflateInternal(inflater, R.layout.club_activity_post_blog, null, false, component);
    }

    @NonNull
    public static ClubActivityPostBlogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClubActivityPostBlogBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general binding found or created for view to this type.
        return (ClubActivityPostBlogBinding)bind(component, view, R.layout.club_activity_post_blog);
    }
}
