/*
 * Animates a zoom by applying the same scale factor STEPS times around a fixed focus point,
 * invalidating the map view after each step. start resets the counter and runs the first step
 * immediately. next then reposts itself on the view every DURATION/STEPS = 10 ms until idx_
 * reaches STEPS.
 */
package de.branemex.scoutrx2.map;

import android.graphics.Canvas;

import timber.log.Timber;

public class ZoomAnimator {
    public static final String TAG = "ZoomAnimator";
    public static final float DURATION = 100f;
    public static final int STEPS = 10;

    float stepScale_;
    float focusX_, focusY_;

    MapView mapView_;
    MapViewPortHandler viewPortHandler_;

    int idx_ = 0;
    boolean animating_ = false;

    public ZoomAnimator(MapView mapView) {
        mapView_ = mapView;
        viewPortHandler_ = mapView.getViewPortHandler();
    }

    public void start(float toScale, float x, float y) {
        idx_ = 0;
        animating_ = true;

        // Takes the tenth root of the target so that ten multiplications reach toScale; for
        // example, toScale 2 gives about 1.0718 per step.
        stepScale_ = (float)Math.pow(toScale, (double)1/STEPS);
        Timber.d("step scale : " + stepScale_);
        focusX_ = x;
        focusY_ = y;

        next();
    }

    public boolean _run() {
        viewPortHandler_.scale(stepScale_, focusX_, focusY_);
        mapView_.invalidate();

        ++idx_;

        if (idx_ < STEPS)
            return true;

        return false;
    }

    /**
     * The return value is true in every case; whether the animation continues depends only on
     * _run's result.
     */
    public boolean next() {
        if (_run()) {
            mapView_.postDelayed(new Runnable() {
                @Override
                public void run() {
                    next();
                }
            }, (long)(DURATION / STEPS));
        }

        return true;
    }

    public void render(Canvas canvas) {

    }
}
