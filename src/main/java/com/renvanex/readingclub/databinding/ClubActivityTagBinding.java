/*
 * Declares the typed binding for the tag layout. It holds five views found by id: two text views,
 * a divider and two CheckableFlowLayouts, one for selected tags and one for all tags. It has no
 * bindable variables, so it serves only for view lookup. The static inflate and bind methods
 * resolve to club_activity_tag, using the default binding component unless one is passed.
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

import com.renvanex.common.view.flow.CheckableFlowLayout;
import com.renvanex.readingclub.R;

public abstract class ClubActivityTagBinding extends ViewDataBinding {

    /**
     * All five views are final and assigned once in the constructor from the slots that the
     * implementation maps.
     */
    @NonNull
    public final AppCompatTextView allTagView;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView selectTagHintView;
    @NonNull
    public final CheckableFlowLayout selectedTagFlowLayout;
    @NonNull
    public final CheckableFlowLayout tagFlowLayout;

    /**
     * The parameter order must match the slot casts in the implementation; for example, allTagView
     * comes from slot 4.
     */
    protected ClubActivityTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView allTagView
        , View divider
        , AppCompatTextView selectTagHintView
        , CheckableFlowLayout selectedTagFlowLayout
        , CheckableFlowLayout tagFlowLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allTagView = allTagView;
        this.divider = divider;
        this.selectTagHintView = selectTagHintView;
        this.selectedTagFlowLayout = selectedTagFlowLayout;
        this.tagFlowLayout = tagFlowLayout;
    }

    @NonNull
    public static ClubActivityTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClubActivityTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates club_activity_tag under root and returns the binding created
        // for its root view.
        return ViewDataBinding.<ClubActivityTagBinding>inflateInternal(inflater, R.layout.club_activity_tag, root, attachToRoot, component);
    }
    @NonNull
    public static ClubActivityTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClubActivityTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the returned root view
        // itself.
        return ViewDataBinding.<ClubActivityTagBinding>inflateInternal(inflater, R.layout.club_activity_tag, null, false, component);
    }
    public static ClubActivityTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClubActivityTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a club_activity_tag layout for the cast to hold.
        return (ClubActivityTagBinding)bind(component, view, R.layout.club_activity_tag);
    }
}
