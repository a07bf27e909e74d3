/*
 * Adapts View.OnClickListener to one shared Listener, passing a fixed source id with each click so
 * one handler can tell many views apart.
 */
package de.branemex.scoutrx2.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener{
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The view passes through unchanged; mSourceId is fixed when this object is built.
        mListener._internalCallbackOnClick(mSourceId , view);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View view);
    }
}
