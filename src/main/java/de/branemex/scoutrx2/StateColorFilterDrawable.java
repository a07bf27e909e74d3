/*
 * Tints every layer with one of two colors, depending on whether the checked state is present.
 * onStateChange scans the state set, applies the matching color with SRC_ATOP so only
 * non-transparent pixels are recolored, then passes the states to the layer handling; isStateful
 * returning true makes the framework send state changes.
 */
package de.branemex.scoutrx2;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public class StateColorFilterDrawable extends LayerDrawable {

    int normalColor_;
    int checkedColor_;

    public StateColorFilterDrawable(Drawable[] layers, int normalColor, int checkedColor) {
        super(layers);
        checkedColor_ = checkedColor;
        normalColor_ = normalColor;
    }

    @Override
    protected boolean onStateChange(int[] states) {
        boolean checked = false;
        for(int state : states) {
            if(state == android.R.attr.state_checked) {
                checked = true;
            }
        }
        if(checked) {
            super.setColorFilter(checkedColor_, PorterDuff.Mode.SRC_ATOP);
        }
        else {
            super.setColorFilter(normalColor_, PorterDuff.Mode.SRC_ATOP);
        }
        return super.onStateChange(states);
    }

    @Override
    public boolean isStateful() {
        return true;
    }
}
