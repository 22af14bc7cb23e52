/*
 * Declares the member search screen's parts and static factories that inflate
 * club_activity_member_search or bind an existing view. The parts are the included common search
 * bar, held as its own binding, a refresh layout and a list. Callers reach the search bar's views
 * through includeSearch rather than through fields of this class.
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

import com.renvanex.common.databinding.CommonSearchBarBinding;
import com.renvanex.readingclub.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ClubActivityMemberSearchBinding extends ViewDataBinding {
    @NonNull
    public final CommonSearchBarBinding includeSearch;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;
    /**
     * includeSearch is a nested binding object, not a view; the subclass passes it in from its
     * mapped slots.
     */
    protected ClubActivityMemberSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonSearchBarBinding includeSearch, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeSearch = includeSearch;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    @NonNull
    public static ClubActivityMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component; the three-argument form supplies the default one.
     */
    @NonNull
    @Deprecated
    public static ClubActivityMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClubActivityMemberSearchBinding>inflateInternal(inflater, R.layout.club_activity_member_search, root, attachToRoot, component);
    }

    @NonNull
    public static ClubActivityMemberSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClubActivityMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return ViewDataBinding.<ClubActivityMemberSearchBinding>inflateInternal(inflater, R.layout.club_activity_member_search, null, false, component);
    }

    @NonNull
    public static ClubActivityMemberSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding found or created for view to this type.
     */
    @Deprecated
    public static ClubActivityMemberSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClubActivityMemberSearchBinding)bind(component, view, R.layout.club_activity_member_search);
    }
}
