/*
 * Declares a member-row binding that exposes three views, ivHeader, ivMore and tvName, as public
 * final fields. It declares no bindable variables, so callers fill the views directly. The static
 * inflate overloads resolve the club_item_member_list layout through
 * ViewDataBinding.inflateInternal. The bind overloads cast the binding of an already inflated
 * view. The overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.renvanex.readingclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the club_item_member_list layout: avatar, name and the more button of a member row.
 */
public abstract class ClubItemMemberListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivHeader;
    @NonNull
    public final AppCompatImageView ivMore;
    @NonNull
    public final AppCompatTextView tvName;
    /**
     * The implementation passes the views in this parameter order from its bindings array, so
     * reordering the parameters would mismatch the fields.
     */
    protected ClubItemMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivHeader, AppCompatImageView ivMore, AppCompatTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeader = ivHeader;
        this.ivMore = ivMore;
        this.tvName = tvName;
    }
    @NonNull
    public static ClubItemMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates with the default component, so this overload and the component overload
        // give the same result.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClubItemMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed; attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<ClubItemMemberListBinding>inflateInternal(inflater, com.renvanex.readingclub.R.layout.club_item_member_list, root, attachToRoot, component);
    }
    @NonNull
    public static ClubItemMemberListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClubItemMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated detached, with no parent, so the caller must add it to a hierarchy.
        return ViewDataBinding.<ClubItemMemberListBinding>inflateInternal(inflater, com.renvanex.readingclub.R.layout.club_item_member_list, null, false, component);
    }
    public static ClubItemMemberListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClubItemMemberListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because bind is given this class's own layout id.
        return (ClubItemMemberListBinding)bind(component, view, com.renvanex.readingclub.R.layout.club_item_member_list);
    }
}
