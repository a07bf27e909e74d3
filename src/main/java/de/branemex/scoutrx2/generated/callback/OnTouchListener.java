/*
 * Adapts View.OnTouchListener to one shared Listener and adds a fixed source id, so one handler
 * can serve touches from many views.
 */
package de.branemex.scoutrx2.generated.callback;

import android.view.MotionEvent;
import android.view.View;

public final class OnTouchListener implements android.view.View.OnTouchListener{
    final Listener mListener;
    final int mSourceId;
    public OnTouchListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Android treats a true result as the touch being consumed, so the Listener alone decides
        // whether further handling happens.
        return mListener._internalCallbackOnTouch(mSourceId , view, motionEvent);
    }
    public interface Listener {
        boolean _internalCallbackOnTouch(int sourceId , android.view.View view, android.view.MotionEvent motionEvent);
    }
}
