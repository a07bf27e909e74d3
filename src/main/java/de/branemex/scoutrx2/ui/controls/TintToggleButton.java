/*
 * Wraps the toggle button's current background in a StateColorFilterDrawable. It passes two colors
 * read from its TintToggleButton style attributes, index 1 first and then index 0; an unset color
 * is transparent. A fresh drawable made from the background's constant state is wrapped, not the
 * original instance.
 */
package de.branemex.scoutrx2.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ToggleButton;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.StateColorFilterDrawable;

import timber.log.Timber;

public class TintToggleButton extends ToggleButton {
    public TintToggleButton(Context context, AttributeSet attrs) {

        super(context, attrs);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TintToggleButton, 0, 0);

        Drawable drawable = getBackground().getConstantState().newDrawable();
        StateColorFilterDrawable da = new StateColorFilterDrawable(new Drawable[]{drawable},
                ta.getColor(1, 0X00000000), ta.getColor(0, 0X00000000));
        setBackgroundDrawable(da);
        Timber.d("tint toggle : oldSet");
    }
}
