/*
 * A LinearLayout that keeps its own checked flag and reports it as the platform state_checked
 * drawable state, so state-list backgrounds can react to it. setChecked and toggle change the flag
 * only when it differs, then refresh drawable state and notify the optional listener.
 */
package de.branemex.scoutrx2.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

import timber.log.Timber;

public class CheckableLinearLayout extends LinearLayout implements Checkable {
    private boolean mChecked = false;

    private static final int[] CHECKED_STATE_SET = {
        android.R.attr.state_checked
    };

    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        Timber.d("..........");
        // Setting the same value again does nothing, so the listener fires only on real changes.
        if (checked != mChecked) {
            mChecked = checked;
            refreshDrawableState();
            if (mOnCheckedChangeListener != null) {
                mOnCheckedChangeListener.onCheckedChanged(this, mChecked);
            }
        }
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved for state_checked, which is merged in below when the flag is
        // set.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        return drawableState;

    }

    private OnCheckedChangeListener mOnCheckedChangeListener;

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        mOnCheckedChangeListener = onCheckedChangeListener;
    }

    public static interface OnCheckedChangeListener {
        void onCheckedChanged(View view, boolean checked);
    }
}
