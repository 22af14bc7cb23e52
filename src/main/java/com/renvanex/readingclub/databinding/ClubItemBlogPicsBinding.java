/*
 * Holds direct references to a FrameLayout root and its image and text children, each found once
 * by id. inflate always inflates detached, adds the root to the parent itself when asked, and then
 * hands the view to bind. bind looks up each required id in turn and throws on the first one
 * missing, naming its resource. There are no data variables or rebind cycle; callers set the views
 * themselves.
 */
package com.renvanex.readingclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.renvanex.readingclub.R;

/**
 * Plain view binding for club_item_blog_pics: one grid image and its "long picture" mark.
 */
public final class ClubItemBlogPicsBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView ivImg;

    @NonNull
    public final AppCompatTextView tvLongPic;

    private ClubItemBlogPicsBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivImg,
            @NonNull AppCompatTextView tvLongPic) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvLongPic = tvLongPic;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClubItemBlogPicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClubItemBlogPicsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root rather than the parent, which bind needs in
        // order to cast it. Attaching is done separately below.
        View root = inflater.inflate(R.layout.club_item_blog_pics, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClubItemBlogPicsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labelled block with id still holding the missing
        // view's id, so the code after the block reports exactly that view.
        missingId: {
            id = R.id.iv_img;
            AppCompatImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_long_pic;
            AppCompatTextView tvLongPic = rootView.findViewById(id);
            if (tvLongPic == null) {
                break missingId;
            }

            // The cast requires the root view to be a FrameLayout; any other root type throws
            // ClassCastException.
            return new ClubItemBlogPicsBinding((FrameLayout) rootView, ivImg, tvLongPic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if iv_img is found but tv_long_pic is not, id is R.id.tv_long_pic when the
        // block exits, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
