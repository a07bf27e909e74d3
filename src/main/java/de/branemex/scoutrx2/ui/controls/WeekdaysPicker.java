/*
 * A seven-day picker on a FlexboxLayout. It inflates a layout whose first child holds one
 * ToggleButton per day, labels each with the first letter of the app locale's short weekday name,
 * and sizes them from a styled attribute. Each tap reads all seven states. If no day would be left
 * selected, it rechecks the tapped button and skips the listener; otherwise it passes the array to
 * the listener. setChecks loads a Schedule in Monday-to-Sunday order, matching IDS and getChecks.
 */
package de.branemex.scoutrx2.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import com.google.android.flexbox.FlexboxLayout;
import com.google.common.primitives.Booleans;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.ScoutApplication;
import de.branemex.scoutrx2.dto.Schedule;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

import timber.log.Timber;

public class WeekdaysPicker extends FlexboxLayout {

    /**
     * Monday-first order; index i here is index i in getChecks, setChecked and setChecks.
     */
    public static final int[] IDS = {
            R.id.chk_mon, R.id.chk_tue, R.id.chk_wed, R.id.chk_thu,
            R.id.chk_fri, R.id.chk_sat, R.id.chk_sun};

    float cellSpace_ = 0f;

    public interface WeekdaysChangeListener {
        void weekdaysChanged(boolean[] checks);
    }

    WeekdaysChangeListener listener_;

    public void setListener(WeekdaysChangeListener listener) {
        listener_ = listener;
    }

    public WeekdaysPicker(Context context) {
        super(context);
        initView(null);
    }

    public WeekdaysPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs);
    }

    public WeekdaysPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.weekdays_picker, this);
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.WeekdaysPicker, 0, 0);

        Locale locale = ScoutApplication.getInstance().appLocale();
        DateFormatSymbols symbols = new DateFormatSymbols(locale);
        String[] dayNames = symbols.getShortWeekdays();
        Timber.d("--> day names : " + Arrays.toString(dayNames));

        ViewGroup wrap = (ViewGroup) getChildAt(0);
        for (int i = 0; i < wrap.getChildCount(); i++) {
            ToggleButton btn = (ToggleButton) wrap.getChildAt(i);
            // getShortWeekdays is indexed by Calendar constants, with Sunday as 1, Saturday as 7
            // and index 0 empty. (i + 1) % 7 + 1 maps child 0 to 2 (Monday), child 5 to 7
            // (Saturday) and child 6 to 1 (Sunday), so the children must be in Monday-first order.
            String name = dayNames[(i + 1) % 7 + 1];
            // The on and off text are the same letter, so the text alone does not show the checked
            // state.
            btn.setTextOn(name.substring(0, 1));
            btn.setTextOff(name.substring(0, 1));
        }

        float btnSize = a.getDimension(1, 0);
        cellSpace_ = a.getDimension(0, 0);
        if (attrs != null) {
            attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "clickable", true);
        }

        for (int i = 0; i < wrap.getChildCount(); i++) {
            View v = wrap.getChildAt(i);
            // These are FlexboxLayout's own LayoutParams: a square of btnSize pixels, or zero when
            // the attribute is unset.
            LayoutParams lp = new LayoutParams(
                    (int) btnSize, (int) btnSize);
            v.setLayoutParams(lp);
            // The ToggleButton has already flipped when this runs, so getChecks sees the state
            // after the tap.
            v.setOnClickListener(v1 -> {
                Timber.d("UI: Weekdays Picker clicked");
                boolean[] checks = getChecks();
                // at least one day must stay selected
                if(!Booleans.contains(checks,true)){
                    ((ToggleButton)v1).setChecked(true);
                    return;
                }
                if (listener_ != null) {
                    listener_.weekdaysChanged(checks);

                }
            });
        }
        requestLayout();
    }

    @Override
    public void setClickable(boolean clickable) {
        // Each day button gets the picker's clickable value, so turning off clicks on the picker
        // also stops taps on the buttons.
        for (int i = 0; i < IDS.length; i++) {
            View v = findViewById(IDS[i]);
            v.setClickable(clickable);
        }
        super.setClickable(clickable);
    }

    /**
     * The index must be 0 to 6. Checking a button in code does not run its click listener, so
     * neither the at-least-one rule nor the listener applies here.
     */
    public void setChecked(int index, boolean check) {
        ((ToggleButton) findViewById(IDS[index])).setChecked(check);
    }

    public void setChecks(Schedule s){
        setChecked(0,s.isMon());
        setChecked(1,s.isTue());
        setChecked(2, s.isWed());
        setChecked(3, s.isThu());
        setChecked(4, s.isFri());
        setChecked(5, s.isSat());
        setChecked(6, s.isSun());
    }



    public boolean[] getChecks() {
        boolean[] checks = new boolean[7];
        for (int i = 0; i < IDS.length; i++) {
            checks[i] = ((ToggleButton) findViewById(IDS[i])).isChecked();
        }
        return checks;
    }

    /**
     * Enables or disables the day buttons themselves, which also changes their enabled drawable
     * state; their clickable flag is left unchanged.
     */
    public void setActive(boolean active) {
        ViewGroup wrap = (ViewGroup) getChildAt(0);
        for (int i = 0; i < wrap.getChildCount(); i++) {
            ToggleButton btn = (ToggleButton) wrap.getChildAt(i);
            btn.setEnabled(active);
        }
    }
}
