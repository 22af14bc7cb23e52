/*
 * Lets one Listener serve the clicks of many views: onClick forwards the instance's source id and
 * the clicked view to _internalCallbackOnClick, and the Listener tells the views apart by that id
 * alone.
 */
package com.renvanex.address.generated.callback;

import android.view.View;

/**
 * Adapts View.OnClickListener to a single shared handler, tagging each click with its source id.
 */
public final class OnClickListener implements View.OnClickListener{
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View arg0) {
        // The source id is fixed at construction, so one instance always reports the same origin.
        mListener._internalCallbackOnClick(mSourceId , arg0);
    }

    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
