/*
 * Gives typed access to the club_item_member_list_title layout, whose only bound view is
 * tvItemTitle. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id.
 * The shorter forms pass DataBindingUtil.getDefaultComponent() as the component, and the forms
 * without a parent inflate unattached. bind wraps a view that was already inflated from the same
 * layout.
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
 * Base binding for the club_item_member_list_title layout: a section title; the root is the text.
 */
public abstract class ClubItemMemberListTitleBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvItemTitle;
    /**
     * Subclasses pass in the text view already found in the inflated tree; _localFieldCount sets
     * how many observable fields the base class tracks.
     */
    protected ClubItemMemberListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemTitle = tvItemTitle;
    }
    /**
     * With attachToRoot false, root only lends its layout params and the caller adds the new view
     * itself; with true it becomes the parent.
     */
    @NonNull
    public static ClubItemMemberListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClubItemMemberListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClubItemMemberListTitleBinding>inflateInternal(inflater, com.renvanex.readingclub.R.layout.club_item_member_list_title, root, attachToRoot, component);
    }
    @NonNull
    public static ClubItemMemberListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given and nothing is attached, so layout_ attributes on the layout's root are
     * not applied until the caller adds the view to a parent.
     */
    @NonNull
    @Deprecated
    public static ClubItemMemberListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ClubItemMemberListTitleBinding>inflateInternal(inflater, com.renvanex.readingclub.R.layout.club_item_member_list_title, null, false, component);
    }
    /**
     * Expects a view inflated from club_item_member_list_title, since the lookup below is keyed by
     * that layout id.
     */
    public static ClubItemMemberListTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClubItemMemberListTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClubItemMemberListTitleBinding)bind(component, view, com.renvanex.readingclub.R.layout.club_item_member_list_title);
    }
}
