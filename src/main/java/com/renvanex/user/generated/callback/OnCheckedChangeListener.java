/*
 * Each instance pairs one Listener with a source id fixed at construction. onCheckedChanged passes
 * that id, the button and its new checked state to _internalCallbackOnCheckedChanged, so a single
 * implementation can route many buttons with one switch on the id.
 */
package com.renvanex.user.generated.callback;

import android.widget.CompoundButton;

/**
 * Forwards checked-state changes to one shared Listener, adding a source id so one handler can
 * tell many views apart.
 */
public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener{
    /**
     * Both fields are final, so the target and the id cannot change after the wrapper is attached
     * to a button.
     */
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        // A null listener would throw here at callback time, not when the wrapper is built.
        mListener._internalCallbackOnCheckedChanged(mSourceId , arg0, arg1);
    }

    public interface Listener {
        public void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
