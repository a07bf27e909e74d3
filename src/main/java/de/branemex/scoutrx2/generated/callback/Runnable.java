/*
 * Forwards run() to one shared Listener along with a fixed source id. The class name hides
 * java.lang.Runnable inside this package, so the interface must be fully qualified.
 */
package de.branemex.scoutrx2.generated.callback;

public final class Runnable implements java.lang.Runnable{
    final Listener mListener;
    final int mSourceId;
    public Runnable(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void run() {
        mListener._internalCallbackRun(mSourceId );
    }
    public interface Listener {
        void _internalCallbackRun(int sourceId );
    }
}
