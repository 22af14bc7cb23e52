/*
 * Declares the views and the bindable item for the tag list row laid out in club_item_tag_view,
 * and provides the static inflate and bind entry points that create or attach a binding for that
 * layout. The concrete subclass supplies setItem and fills the views, while callers reach the
 * views directly through the public final fields.
 */
package com.renvanex.readingclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.readingclub.bean.TagBean;

public abstract class ClubItemTagViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView deleteButton;
    @NonNull
    public final AppCompatImageView editButton;
    @NonNull
    public final TextView tagDescView;
    @NonNull
    public final TextView tagNameView;
    /**
     * Holds the value last passed to the subclass's setItem; it may be null.
     */
    @Bindable
    protected TagBean mItem;
    /**
     * The subclass constructor finds and casts each view before handing it in. The fields are
     * final, so a binding keeps the same views for its whole life.
     */
    protected ClubItemTagViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, AppCompatTextView deleteButton, AppCompatImageView editButton, TextView tagDescView, TextView tagNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.tagDescView = tagDescView;
        this.tagNameView = tagNameView;
    }
    public abstract void setItem(@Nullable TagBean Item);
    @Nullable
    public TagBean getItem() {
        return mItem;
    }
    @NonNull
    public static ClubItemTagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component. When attachToRoot is true, the inflated
        // view is added to root, following LayoutInflater's rule.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClubItemTagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates club_item_tag_view and returns the binding created for it, cast
        // to this type.
        return ViewDataBinding.<ClubItemTagViewBinding>inflateInternal(inflater, com.renvanex.readingclub.R.layout.club_item_tag_view, root, attachToRoot, component);
    }
    @NonNull
    public static ClubItemTagViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClubItemTagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached to any view group.
        return ViewDataBinding.<ClubItemTagViewBinding>inflateInternal(inflater, com.renvanex.readingclub.R.layout.club_item_tag_view, null, false, component);
    }
    public static ClubItemTagViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClubItemTagViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding for a view that is already inflated, looked up by this layout's id.
        return (ClubItemTagViewBinding)bind(component, view, com.renvanex.readingclub.R.layout.club_item_tag_view);
    }
}
