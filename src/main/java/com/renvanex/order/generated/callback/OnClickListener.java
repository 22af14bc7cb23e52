/*
 * Adapts View.OnClickListener to one Listener callback. It passes along the sourceId fixed at
 * construction, so a single Listener can tell apart clicks from several views.
 */
package com.renvanex.order.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {

    final Listener mListener;

    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }


    @Override
    public void onClick(android.view.View v) {
        mListener._internalCallbackOnClick(mSourceId , v);
    }
    public interface Listener {

        void _internalCallbackOnClick(int sourceId , android.view.View v);
    }
}
