/*
 * Wraps the tag filter list layout with plain view binding rather than data binding. The root
 * FrameLayout is itself the fragmentContainerView, so bind stores the same view in both fields.
 * inflate always inflates without attaching and then adds the root to the parent itself when
 * asked. bind rejects a null view with a NullPointerException.
 */
package com.renvanex.readingclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvanex.readingclub.R;

public final class ClubActivityTagFilterListBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainerView;

    private ClubActivityTagFilterListBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout fragmentContainerView) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClubActivityTagFilterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClubActivityTagFilterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root rather than the parent. parent must
        // be non-null when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.club_activity_tag_filter_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClubActivityTagFilterListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view doubles as the container; a root that is not a FrameLayout throws
        // ClassCastException here.
        FrameLayout fragmentContainerView = (FrameLayout) rootView;

        return new ClubActivityTagFilterListBinding((FrameLayout) rootView, fragmentContainerView);
    }
}
