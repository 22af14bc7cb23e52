/*
 * Stand-in for the LoadSir library (not served by any registry here): holds the globally
 * registered state pages and wraps a target (a View or an Activity's content) in a LoadLayout
 * that swaps the target for those pages. Written from the app's call sites.
 */
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LoadSir {

    private static volatile LoadSir defaultInstance;

    private final List<Callback> callbacks;
    private final Class<? extends Callback> defaultCallback;

    private LoadSir(Builder builder) {
        this.callbacks = Collections.unmodifiableList(new ArrayList<>(builder.callbacks));
        this.defaultCallback = builder.defaultCallback;
    }

    public static LoadSir getDefault() {
        if (defaultInstance == null) {
            synchronized (LoadSir.class) {
                if (defaultInstance == null) {
                    defaultInstance = new LoadSir(new Builder());
                }
            }
        }
        return defaultInstance;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * Wraps target (a View, or an Activity whose content view is taken) in a LoadLayout and
     * returns the service that switches its states.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public <T> LoadService register(Object target, Callback.OnReloadListener onReloadListener,
                                    Convertor<T> convertor) {
        View content;
        if (target instanceof Activity) {
            ViewGroup root = ((Activity) target).findViewById(android.R.id.content);
            if (root == null || root.getChildCount() == 0) {
                throw new IllegalStateException("the activity has no content view yet");
            }
            content = root.getChildAt(0);
        } else if (target instanceof View) {
            content = (View) target;
        } else {
            throw new IllegalArgumentException("target must be a View or an Activity: " + target);
        }
        LoadLayout loadLayout = LoadLayout.wrap(content, onReloadListener);
        for (Callback callback : callbacks) {
            loadLayout.addCallback(callback.copy());
        }
        LoadService service = new LoadService(convertor, loadLayout);
        if (defaultCallback != null) {
            service.showCallback(defaultCallback);
        }
        return service;
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            if (callback == null) {
                throw new IllegalArgumentException("callback == null");
            }
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        /** Makes this configuration the one getDefault() registers with. */
        public void commit() {
            synchronized (LoadSir.class) {
                defaultInstance = new LoadSir(this);
            }
        }
    }
}
