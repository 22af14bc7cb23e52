/*
 * Stand-in for the LoadSir library (not served by any registry here): the FrameLayout that takes
 * the target's place in its parent and shows either the target (SuccessCallback) or one state page.
 */
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {

    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Callback.OnReloadListener onReloadListener;
    private View successView;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    /** Puts a new LoadLayout where content was (same parent, index and layout params). */
    static LoadLayout wrap(View content, Callback.OnReloadListener listener) {
        LoadLayout layout = new LoadLayout(content.getContext(), listener);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            parent.removeViewAt(index);
            if (params != null) {
                parent.addView(layout, index, params);
            } else {
                parent.addView(layout, index);
            }
        } else if (params != null) {
            layout.setLayoutParams(params);
        }
        layout.successView = content;
        layout.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return layout;
    }

    void addCallback(Callback callback) {
        callbacks.put(callback.getClass(), callback);
    }

    void showCallback(final Class<? extends Callback> status) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(status);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    show(status);
                }
            });
        }
    }

    private void show(Class<? extends Callback> status) {
        if (status == null) {
            throw new IllegalArgumentException("callback class == null");
        }
        if (SuccessCallback.class.isAssignableFrom(status)) {
            for (Callback callback : callbacks.values()) {
                View page = callback.getRootView();
                if (page != null) {
                    page.setVisibility(View.GONE);
                }
            }
            successView.setVisibility(View.VISIBLE);
            return;
        }
        Callback target = callbacks.get(status);
        // A state class that was never registered is built here through its no-arg constructor and
        // then kept. LoadSir's own LoadLayout instead throws IllegalArgumentException for a state
        // that was not registered.
        if (target == null) {
            target = instantiate(status);
            callbacks.put(status, target);
        }
        target.setCallback(getContext(), onReloadListener);
        View page = target.getRootView();
        for (Callback callback : callbacks.values()) {
            View other = callback.getRootView();
            if (other != null && other != page) {
                other.setVisibility(View.GONE);
            }
        }
        if (page == null) {
            successView.setVisibility(View.VISIBLE);
            return;
        }
        if (page.getParent() != this) {
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        successView.setVisibility(View.GONE);
        page.setVisibility(View.VISIBLE);
    }

    private static Callback instantiate(Class<? extends Callback> status) {
        try {
            return status.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(
                    status.getName() + " was not registered and has no no-arg constructor", e);
        }
    }
}
