/*
 * Stand-in for the LoadSir library (not served by any registry here): a state page (loading,
 * empty, error, ...) that a LoadLayout shows in place of the registered content. Written from
 * the app's call sites; only the members the app uses plus the glue LoadLayout needs.
 */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public abstract class Callback implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Called when the user taps a state page, normally to request the data again. */
    public interface OnReloadListener {
        void onReload(View v);
    }

    private transient Context context;
    private transient OnReloadListener onReloadListener;
    private transient View rootView;

    public Callback() {
    }

    /** The layout resource of this state page; 0 means the page has no layout of its own. */
    protected abstract int onCreateView();

    /** A fresh instance of the same state, so each registered target inflates its own view. */
    public Callback copy() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(this);
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            return (Callback) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("cannot copy " + getClass().getName(), e);
        }
    }

    /** Binds this state to the context of its LoadLayout and to the reload listener. */
    public Callback setCallback(Context context, OnReloadListener onReloadListener) {
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /** Inflates the state page once; a tap on it is reported to the reload listener. */
    public View getRootView() {
        if (rootView == null && context != null) {
            int layoutId = onCreateView();
            if (layoutId == 0) {
                return null;
            }
            rootView = LayoutInflater.from(context).inflate(layoutId, null, false);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onReloadListener != null) {
                        onReloadListener.onReload(v);
                    }
                }
            });
        }
        return rootView;
    }
}
