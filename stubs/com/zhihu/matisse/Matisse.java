/*
 * Stand-in for the Matisse library (not served by any registry here): starts image picking from
 * an Activity or a Fragment and reads the picked Uris back from the result Intent. Picking is
 * done by the system picker (see SelectionCreator.forResult). Written from the app's call sites.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    private final WeakReference<Activity> activity;
    private final WeakReference<Fragment> fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = new WeakReference<>(activity);
        this.fragment = new WeakReference<>(fragment);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment != null ? fragment.getActivity() : null, fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return activity.get();
    }

    Fragment getFragment() {
        return fragment.get();
    }

    /**
     * The Uris picked for the last forResult request: the result's ClipData items and data Uri,
     * or the camera capture when the picker returned none; at most maxSelectable of them.
     */
    public static List<Uri> obtainResult(Intent data) {
        // This stub reads the picks from the system picker's ClipData and data Uri, not from the
        // selection list that Matisse's own picker puts into its result.
        SelectionCreator.Pending pending = SelectionCreator.pending;
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    Uri uri = clip.getItemAt(i).getUri();
                    if (uri != null && !uris.contains(uri)) {
                        uris.add(uri);
                    }
                }
            }
            Uri single = data.getData();
            if (single != null && !uris.contains(single)) {
                uris.add(single);
            }
        }
        if (uris.isEmpty() && pending != null && pending.captureFile != null
                && pending.captureFile.length() > 0) {
            uris.add(pending.captureUri);
        }
        if (pending != null && pending.maxSelectable > 0 && uris.size() > pending.maxSelectable) {
            uris = new ArrayList<>(uris.subList(0, pending.maxSelectable));
        }
        // In this stub the selection listener hears the picks only when obtainResult runs, where
        // Matisse calls it each time the user changes the selection inside its picker.
        if (pending != null && pending.listener != null && !uris.isEmpty()) {
            List<String> paths = new ArrayList<>(uris.size());
            for (Uri uri : uris) {
                if (pending.captureFile != null && uri.equals(pending.captureUri)) {
                    paths.add(pending.captureFile.getAbsolutePath());
                } else if ("file".equals(uri.getScheme())) {
                    paths.add(new File(uri.getPath()).getAbsolutePath());
                } else {
                    paths.add(uri.toString());
                }
            }
            pending.listener.onSelected(uris, paths);
        }
        return uris;
    }
}
