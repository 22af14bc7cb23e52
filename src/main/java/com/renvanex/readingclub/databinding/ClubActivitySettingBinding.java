/*
 * Declares the typed binding for the club setting layout. It holds four views found by id and four
 * bindable variables: club, isManager, clickHandler and joinTime. The setters are abstract so that
 * the implementation can set its dirty bits and schedule a rebind. Each getter returns the last
 * value set, or null before any set. The static inflate and bind methods resolve to
 * club_activity_setting, using the default binding component unless one is passed.
 */
package com.renvanex.readingclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvanex.common.view.ItemSettingView;
import com.renvanex.readingclub.R;
import com.renvanex.readingclub.setting.ClubSettingActivity;
import com.renvanex.router.bean.ReadingClub;

public abstract class ClubActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final TextView joinTimeView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llManager;
    @NonNull
    public final ItemSettingView notifyManagerView;
    @NonNull
    public final ItemSettingView settingMember;

    /**
     * Protected so the implementing setters can assign them directly before marking their dirty
     * bits.
     */
    @Bindable
    protected ReadingClub mClub;
    /**
     * Boxed and nullable; the implementation unboxes null as false, which leaves the join-time
     * views visible.
     */
    @Bindable
    protected Boolean mIsManager;
    @Bindable
    protected ClubSettingActivity mClickHandler;
    @Bindable
    protected String mJoinTime;

    /**
     * The view arguments come from slots chosen by the implementation, so their order here must
     * match its casts. _localFieldCount is the number of observed fields, 0 in the shown
     * implementation.
     */
    protected ClubActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView joinTimeView
        , androidx.appcompat.widget.LinearLayoutCompat llManager
        , ItemSettingView notifyManagerView
        , ItemSettingView settingMember
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.joinTimeView = joinTimeView;
        this.llManager = llManager;
        this.notifyManagerView = notifyManagerView;
        this.settingMember = settingMember;
    }

    public abstract void setClub(@Nullable ReadingClub club);

    @Nullable
    public ReadingClub getClub() {
        return mClub;
    }

    public abstract void setIsManager(@Nullable Boolean isManager);

    @Nullable
    public Boolean getIsManager() {
        return mIsManager;
    }

    public abstract void setClickHandler(@Nullable ClubSettingActivity clickHandler);

    @Nullable
    public ClubSettingActivity getClickHandler() {
        return mClickHandler;
    }

    public abstract void setJoinTime(@Nullable String joinTime);

    @Nullable
    public String getJoinTime() {
        return mJoinTime;
    }

    @NonNull
    public static ClubActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClubActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates club_activity_setting under root and returns the binding
        // created for its root view.
        return ViewDataBinding.<ClubActivitySettingBinding>inflateInternal(inflater, R.layout.club_activity_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ClubActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClubActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ClubActivitySettingBinding>inflateInternal(inflater, R.layout.club_activity_setting, null, false, component);
    }
    public static ClubActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClubActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a club_activity_setting layout for the cast to hold.
        return (ClubActivitySettingBinding)bind(component, view, R.layout.club_activity_setting);
    }
}
