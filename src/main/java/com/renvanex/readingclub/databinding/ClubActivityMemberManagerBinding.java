/*
 * Declares the view references for the member manager screen: a search bar with input, search and
 * cancel buttons, a refresh layout and a list. Static factories either inflate
 * club_activity_member_manager or bind a view that is already inflated. Each factory returns the
 * concrete binding from the data binding runtime, typed as this class. The fields are final and
 * set once in the constructor.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvanex.readingclub.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ClubActivityMemberManagerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView cancelButton;
    @NonNull
    public final LinearLayoutCompat layoutSearch;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final LinearLayoutCompat searchBar;
    @NonNull
    public final AppCompatImageView searchButton;
    @NonNull
    public final TextView searchEditText;
    /**
     * _localFieldCount is handed straight to ViewDataBinding; the views arrive already looked up
     * by the subclass.
     */
    protected ClubActivityMemberManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView cancelButton, LinearLayoutCompat layoutSearch, SmartRefreshLayout refreshLayout,
        RecyclerView rvList, LinearLayoutCompat searchBar, AppCompatImageView searchButton,
        TextView searchEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.layoutSearch = layoutSearch;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.searchBar = searchBar;
        this.searchButton = searchButton;
        this.searchEditText = searchEditText;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the new view tree is added
     * to root.
     */
    @NonNull
    public static ClubActivityMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClubActivityMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, cast to this type.
        return ViewDataBinding.<ClubActivityMemberManagerBinding>inflateInternal(inflater, R.layout.club_activity_member_manager, root, attachToRoot, component);
    }

    @NonNull
    public static ClubActivityMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the tree is not attached, and the root's layout_ attributes have no
        // parent from which to build layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClubActivityMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ClubActivityMemberManagerBinding>inflateInternal(inflater, R.layout.club_activity_member_manager, null, false, component);
    }

    /**
     * The view is expected to be the root of this layout; the binding is looked up or created for
     * it with the default component.
     */
    @NonNull
    public static ClubActivityMemberManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClubActivityMemberManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind returns a general ViewDataBinding, which is cast to this type.
        return (ClubActivityMemberManagerBinding)bind(component, view, R.layout.club_activity_member_manager);
    }
}
